/*
 * Base screen that applies the locale from MyApplication to its context, inflates the layout id
 * given by the subclass and wires events from attached BaseIndependentFragment instances into
 * handleEvent and handleError. Fragment event subscriptions go into one CompositeDisposable that
 * is cleared in onDestroy. It also offers an alert dialog helper and ioSafe, which runs work only
 * when NetworkManager reports a connection.
 */
package com.evveza.pnf.urdu_app.app.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.components.Event
import com.evveza.pnf.urdu_app.utils.NetworkManager

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Dagger-injected; bindToFragmentEvents reads it, so injection must be done before fragments
     * attach.
     */
    @Inject
    protected lateinit var appSchedulers: AppSchedulers

    protected val bag by lazy { CompositeDisposable() }

    override fun attachBaseContext(base: Context) {
        // The locale-wrapped context is passed to super, so resources resolve in the chosen
        // language.
        super.attachBaseContext(MyApplication.localeManager.setLocale(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Other fragments attach normally but their events are not observed.
        if (fragment is BaseIndependentFragment<*>) {
            bindToFragmentEvents(fragment)
        }
    }

    private fun bindToFragmentEvents(fragment: BaseIndependentFragment<*>) {
        // Each attach adds a new subscription that lives until the activity is destroyed, not the
        // fragment.
        fragment.events
            .subscribeOn(appSchedulers.computation)
            .observeOn(appSchedulers.main)
            .subscribe({
                handleEvent(it)
            }, {
                // An error ends the stream for that fragment; the default handler only prints the
                // stack trace.
                handleError(it)
            }).addTo(bag)
    }

    open fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every fragment subscription but leaves the bag reusable.
        bag.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar Up button acts as Back and consumes the click.
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    open fun handleEvent(event: Event) {}

    fun showAlertDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        answerable: Boolean = false,
        dismissable: Boolean = true,
        action: DialogInterface.OnClickListener? = null
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(title)
        builder.setMessage(message)
        // answerable wins over dismissable; with both false the dialog has no buttons, and action
        // is only used for the neutral OK button.
        if (answerable) {
            builder.setPositiveButton(R.string.action_yes) { dialog, id -> }
            builder.setNegativeButton(R.string.action_no, null)
        } else if (dismissable) {
            builder.setNeutralButton(R.string.ok, action)
        }
        builder.create()
        builder.show()
    }

    open fun dismissLoading(showPlaceholder: Boolean) {}

    abstract fun getLayoutId(): Int

    // Runs the operation only when a network connection is available, otherwise shows an alert.
    fun ioSafe(operation: () -> Unit) {
        if (NetworkManager.isNetworkAvailable(this)) {
            operation()
        } else {
            // false hides loading without a placeholder before the no-connection alert.
            dismissLoading(false)
            showAlertDialog(R.string.alert, R.string.check_your_internet_connection, dismissable = true)
        }
    }
}
