/*
 * Loads one episode and adds it to the user's library, reporting each outcome to the screen as
 * LiveData events. Use-case calls run on the IO dispatcher, and each result is set from a nested
 * launch on the Main dispatcher, because LiveData.value may only be set on the main thread.
 * loadEpisode stores the fetched episode in episodeDetails, and addToLibrary reads it together
 * with program, which this class never assigns itself. A successful add also logs an analytics
 * event carrying the user's subscription type.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.AddToLibraryUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetEpisodeUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeDetailsViewModelImpl @Inject constructor(
    private val addToLibraryUseCase: AddToLibraryUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    getUserUseCase: GetUserUseCase,
) : BaseViewModel<EpisodeViewEvent>(getUserUseCase), EpisodeDetailsViewModel {
    /**
     * Assigned by loadEpisode on success; addToLibrary does nothing while this is null.
     */
    override var episodeDetails: ProgramEpisode? = null
    /**
     * Never assigned in this class, so whoever uses the view model must set it before calling
     * addToLibrary.
     */
    override var program: ProgramDetailsDataModel? = null

    private val _episodeRequestResult = MutableLiveData<EpisodeViewEvent>()
    override val episodeRequestResult: LiveData<EpisodeViewEvent>
        get() = _episodeRequestResult

    private val _addToLibraryResult = MutableLiveData<Boolean>()
    override val addToLibraryResult: LiveData<Boolean>
        get() = _addToLibraryResult

    /**
     * Holds add-to-library outcomes; addToLibraryResult's backing field is never written here.
     */
    private val _episodeAddedToLibrary = MutableLiveData<EpisodeViewEvent>()
    override val episodeAddedToLibrary: LiveData<EpisodeViewEvent>
        get() = _episodeAddedToLibrary

    override fun loadEpisode(episodeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = getEpisodeUseCase.execute(episodeId)
                episodeDetails = response

                viewModelScope.launch(Dispatchers.Main) {
                    _episodeRequestResult.value =
                        EpisodeViewEvent.EpisodeLoadSuccess(response!!)
                }
            } catch (error: Exception) {
                // Any exception from the use case becomes an error event instead of ending the
                // coroutine.
                viewModelScope.launch(Dispatchers.Main) {
                    _episodeRequestResult.value =
                        EpisodeViewEvent.EpisodeLoadError(error)
                }
            }
        }
    }

    override fun addToLibrary() {
        // Non-subscribers may not add episodes of restricted program types
        if(this.isUserSubscribed.value == false && (this.program?.type ?: 2) > 0) {
            return
        }

        if (program == null || episodeDetails == null)
            return

        // The ids are read before launching, so the coroutine uses the values present at the time
        // of the call.
        val programId = program!!.id
        val episodeId = episodeDetails!!.id
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = addToLibraryUseCase.execute(episodeId)
                viewModelScope.launch(Dispatchers.Main) {
                    // A false result and a thrown exception both produce the same failure event.
                    if (response) {
                        _episodeAddedToLibrary.value =
                            EpisodeViewEvent.EpisodeAddedSuccess(programId, episodeId)
                        // Runs after the event is set and reads the fields again, which may differ
                        // from the ids captured above.
                        trackEpisodeAdded()
                    } else {
                        _episodeAddedToLibrary.value =
                            EpisodeViewEvent.EpisodeAddedFailure(
                                "DhadError",
                                "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                            )
                    }
                }
            } catch (error: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    _episodeAddedToLibrary.value =
                        EpisodeViewEvent.EpisodeAddedFailure(
                            "DhadError",
                            "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                        )
                }
            }
        }
    }

    override fun trackMediaStoppedIfAny() {
        // Logs every time it is called, whether or not any media was playing.
        MyApplication.analyticsManager.logMediaListeningStopped(this.getUserSubscriptionType())
    }

    private fun trackEpisodeAdded() {
        // Needed because this method reads the current fields rather than the ids captured by
        // addToLibrary.
        if (program == null || episodeDetails == null)
            return

        val programId = program!!.id
        val episodeId = episodeDetails!!.id
        MyApplication.analyticsManager.logEpisodeAddedToLibrary(programId, episodeId, this.getUserSubscriptionType())
    }
}
