/*
 * Sends app analytics through the Segment client, with Firebase added as a destination, and tracks
 * events only once a user has been identified. Events logged before identify are held in
 * pendingEvents and replayed in order by identify, and resetIdentification returns to that queuing
 * state. Listening sessions build up in one shared AudioPlayerSessionInterpreter through start,
 * pause and metadata calls, and the stop methods turn its state into a listened event.
 */
package com.evveza.analytics

import android.content.Context
import android.util.Log
import com.evveza.analytics.internal.AudioPlayerSessionInterpreter
import com.evveza.analytics.internal.Event
import com.evveza.analytics.internal.event.AccountCreatedEvent
import com.evveza.analytics.internal.event.BookAddedToLibraryEvent
import com.evveza.analytics.internal.event.BookListenedEvent
import com.evveza.analytics.internal.event.EpisodeAddedEvent
import com.evveza.analytics.internal.event.EpisodeListenedEvent
import com.evveza.analytics.internal.event.ProgramFilteredEvent
import com.evveza.analytics.internal.event.ProgramFollowedEvent
import com.evveza.analytics.internal.event.ProgramRatedEvent
import com.evveza.analytics.internal.event.SamplePlayedEvent
import com.evveza.analytics.internal.event.TrailerPlayedEvent
import com.evveza.analytics.internal.screen.BuySubscriptionScreen
import com.evveza.analytics.internal.screen.ForceUpdateScreen
import com.evveza.analytics.internal.screen.SettingsScreen
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration

class AnalyticsManager(private val context: Context) {
    private val audioPlayerSessionInterpreter = AudioPlayerSessionInterpreter()
    /**
     * Null means no user is identified: logEvent queues instead of tracking while it is null, and
     * identify compares against it to skip repeats.
     */
    private var lastIdentityDetails: IdentityDetails? = null
    /**
     * Events waiting for an identity, in call order; nothing bounds it, so it grows for as long as
     * identify is not called.
     */
    private val pendingEvents: MutableList<Event> = mutableListOf()

    /**
     * Call this before identify, resetIdentification or any tracked event, since those reach the
     * client through Analytics.with(context), which uses the singleton installed below.
     */
    fun init(isProduction: Boolean) {
        val writeKey = when {
            isProduction -> "YOUR_PRODUCTION_WRITE_KEY"
            else -> "YOUR_QA_WRITE_KEY"
        }
        val analytics =
            Analytics.Builder(context, writeKey)
                .trackApplicationLifecycleEvents()
                .use(FirebaseIntegration.FACTORY)
                .build()
        Analytics.setSingletonInstance(analytics)
    }

    fun identify(identityDetails: IdentityDetails) {
        // Data class equality covers all five fields, so a change in any one, such as the
        // subscription id, leads to a new identify call.
        if (lastIdentityDetails == identityDetails) {
            return // no need to change it.
        }
        // Set before the replay so that each replayed logEvent sees an identity and tracks,
        // instead of appending to pendingEvents while that list is being iterated.
        lastIdentityDetails = identityDetails
        Analytics.with(context).identify(identityDetails.userId, identityDetails.toTraits(), null)

        // Log pending events.
        pendingEvents.forEach { logEvent(it) }
        // Clearing after the replay keeps a later identify with new details from sending these
        // events again.
        pendingEvents.clear()
    }

    /**
     * Clearing the stored identity lets a following identify with the same details go through
     * again, and events logged in between are queued.
     */
    fun resetIdentification() {
        lastIdentityDetails = null
        Analytics.with(context).reset()
    }

    /**
     * Every public log method ends here; for example, with no identity, logSettingsScreen adds a
     * SettingsScreen to pendingEvents and nothing reaches the client until identify.
     */
    private fun logEvent(event: Event) {
        if (lastIdentityDetails == null) {
            Log.i("LOG_TAG", "lastIdentityDetails == null")
            // Queue this event until the user is identified.
            pendingEvents.add(event)
            return
        }
        Log.i("LOG_TAG", "event logged!!")
        Analytics.with(context).track(event.name, event.properties)
    }

    /**
     * Account events
     */
    fun logAccountCreated(userId: String?, createdAt: String?, email: String?, username: String?) {
        logEvent(AccountCreatedEvent(userId, createdAt, email, username))
    }

    /**
     * Book listening
     */
    fun logSamplePlayed(bookId: String?, bookName: String?) {
        logEvent(SamplePlayedEvent(bookId, bookName))
    }

    fun logMediaListeningStarted() {
        audioPlayerSessionInterpreter.trackStarted()
    }

    fun logMediaListeningPaused() {
        audioPlayerSessionInterpreter.trackPaused()
    }

    /**
     * Reads the session after trackPaused, emits a BookListenedEvent only if a book id was set,
     * and resets the session either way.
     */
    fun logBookListeningStopped() {
        audioPlayerSessionInterpreter.trackPaused()
        val bookId = audioPlayerSessionInterpreter.bookId
        val bookName = audioPlayerSessionInterpreter.bookName
        val listeningTime = audioPlayerSessionInterpreter.totalListeningTime
        if (bookId != null) {
            logEvent(BookListenedEvent(bookId, bookName, listeningTime))
        }
        audioPlayerSessionInterpreter.reset()
    }

    /**
     * Unlike the book variant, the session is reset only when both program and episode ids are
     * present; otherwise its state is kept for the next call.
     */
    fun logProgramListeningStopped(subscriptionType: String?) {
        audioPlayerSessionInterpreter.trackPaused()
        val programId = audioPlayerSessionInterpreter.programId
        val episodeId = audioPlayerSessionInterpreter.episodeId
        val listeningTime = audioPlayerSessionInterpreter.totalListeningTime
        if (programId != null && episodeId != null) {
            logEvent(EpisodeListenedEvent(programId, episodeId, listeningTime, subscriptionType))
            audioPlayerSessionInterpreter.reset()
        }
    }

    /**
     * Book metadata takes precedence when set; otherwise both program ids are needed, and if
     * either is missing the method returns before reset, leaving the session unchanged.
     */
    fun logMediaListeningStopped(subscriptionType: String?) {
        audioPlayerSessionInterpreter.trackPaused()

        val bookId = audioPlayerSessionInterpreter.bookId
        val bookName = audioPlayerSessionInterpreter.bookName
        val listeningTime = audioPlayerSessionInterpreter.totalListeningTime

        if (bookId != null) {
            logEvent(BookListenedEvent(bookId, bookName, listeningTime))
        } else {
            val programId = audioPlayerSessionInterpreter.programId ?: return
            val episodeId = audioPlayerSessionInterpreter.episodeId ?: return
            logEvent(EpisodeListenedEvent(programId, episodeId, listeningTime, subscriptionType))
        }
        audioPlayerSessionInterpreter.reset()
    }

    /**
     * Metadata calls only update the session; nothing is tracked until one of the stop methods
     * runs.
     */
    fun logBookListeningMetaData(bookId: String, bookName: String?) {
        audioPlayerSessionInterpreter.updateBookMetaData(bookId, bookName)
    }

    fun logProgramListeningMetaData(programId: Int, episodeId: Int) {
        audioPlayerSessionInterpreter.updateProgramMetaData(programId, episodeId)
    }

    /**
     * Book Library interactions
     */
    fun logBookAddedToLibrary(bookId: String?, bookName: String?) {
        logEvent(BookAddedToLibraryEvent(bookId, bookName))
    }


    /**
     * Screen events
     */
    fun logForceUpdateScreen() {
        logEvent(ForceUpdateScreen())
    }

    fun logBuySubscriptionScreen() {
        logEvent(BuySubscriptionScreen())
    }

    fun logSettingsScreen() {
        logEvent(SettingsScreen())
    }

    /**
     * Program interactions
     */
    fun logEpisodeAddedToLibrary(
        programId: Int,
        episodeId: Int,
        subscriptionType: String? = null,
    ) {
        logEvent(EpisodeAddedEvent(programId, episodeId, subscriptionType))
    }

    fun logProgramTrailerPlayed(
        programId: Int,
        subscriptionType: String? = null,
    ) {
        logEvent(TrailerPlayedEvent(programId, subscriptionType))
    }

    fun logProgramRated(
        programId: Int,
        rating: Int,
        subscriptionType: String? = null,
    ) {
        logEvent(ProgramRatedEvent(programId, rating, subscriptionType))
    }

    fun logProgramFollowed(
        programId: Int,
        subscriptionType: String? = null
    ) {
        logEvent(ProgramFollowedEvent(programId, subscriptionType))
    }

    fun logProgramFiltered(
        categoryName: String,
        subscriptionType: String? = null
    ) {
        logEvent(ProgramFilteredEvent(categoryName, subscriptionType))
    }
}
