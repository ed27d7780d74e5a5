/*
 * Starts the view model's login check once the view exists. When a success event arrives, it opens
 * the home screen if no authentication is needed, or the welcome screen if it is.
 */
package com.evveza.pnf.urdu_app.app.splash

import android.os.Bundle
import android.view.View

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.ViewEventSuccess
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment
import com.evveza.pnf.urdu_app.app.home.HomeActivity
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity
import com.evveza.pnf.urdu_app.model.components.Event

class SplashFragment : BaseFragment<SplashDataModel, SplashViewModel, Event>() {

  companion object {
    @JvmStatic
    fun newInstance(): SplashFragment {
      return SplashFragment()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This runs on every view creation, so a recreated view runs the check again and may open the
    // next screen a second time.
    viewModel.start()
  }

  override fun handleSuccess(event: ViewEventSuccess<SplashDataModel>) {
    super.handleSuccess(event)

    val data = event.data
    // The sealed class has only these two cases, so every posted result opens exactly one screen.
    if (data is SplashDataModel.AuthenticationNotRequired) {
      openHome()
    } else if (data is SplashDataModel.AuthenticationRequired) {
      openWelcome()
    }
  }

  private fun openHome() {
    startActivity(HomeActivity.newIntent(context!!))
  }

  private fun openWelcome() {
    startActivity(WelcomeActivity.newIntent(context!!))
  }

  override fun getLayoutId(): Int = R.layout.fragment_splash
}
