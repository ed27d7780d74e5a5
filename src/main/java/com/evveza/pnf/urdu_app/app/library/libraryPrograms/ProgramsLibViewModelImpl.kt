/*
 * Loads the programs library and reports the outcome to the screen as events. loadProgramsLibrary
 * runs the use case on the IO dispatcher and wraps the result in a LibraryProgramsDataModel. It
 * then switches to the main dispatcher to publish DataInvalidated or LibraryLoadSuccess through
 * _libraryRequestResult, which the screen reads as libraryRequestResult. Failures are logged and
 * passed to postErrorOnMain.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.usecase.library.GetLibraryProgramsUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgramsLibViewModelImpl @Inject constructor(
    private val getLibraryUseCase: GetLibraryProgramsUseCase,
    getUserUseCase: GetUserUseCase
) : BaseViewModel<ProgramsLibViewEvent>(getUserUseCase), ProgramsLibViewModel {

    internal val _libraryRequestResult = MutableLiveData<ProgramsLibViewEvent>()

    override val libraryRequestResult: LiveData<ProgramsLibViewEvent> = _libraryRequestResult


    override fun loadProgramsLibrary() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only this call and the model construction sit inside the try; the nested
                // main-thread launch is its own coroutine, so this catch does not cover it.
                val result = getLibraryUseCase.execute()
                val model = LibraryProgramsDataModel(result)
                // LiveData value must be set on the main thread
                viewModelScope.launch(Dispatchers.Main) {
                    // An empty model is reported as DataInvalidated, not as a success.
                    if (model.isEmpty)
                        _libraryRequestResult.value =
                            ProgramsLibViewEvent.DataInvalidated.apply { consumed = false }
                    else
                        _libraryRequestResult.value =
                            ProgramsLibViewEvent.LibraryLoadSuccess(model)
                }
            } catch (error: Exception) {
                Log.e("LOG_TAG", error.message ?: "Error while loading Programs Library")
                postErrorOnMain(error)
            }
        }
    }

    override fun trackMediaStoppedIfAny() {
        // Sends the value from getUserSubscriptionType with the stop event.
        MyApplication.analyticsManager.logMediaListeningStopped(getUserSubscriptionType())
    }
}
