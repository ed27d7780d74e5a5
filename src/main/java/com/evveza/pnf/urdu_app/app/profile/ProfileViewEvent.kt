/*
 * Results that the profile view model posts to the fragment: a render-ready snapshot of the user,
 * or the outcome of a subscribe tap.
 */
package com.evveza.pnf.urdu_app.app.profile

import com.evveza.pnf.urdu_app.model.domain.pojo.Badge
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User

import java.util.concurrent.TimeUnit

sealed class ProfileViewEvent {

    data class ProfileInfoDataModel(
            val listenedMinutes: Int,
            val listenedHours: Int,
            val listenedDays: Int,
            val currentBadge: Badge,
            val nextBadge: Badge?,
            val progress: Int,
            val isSubscribed: Boolean
    ) : ProfileViewEvent() {
        /**
         * Splits the total listening seconds into clock-style parts, each taken modulo its next
         * unit, so days wrap at 30. For example, 100000 s gives 46 minutes, 3 hours and 1 day. A
         * user counts as subscribed for any non-null active subscription.
         */
        constructor(user: User) : this(
                listenedMinutes = (TimeUnit.SECONDS.toMinutes(user.listeningTime) % 60).toInt(),
                listenedHours = (TimeUnit.SECONDS.toHours(user.listeningTime) % 24).toInt(),
                listenedDays = (TimeUnit.SECONDS.toDays(user.listeningTime) % 30).toInt(),
                currentBadge = user.currentBadge,
                nextBadge = user.nextBadge,
                progress = user.badgeProgress,
                isSubscribed = user.activeSubscription != null
        )
    }

    object ShowSubscriptionsCatalogueEvent: ProfileViewEvent()
    object UserAlreadySubscribedEvent: ProfileViewEvent()
}
