/*
 * Implements ProgramsRepository by forwarding each call to a NetworkDataStore that is resolved on
 * first use, then unwrapping the returned response. The three lookups hand back the body's data or
 * null. The three actions return true only when the response is successful and its body's code
 * matches the value that action expects; otherwise they return false.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.programs

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore
import dagger.Lazy
import javax.inject.Inject

/**
 * Repository implementation for fetching program details with id, library programs, and episode.
 */
class ProgramsRepositoryImpl @Inject constructor(private val networkDataStoreProvider: Lazy<NetworkDataStore>) :
    ProgramsRepository {
    /**
     * Defers the provider's get() until the first repository call, then reuses the same store for
     * all later calls.
     */
    private val networkDataStore by lazy { networkDataStoreProvider.get() }

    override suspend fun getProgramWithId(programId: Int): ProgramDetailsDataModel? {
        // A response with no body, such as on an HTTP error, gives callers null.
        return networkDataStore.getProgramWithId(programId).body()?.data
    }

    /**
     * A missing body yields null rather than an empty list, so callers can tell the two apart.
     */
    override suspend fun getLibraryPrograms(): List<ProgramDetailsDataModel>? {
        return networkDataStore.getLibraryPrograms().body()?.data
    }

    override suspend fun getEpisodeWithId(episodeId: Int): ProgramEpisode? {
        return networkDataStore.getEpisode(episodeId).body()?.data
    }

    override suspend fun followProgram(programId: Int): Boolean {
        val response = networkDataStore.followProgram(programId)
        // For example, a 2xx status with body code 253 gives true, while a 2xx with any other
        // code, a non-2xx status, or no body gives false.
        return response.body()?.let { it.code == 253 && response.isSuccessful } ?: false
    }

    override suspend fun addEpisodeToLibrary(episodeId: Int): Boolean {
        val response = networkDataStore.addEpisode(episodeId)
        // Uses the same code 253 and successful-status check as followProgram.
        return response.body()?.let { it.code == 253 && response.isSuccessful } ?: false
    }

    override suspend fun rateProgram(programId: Int, rating: Int): Boolean {
        val response = networkDataStore.rateProgram(programId, rating)
        // Rating expects code 259 instead of 253, and the rating value is sent unchanged with no
        // range check here.
        return response.body()?.let { it.code == 259 && response.isSuccessful } ?: false
    }
}
