/*
 * Accumulates listening time for one playback session and holds the book and program identifiers
 * that the time belongs to. trackStarted stores a start timestamp, and trackPaused adds the
 * elapsed whole seconds to a running total; both act only when the isPlaying flag actually
 * changes, so repeated starts or repeated pauses are ignored. Metadata updates that arrive while
 * identifiers are already set are held in temp fields until reset. reset clears the total and
 * promotes those pending values, so the total and the current identifiers must be read before
 * reset is called. Every mutating method locks on the instance.
 */
package com.evveza.analytics.internal

import java.util.Date

internal class AudioPlayerSessionInterpreter {
    /**
     * Whole seconds only, and each pause truncates its own interval, so fractions are dropped per
     * interval rather than pooled; for example, two 1500 ms intervals add 1 + 1 = 2 seconds, not
     * 3.
     */
    private var totalListenTimeInSeconds: Long = 0L
    /**
     * Set by trackStarted and never cleared; trackPaused treats null as zero elapsed time.
     */
    private var currentListeningStartedAt: Date? = null


    internal var bookId: String? = null
    internal var bookName: String? = null
    internal var programId: Int? = null
    internal var episodeId: Int? = null

    /**
     * Values waiting for the next session. reset copies each one into its current field even when
     * it is null, so a current identifier with no pending replacement becomes null.
     */
    private var tempBookId: String? = null
    private var tempBookName: String? = null
    private var tempProgramId: Int? = null
    private var tempEpisodeId: Int? = null

    /**
     * An interval that is still playing is not included until trackPaused closes it.
     */
    val totalListeningTime: Long
        get() = totalListenTimeInSeconds

    private var isPlaying = false

    fun trackStarted() {
        synchronized(this) {
            if (!isPlaying) {
                isPlaying = true
                currentListeningStartedAt = Date()
            }
        }
    }

    fun trackPaused() {
        synchronized(this) {
            if (isPlaying) {
                isPlaying = false
                val pausedAt = Date()
                // Example: a start at 10,000 ms and a pause at 73,500 ms give 63,500 ms, which
                // adds 63 seconds below.
                val trackListenInfoMills = currentListeningStartedAt?.let { pausedAt.time - it.time } ?: 0L
                totalListenTimeInSeconds += (trackListenInfoMills / 1000L)
            }
        }
    }

    fun reset() {
        synchronized(this) {
            // isPlaying and the start timestamp are left alone, so a track that plays across a
            // reset has its whole interval added to the new total when it is paused.
            totalListenTimeInSeconds = 0L

            bookId = tempBookId
            bookName = tempBookName
            programId = tempProgramId
            episodeId = tempEpisodeId

            tempBookId = null
            tempBookName = null
            tempProgramId = null
            tempEpisodeId = null
        }
    }

    /**
     * The id and the name are handled independently. If the current field is empty, the new value
     * is stored directly; if it is occupied, it keeps its value and the new one waits for reset.
     * For example, with bookId "a", a call with "b" keeps bookId as "a" and sets tempBookId to
     * "b". Passing exactly the current pair discards any pending values.
     */
    fun updateBookMetaData(bookId: String, bookName: String?) {
        synchronized(this) {
            if (this.bookId == bookId && this.bookName == bookName) {
                tempBookId = null
                tempBookName = null
            } else {
                if(this.bookId != null) {
                    tempBookId = bookId
                } else {
                    this.bookId = bookId
                    tempBookId = null
                }

                if (this.bookName != null) {
                    tempBookName = bookName
                } else {
                    tempBookName = null
                    this.bookName = bookName
                }
            }
        }
    }

    /**
     * Uses the same per-field scheme as the book metadata. For example, with current program 5 and
     * episode 2, a call with (5, 3) keeps both current values and sets the temp program to 5 and
     * the temp episode to 3.
     */
    fun updateProgramMetaData(programId: Int, episodeId: Int) {
        synchronized(this) {
            if(this.programId == programId && this.episodeId == episodeId) {
                tempProgramId = null
                tempEpisodeId = null
            } else {
                if(this.programId != null) {
                    tempProgramId = programId
                } else {
                    this.programId = programId
                    tempProgramId = null
                }
                if(this.episodeId != null) {
                    tempEpisodeId = episodeId
                } else {
                    this.episodeId = episodeId
                    tempEpisodeId = null
                }
            }
        }
    }

}
