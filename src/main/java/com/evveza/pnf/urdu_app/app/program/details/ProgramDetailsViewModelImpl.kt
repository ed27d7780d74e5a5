/*
 * Drives a program details screen, keyed by programId. Assigning a new id posts a loading state
 * and fetches the program on the IO dispatcher; the result is cached in programDetails and sent
 * out through the base class's success or error helpers. Follow, add-to-library and rate each post
 * loading, call their use case on IO, then switch to Main to set their own LiveData. Only a true
 * result from that use case logs an analytics event, and each event is tagged with the user's
 * subscription type from the base class.
 */
package com.evveza.pnf.urdu_app.app.program.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.AddToLibraryUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.FollowProgramUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetProgramWithIdUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.RateProgramUseCase
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgramDetailsViewModelImpl @Inject constructor(
    private val getProgramUseCase: GetProgramWithIdUseCase,
    private val followProgramUseCase: FollowProgramUseCase,
    private val addToLibraryUseCase: AddToLibraryUseCase,
    private val rateProgramUseCase: RateProgramUseCase,
    getUserUseCase: GetUserUseCase
): BaseViewModel<ProgramDetailsDataModel>(getUserUseCase), ProgramDetailsViewModel {
    /**
     * Starts at -1 and refetches only when the value changes. Setting 5 and then 5 again fetches
     * once. Setting 5 and then 7 fetches twice, and if the result for 5 comes back after 7 is set,
     * it is dropped by the check in fetchProgramDetails.
     */
    override var programId: Int = -1
        set(value) {
            if (field != value) {
                field = value
                // Loading is posted before the fetch starts, so observers see it before any
                // success or error for this id.
                postLoadingOnMain()
                fetchProgramDetails()
            }
        }


    /**
     * Holds the last accepted response and stays null until the first success. A failed fetch or a
     * later id change leaves the old value in place.
     */
    override var programDetails: ProgramDetailsDataModel? = null
    private val _programFollowed = MutableLiveData<ProgramFollowedState>()
    /**
     * Observers get the read-only LiveData type, and only this class writes through
     * _programFollowed.
     */
    override var programFollowed: LiveData<ProgramFollowedState> = _programFollowed

    private val _episodeAddedToLibrary = MutableLiveData<EpisodeAddedToLibraryState>()
    override var episodeAddedToLibrary: LiveData<EpisodeAddedToLibraryState> = _episodeAddedToLibrary

    private val _ratingStatus = MutableLiveData<RateProgramStatus>()
    override var ratingStatus: LiveData<RateProgramStatus> = _ratingStatus

    /**
     * Runs on IO. A successful result is cached in programDetails and posted. A failure is logged
     * and posted as an error.
     */
    private fun fetchProgramDetails() {
        val id = programId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Uses the id captured at launch; a result for an id that is no longer current
                // is dropped.
                val response = getProgramUseCase.execute(id)
                // Returns without posting anything, neither success nor error, so a stale response
                // cannot overwrite the newer id's state.
                if (id != programId) return@launch
                programDetails = response
                postSuccessOnMain(response)
            } catch (e: Exception) {
                // A null exception message is logged as an empty string.
                Log.e("LOG_TAG", e.message ?: "")
                postErrorOnMain(e)
            }

        }
    }

    /**
     * programId is read inside the IO coroutine at call time, not captured when followProgram is
     * invoked.
     */
    override fun followProgram() {
        postLoadingOnMain()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = followProgramUseCase.execute(programId)

                // LiveData.value may only be set on the main thread, so the result is handed to a
                // Main coroutine. The outcome goes only to _programFollowed, not to the base
                // success helper.
                viewModelScope.launch(Dispatchers.Main) {
                    if (response) {
                        _programFollowed.value =
                            ProgramFollowedState.ProgramFollowedSuccess(programId)
                        trackProgramFollowed()
                    } else {
                        _programFollowed.value = ProgramFollowedState.ProgramFollowedFailure(
                            "DhadError",
                            "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                        )
                    }
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    _programFollowed.value = ProgramFollowedState.ProgramFollowedFailure(
                        "DhadError",
                        "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                    )
                }
            }

        }
    }

    /**
     * The episode id is passed to the use case as given. The success state pairs it with the
     * current programId.
     */
    override fun addEpisodeToLibrary(episodeId: Int) {
        postLoadingOnMain()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = addToLibraryUseCase.execute(episodeId)

                viewModelScope.launch(Dispatchers.Main) {
                    if (response) {
                        _episodeAddedToLibrary.value =
                            EpisodeAddedToLibraryState.EpisodeAddedSuccess(programId, episodeId)
                        // Analytics are logged only after the success state has been set, on the
                        // main thread.
                        trackEpisodeAdded(episodeId)
                    } else {
                        _episodeAddedToLibrary.value =
                            EpisodeAddedToLibraryState.EpisodeAddedFailure(
                                "DhadError",
                                "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                            )
                    }
                }
            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    _episodeAddedToLibrary.value = EpisodeAddedToLibraryState.EpisodeAddedFailure(
                        "DhadError",
                        "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                    )
                }
            }

        }
    }

    /**
     * The rating is sent unchanged, with no range check here, and it is echoed in the success
     * state and the analytics event.
     */
    override fun rateProgram(rating: Int) {

        postLoadingOnMain()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = rateProgramUseCase.execute(programId, rating)
                viewModelScope.launch(Dispatchers.Main) {
                    if (response) {
                        _ratingStatus.value = RateProgramStatus.RatingSuccess(programId, rating)
                        trackProgramRated(rating)
                    } else {
                        _ratingStatus.value = RateProgramStatus.RatingFailure(
                            "DhadError",
                            "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                        )
                    }

                }

            } catch (e: Exception) {
                viewModelScope.launch(Dispatchers.Main) {
                    _ratingStatus.value = RateProgramStatus.RatingFailure(
                        "DhadError",
                        "بحثت عما تريده، ويبدو أنه لايطابق أي مما لدي ، أعتذر منك ياصديقي"
                    )
                }
            }
        }
    }

    // --- Analytics methods ---
    override fun trackTrailerPlayed() {
        // Logs that media listening stopped before logging the trailer play, so a trailer start
        // also closes any session still marked as listening.
        val analyticsManager = MyApplication.analyticsManager

        analyticsManager.logMediaListeningStopped(
            subscriptionType = getUserSubscriptionType()
        )
        analyticsManager.logProgramTrailerPlayed(
            programId = programId,
            subscriptionType = getUserSubscriptionType()
        )
    }

    /**
     * Always logs a stop event, whether or not any media was actually playing.
     */
    override fun trackMediaStoppedIfAny() {
        MyApplication.analyticsManager.logMediaListeningStopped(
            subscriptionType = getUserSubscriptionType()
        )
    }

    /**
     * Called only from followProgram's success branch on Main, and it uses the programId current
     * at that moment.
     */
    private fun trackProgramFollowed() {

        MyApplication.analyticsManager.logProgramFollowed(
            programId = programId,
            subscriptionType = getUserSubscriptionType()
        )
    }

    private fun trackEpisodeAdded(episodeId: Int) {

        MyApplication.analyticsManager.logEpisodeAddedToLibrary(
            programId = programId,
            episodeId = episodeId,
            subscriptionType = getUserSubscriptionType()
        )
    }

    /**
     * The rating logged is the same value sent to rateProgramUseCase.
     */
    private fun trackProgramRated(rating: Int) {

        MyApplication.analyticsManager.logProgramRated(
            programId = programId,
            rating = rating,
            subscriptionType = getUserSubscriptionType()
        )
    }
}
