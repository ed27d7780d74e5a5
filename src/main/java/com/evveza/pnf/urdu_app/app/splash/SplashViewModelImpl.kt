/*
 * Asks the use case whether the user is logged in, then switches to the main scheduler and posts
 * the matching splash outcome. The subscription is added to bag so it is disposed along with it.
 */
package com.evveza.pnf.urdu_app.app.splash

import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.CheckIfUserIsLoggedInUseCase

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SplashViewModelImpl @Inject constructor(
  private val checkIfUserIsLoggedInUseCase: CheckIfUserIsLoggedInUseCase
): BaseViewModel<SplashDataModel>(), SplashViewModel {

  override fun start() {
    // The error argument is ignored. On failure loggedIn is null, which is not true, so an error
    // posts AuthenticationRequired.
    checkIfUserIsLoggedInUseCase.execute()
      .observeOn(appSchedulers.main)
      .subscribe { loggedIn, _ ->
        if (loggedIn == true) {
          postSuccess(SplashDataModel.AuthenticationNotRequired)
        } else {
          postSuccess(SplashDataModel.AuthenticationRequired)
        }
      }
      .addTo(bag)
  }
}
