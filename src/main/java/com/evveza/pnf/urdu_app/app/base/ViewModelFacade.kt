/*
 * Contract a view model exposes: event LiveData plus teardown via dispose.
 */
package com.evveza.pnf.urdu_app.app.base

import androidx.lifecycle.LiveData

interface ViewModelFacade<T> {
    fun getLiveData(): LiveData<ViewEvent<T>>
    fun dispose()
}
