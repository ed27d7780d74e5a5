/*
 * Welcome screen view. Once its view exists, it wires the login and sign-up buttons to publish
 * WelcomeEvent objects and leaves navigation to whoever handles those events, such as
 * WelcomeActivity.
 */
package com.evveza.pnf.urdu_app.app.onboarding.welcome

import android.os.Bundle
import android.view.View

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment
import com.google.android.material.button.MaterialButton

class WelcomeFragment: BaseIndependentFragment<WelcomeEvent>() {

    companion object {

        @JvmStatic
        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }

    /**
     * Must run from onViewCreated or later, because view is only non-null while the fragment's
     * view from fragment_welcome exists.
     */
    private fun setupListeners() {
        view!!.findViewById<MaterialButton>(R.id.loginButton).setOnClickListener {
            publishEvent(WelcomeEvent.LoginClickedEvent)
        }

        view!!.findViewById<MaterialButton>(R.id.signUpButton).setOnClickListener {
            publishEvent(WelcomeEvent.SignUpClickedEvent)
        }
    }

}
