/*
 * Base Dagger fragment that inflates the layout a subclass names and offers a PublishSubject event
 * bus, a CompositeDisposable cleared with the view, and modal prompt helpers. Events go in through
 * publishEvent and out through events; subscribers see only events published after they subscribe.
 */
package com.evveza.pnf.urdu_app.app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.evveza.pnf.urdu_app.extensions.activity.displayPromptModal
import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.components.Event
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

abstract class BaseIndependentFragment<E: Event>: DaggerFragment() {

    @Inject
    protected lateinit var appSchedulers: AppSchedulers

    /**
     * Cleared, not disposed, in onDestroyView, so it accepts new subscriptions when the view is
     * recreated.
     */
    protected val bag = CompositeDisposable()

    private val eventBus = PublishSubject.create<E>()

    /**
     * Exposed as Observable so outside code can subscribe but cannot push events.
     */
    val events: Observable<E>
        get() = eventBus

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    open fun handleEvent(event: Event) {
    }

    open fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    fun publishEvent(event: E) {
        eventBus.onNext(event)
    }

    protected fun displayPrompt(message: String, actionableButton: Pair<String, View.OnClickListener>? = null) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.displayPromptModal(message, actionableButton)
    }

    protected fun displayPrompt(@StringRes message: Int, actionableButton: Pair<String, View.OnClickListener>? = null) {
        activity?.displayPromptModal(message, actionableButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        bag.clear()
    }

}
