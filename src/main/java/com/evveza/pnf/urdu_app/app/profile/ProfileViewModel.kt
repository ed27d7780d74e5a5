/*
 * Operations the profile fragment calls; results arrive as ProfileViewEvent values.
 */
package com.evveza.pnf.urdu_app.app.profile

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface ProfileViewModel : ViewModelFacade<ProfileViewEvent> {
    fun fetchUser()
    fun initiateSubscriptionsCatalogue()
}
