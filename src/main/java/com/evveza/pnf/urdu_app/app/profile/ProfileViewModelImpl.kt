/*
 * Loads the user for the profile screen and answers subscribe taps, posting ProfileViewEvent
 * results. fetchUser listens to the user source and separately triggers a refresh. Every
 * subscription is added to bag.
 */
package com.evveza.pnf.urdu_app.app.profile

import com.evveza.analytics.IdentityDetails
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ProfileViewModelImpl @Inject constructor(
        private val getUserUseCase: GetUserUseCase,
        private val refreshUserUseCase: RefreshUserUseCase
) : BaseViewModel<ProfileViewEvent>(), ProfileViewModel {

    override fun fetchUser() {
        postLoading()
        getUserUseCase.execute()
                .map {
                    // Analytics identify runs on every user emission, before the display model is
                    // built. A user without an active subscription is reported with the literal
                    // type "No Subscription".
                    MyApplication.analyticsManager.identify(IdentityDetails(
                            it.id.toString(),
                            it.userCreatedAt.toString(),
                            it.email,
                            it.username,
                            it.activeSubscription?.subscriptionType ?: "No Subscription"
                    ))
                    ProfileViewEvent.ProfileInfoDataModel(it)
                }
                .observeOn(appSchedulers.main)
                .subscribe({
                    postSuccess(it)
                }, {
                    // Load errors are posted to the view.
                    postError(it)
                }).addTo(bag)

        // The refresh result and its errors are dropped, so this call posts nothing by itself.
        refreshUserUseCase.execute()
                .subscribe(
                        {/*NO OP*/ },
                        { }).addTo(bag)
    }

    override fun initiateSubscriptionsCatalogue() {
        getUserUseCase
                .execute(true)
                .take(1L)
                .map { it.activeSubscription != null }
                .observeOn(appSchedulers.main)
                .subscribe({
                    postSuccess(
                            if (it) ProfileViewEvent.UserAlreadySubscribedEvent
                            else ProfileViewEvent.ShowSubscriptionsCatalogueEvent
                    )
                }, {
                    postError(it)
                }).addTo(bag)
    }
}
