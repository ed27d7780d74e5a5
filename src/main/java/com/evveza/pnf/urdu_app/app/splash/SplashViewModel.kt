/*
 * The contract the splash fragment calls, where start begins the login check.
 */
package com.evveza.pnf.urdu_app.app.splash

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade

interface SplashViewModel: ViewModelFacade<SplashDataModel> {
  fun start()
}
