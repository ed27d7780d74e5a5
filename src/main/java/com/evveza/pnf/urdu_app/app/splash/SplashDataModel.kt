/*
 * These are the two results of the login check, and they decide which screen follows the splash.
 */
package com.evveza.pnf.urdu_app.app.splash

sealed class SplashDataModel {
  object AuthenticationNotRequired : SplashDataModel()
  object AuthenticationRequired : SplashDataModel()
}
