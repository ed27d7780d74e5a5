/*
 * Runs as a WorkManager job that writes a library item, including where playback stopped, into the
 * local database. The companion's request serialises the item into the job's input data under a
 * key that doWork reads back, so that key string must match in both places.
 */
package com.evveza.pnf.urdu_app.model.domain.workers

import android.content.Context
import android.util.Log

import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 *  Saves the library item passed in the input data, with its stopped chapter data, to the local database.
 * */
class UpdateStopAtWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing value becomes an empty string, so the require below rejects it instead of
        // passing null on.
        val libraryItemJson = inputData.getString("INPUT_DATA_LIBRARY_ITEM") ?: ""
        // Deserialising and writing to the database run on the IO dispatcher rather than the
        // worker's default context.
        return withContext(Dispatchers.IO) {
            try {
                require(libraryItemJson.isNotEmpty()) { "libraryItem is not valid to be saved" }
                val item = LibraryItem.deserialise(libraryItemJson)
                Log.e("LOG_TAG", item.serialise().toString())
                // Opens the database through DhadDb.create on every run and inserts the
                // deserialised item.
                DhadDb.create(context, false).library().insert(item)
                Log.e("LOG_TAG", "************************ \n\n " +
                        "stopAt saved locally with value: ${item.stoppedAtChapterAtSecond} " +
                        "for bookId: ${item.bookId} ;chapter: ${item.stoppedAtChapter}" +
                        " \n\n *************************"
                )
                Result.success()
            } catch (e: Exception) {
                Log.e("LOG_TAG", "************************ \n\n ${e.message} *************************")
                // Any exception, from the empty-input check, deserialisation or the insert, ends
                // the job as failed rather than retried, so WorkManager does not run it again.
                Result.failure()
            }
        }
    }

    companion object {
        /** The request that saves [item] locally, as PlayerActivity and the mini-player queue it. */
        fun request(item: LibraryItem): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UpdateStopAtWorker::class.java)
                .setInputData(
                    Data.Builder().also {
                        // The worker gets the item as a serialised string under this key.
                        it.putString("INPUT_DATA_LIBRARY_ITEM", item.serialise())
                    }.build()
                ).setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    30L, TimeUnit.SECONDS
                ).build()
    }
}
