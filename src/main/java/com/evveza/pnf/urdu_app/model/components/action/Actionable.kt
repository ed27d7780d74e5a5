/*
 * Declares a one-method contract: perform takes no input, returns nothing.
 */
package com.evveza.pnf.urdu_app.model.components.action

interface Actionable {
    fun perform()
}
