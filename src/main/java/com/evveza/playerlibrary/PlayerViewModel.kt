/*
 * Passes each PlayerState from the observable to the view. start subscribes, and destroy ends the
 * subscription, so each start call adds one more subscription.
 */
package com.evveza.playerlibrary

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class PlayerViewModel(
    private val playerStateObserver: Observable<PlayerState>,
    private val view: PlayerView
) {

    val bag: CompositeDisposable = CompositeDisposable()

    fun start() {
        bindToPlayerStateChanges()
    }

    private fun bindToPlayerStateChanges() {
        playerStateObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view.setState(it)
            }.addTo(bag)
    }

    fun destroy() {
        // clear disposes the subscription but keeps the bag usable, so start can subscribe again.
        bag.clear()
    }

}
