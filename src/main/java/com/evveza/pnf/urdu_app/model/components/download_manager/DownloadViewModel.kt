/*
 * Forwards download status updates from an Observable to a view: start subscribes with upstream
 * work on the io scheduler and delivery on the Android main thread, and destroy drops the
 * subscription.
 */
package com.evveza.pnf.urdu_app.model.components.download_manager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class DownloadViewModel(private val downloadObserver: Observable<DownloadStatus>, private val downloadObserverView: DownloadObserverView
) {

    val bag = CompositeDisposable()

    fun start() {
        bindToPlayerStateChanges()
    }

    private fun bindToPlayerStateChanges() {
        // Each start call adds another subscription to bag, so repeated calls deliver duplicate
        // updates.
        downloadObserver.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { downloadStatus: DownloadStatus ->
                    downloadObserverView.setDownloadState(downloadStatus)
                }
                .addTo(bag)
    }

    /**
     * Cleanup
     */
    fun destroy() {
        // clear, unlike dispose, leaves bag usable, so start may subscribe again afterwards.
        bag.clear()

    }


}
