/*
 * Prompts for an account that is not yet verified, with an action that resends the verification
 * link to the given email. The email comes from saved state or arguments, the message is a fixed
 * string, and the resend subscription is kept in bag until the fragment is destroyed.
 */
package com.evveza.pnf.urdu_app.app.common.dialogs

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ResendVerificationLinkUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class UserNotVerifiedPromptModal : ErrorPromptModal() {

    @Inject
    lateinit var appSchedulers: AppSchedulers

    @Inject
    lateinit var resendVerificationCodeUseCase: ResendVerificationLinkUseCase

    internal lateinit var email: String
    internal val bag = CompositeDisposable()

    override fun loadData(savedInstanceState: Bundle?) {
        email = savedInstanceState?.getString(EXTRA_EMAIL)
                ?: arguments?.getString(EXTRA_EMAIL) ?: ""
        // The action is built here rather than in newInstance, so it exists again after the
        // fragment is recreated and before setupUi reads it.
        actionableButton =
                Pair(
                        first = getString(R.string.user_not_verified_action),
                        second = View.OnClickListener {
                            // Results arrive on the main scheduler. On success a toast appears and
                            // the dialog closes; on failure handleError restores the button.
                            val disposable =
                                    resendVerificationCodeUseCase
                                            .execute(email)
                                            .observeOn(appSchedulers.main)
                                            .subscribe { result, throwable ->
                                                if (result != null) {
                                                    Toast.makeText(
                                                            context,
                                                            R.string.verification_link_resent,
                                                            Toast.LENGTH_LONG
                                                    ).show()
                                                    // This allows closing even if the fragment's state
                                                    // was already saved when the result arrives.
                                                    dismissAllowingStateLoss()
                                                }
                                                throwable?.let(::handleError)
                                            }

                            disposable.addTo(bag)
                        }
                )

        // This replaces the base lookup entirely, so no message is read from arguments or saved
        // state.
        message = getString(R.string.user_not_verified_message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any pending resend, so its callback no longer runs against the destroyed
        // fragment.
        bag.clear()
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        fun newInstance(email: String): UserNotVerifiedPromptModal {
            val modal = UserNotVerifiedPromptModal()
            val bundle = Bundle().apply {
                putString(EXTRA_EMAIL, email)
            }
            modal.arguments = bundle
            return modal
        }
    }
}
