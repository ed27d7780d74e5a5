/*
 * Builds the settings screen state and passes setting changes to use cases. fetchUser merges the
 * user, the wifi-only download flag and the selected time jump option into one SettingsDataModel
 * and posts it as success on the main scheduler. The toggle and time jump methods run their use
 * case and ignore the outcome, and signOut posts SignOutComplete once its use case finishes. Every
 * subscription is added to bag from BaseViewModel.
 */
package com.evveza.pnf.urdu_app.app.settings

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.di.qualifiers.AppVersion
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignOutUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ChangeTimeJumpAmountUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetDownloadOverWifiOnlyUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetSelectedTimeJumpOptionUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ToggleDownloadOverWifiUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * Default implementation of [SettingsViewModel]
 */
class SettingsViewModelImpl @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getDownloadOverWifiOnlyUseCase: GetDownloadOverWifiOnlyUseCase,
    private val getSelectedTimeJumpOptionUseCase: GetSelectedTimeJumpOptionUseCase,
    private val toggleDownloadOverWifiUseCase: ToggleDownloadOverWifiUseCase,
    private val changeTimeJumpAmountUseCase: ChangeTimeJumpAmountUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val timeJumpOptions: List<TimeJumpOption>,
    @AppVersion private val appVersion: String
) : BaseViewModel<SettingsViewEvent>(),
    SettingsViewModel {

    /**
     * Converts the injected options to seconds and keeps their list order, so options of 10 and 30
     * seconds give [10, 30].
     */
    override fun getAllowedTimeJumpOptions(): List<Int> {
        return timeJumpOptions.map { it.seconds }
    }

    override fun fetchUser() {
        postLoading()
        // combineLatest emits only after all three sources have each emitted once, then again
        // whenever any of them emits, so postSuccess can run several times with the latest value
        // of each source.
        Observable.combineLatest<User, Boolean, TimeJumpOption, SettingsViewEvent.SettingsDataModel>(
            getUserUseCase.execute(),
            getDownloadOverWifiOnlyUseCase.execute(),
            getSelectedTimeJumpOptionUseCase.execute(),
            Function3 { user: User, downloadOverWifiOnly: Boolean, selectedTimeJumpOption: TimeJumpOption ->
                SettingsViewEvent.SettingsDataModel(
                    user.email,
                    user.username,
                    appVersion, downloadOverWifiOnly,
                    selectedTimeJumpOption.seconds
                )
            }
        ).observeOn(appSchedulers.main)
            .subscribe({
                // Errors are only printed, and no failure event is posted to the view.
                postSuccess(it)
            }, { throwable -> throwable.printStackTrace() })
            .addTo(bag)
    }

    /**
     * Both the result and the error of the use case are dropped, and this method posts no event.
     */
    override fun toggleDownloadOverWifi() {
        toggleDownloadOverWifiUseCase.execute()
            .observeOn(appSchedulers.main)
            .subscribe { _, _ -> }
            .addTo(bag)
    }

    /**
     * Like the toggle, this ignores the outcome and posts no event.
     */
    override fun changeTimeJumpAmount(timeJumpOption: TimeJumpOption) {
        changeTimeJumpAmountUseCase.execute(timeJumpOption)
            .observeOn(appSchedulers.main)
            .subscribe { _, _ -> }
            .addTo(bag)
    }

    /**
     * The callback does not check whether a value or an error was set, so SignOutComplete is
     * posted whether the use case succeeds or fails.
     */
    override fun signOut() {
        signOutUseCase.execute()
            .observeOn(appSchedulers.main)
            .subscribe { _, _ ->
                postSuccess(SettingsViewEvent.SignOutComplete)
            }
            .addTo(bag)
    }
}
