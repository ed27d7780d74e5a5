/*
 * Declares Event, a marker interface with no members to implement.
 */
package com.evveza.pnf.urdu_app.model.components

interface Event
