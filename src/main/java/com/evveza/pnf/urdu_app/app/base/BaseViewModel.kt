/*
 * Base view model that publishes ViewEvent states (success, error, loading) through one LiveData
 * and can track the user's subscription from GetUserUseCase. Plain post helpers set the value
 * directly, so they need the main thread; the OnMain variants launch on Dispatchers.Main in
 * viewModelScope. Rx subscriptions collect in bag until dispose clears them.
 */
package com.evveza.pnf.urdu_app.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evveza.pnf.urdu_app.model.components.AppSchedulers
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel<T>(getUserUseCase: GetUserUseCase? = null) : ViewModel(), ViewModelFacade<T> {
    /**
     * Injected but not read in this class.
     */
    @Inject
    protected lateinit var appSchedulers: AppSchedulers
    protected val bag by lazy { CompositeDisposable() }

    private val mutableLiveData: MutableLiveData<ViewEvent<T>> by lazy { MutableLiveData<ViewEvent<T>>() }

    override fun getLiveData(): LiveData<ViewEvent<T>> = mutableLiveData

    private val _isUserSubscribed = MutableLiveData<Boolean>()

    open var isUserSubscribed: LiveData<Boolean> = _isUserSubscribed
    private var userSubscriptionType: String = ""

    /**
     * With a null use case nothing runs: isUserSubscribed never gets a value and the type stays
     * empty. Each user emission is observed on the main thread, so both values can be set
     * directly.
     */
    init {
        getUserUseCase?.execute()?.observeOn(AndroidSchedulers.mainThread())?.subscribe { user ->
            _isUserSubscribed.value = user.activeSubscription!=null
            setUserSubscriptionType(user.activeSubscription?.subscriptionType ?: "No Subscription")
        }?.addTo(bag)
    }

    open fun getUserSubscriptionType(): String {
        return userSubscriptionType
    }
    open fun setUserSubscriptionType(value: String) {
        userSubscriptionType = value
    }
    /**
     * The user-tracking subscription only stops when dispose is called.
     */
    override fun dispose() {
        bag.clear()
    }

    protected fun postError(throwable: Throwable, data: T? = null) {
        postViewEvent(ViewEvent.error(throwable, data))
    }

    private fun postViewEvent(event: ViewEvent<T>) {
        // Setting value is main-thread only, which is why the OnMain variants exist.
        mutableLiveData.value = event
    }

    protected fun postLoading(data: T? = null) {
        postViewEvent(ViewEvent.loading(data))
    }

    protected fun postSuccess(data: T?) {
        postViewEvent(ViewEvent.success(data))
    }

    /**
     * Public, unlike the other helpers; the event is queued on the main dispatcher and is dropped
     * if viewModelScope is cancelled first.
     */
    fun postSuccessOnMain(data: T?) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(ViewEvent.success(data))
        }
    }

    protected fun postErrorOnMain(throwable: Throwable, data: T? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(ViewEvent.error(throwable, data))
        }
    }

    protected fun postLoadingOnMain(data: T? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(ViewEvent.loading(data))
        }
    }
}
