/*
 * Collects the string keys used for analytics: event names, screen names, a default property value
 * and property keys, each a compile-time constant in a nested class's companion object. The event
 * classes in this package write the same literals directly rather than referring to these
 * constants. A change to a value here therefore has to be repeated in the matching event class to
 * keep the sent names consistent.
 */
package com.evveza.analytics.internal

class Constants {
    /**
     * Each value matches, character for character, the name returned by one event class.
     */
    class EventNames {
        companion object {
            const val ACCOUNT_CREATED = "Account Created"

            const val PROGRAM_RATED = "Program Rated"
            /**
             * The value is "Book Favourited", matching BookAddedToFavoritesEvent.name rather than
             * the constant's own wording.
             */
            const val BOOK_ADDED_TO_FAVOURITES = "Book Favourited"
            const val PROGRAMS_FILTERED = "Programs Filtered"

            const val SAMPLE_PLAYED = "Sample Played"
            const val EPISODE_LISTENED = "Episode Listened"
            const val BOOK_LISTENED = "Book Listened"
            /**
             * The value includes the word "Program", matching TrailerPlayedEvent.name.
             */
            const val TRAILER_PLAYED = "Program Trailer Played"

            const val BOOK_ADDED_TO_LIBRARY = "Book Added To Library"
            const val EPISODE_ADDED = "Episode Added To Library"
            const val PROGRAM_FOLLOWED = "Program Followed"

            /**
             * These three names describe billing availability states rather than user actions.
             */
            const val BILLING_AVAILABLE = "Billing Available"
            const val BILLING_FEATURE_NOT_SUPPORTED = "Billing Feature Not Supported"
            const val BILLING_UNAVAILABLE = "Billing Unavailable"
        }
    }

    /**
     * Several values differ from their constant names; for example, FAVOURITES_SCREEN is
     * "Favourites in Profile Screen", so search by value when matching recorded data.
     */
    class ScreenNames {
        companion object {
            const val SPLASH_SCREEN = "Splash Screen"
            const val FORCE_UPDATE_SCREEN = "Force Update Screen"

            const val BOOK_DETAIL_SCREEN = "Book Details Screen"
            const val BOOK_CHAPTERS_SCREEN = "Book Chapters Screen"
            const val AUDIO_PLAYER_SCREEN = "Audio Player Screen"

            const val REGISTER_SCREEN = "Register User Screen"
            const val LOGIN_SCREEN = "Login User Screen"

            const val BUY_SUBSCRIPTION_SCREEN = "Buy Subscription Screen"

            const val DISCOVER_BOOKS_SCREEN = "Discover Books Screen"
            const val SEARCH_SCREEN = "Search Screen"
            const val BOOK_CATEGORIES_SCREEN = "Book Categories Screen"
            const val BOOKS_LIBRARY_SCREEN = "Library Screen"

            const val PROFILE_SCREEN = "Profile Screen"
            const val SETTINGS_SCREEN = "Settings Screen"
            const val CHANGE_PASSWORD_SCREEN = "Change Password Screen"
            const val FAVOURITES_SCREEN = "Favourites in Profile Screen"
            const val BOOK_REVIEW_SCREEN = "Book Review Screen"
            const val ADD_REVIEW_SCREEN = "Add Reviews Screen"

            const val VERIFY_RESET_PASSWORD_CODE_SCREEN = "Verify Reset Password Code Screen"
            const val FORGOT_PASSWORD_SCREEN = "Forgot Password Screen"
        }
    }

    /**
     * NO_SUBSCRIPTION equals the default subscriptionType used by the program and episode event
     * classes.
     */
    class EventValues {
        companion object {
            const val NO_SUBSCRIPTION = "No Subscription"
        }
    }

    /**
     * Keys written into Segment Properties by the event classes. They are camelCase and compared
     * exactly, so their spelling must match the literals in those classes.
     */
    class Properties {
        companion object {
            const val USER_ID = "userId"
            const val USERNAME = "username"
            const val EMAIL = "email"
            const val CREATED_AT = "createdAt"

            const val RATING_VALUE = "ratingValue"

            const val CATEGORY_NAME = "categoryName"
            const val SUBSCRIPTION_TYPE = "subscriptionType"

            const val BOOK_ID = "bookId"
            const val BOOK_NAME = "bookName"
            const val PROGRAM_ID = "programId"
            const val EPISODE_ID = "episodeId"
            /**
             * BookListenedEvent sends this value as a number, while EpisodeListenedEvent sends it
             * as a string.
             */
            const val SECONDS_LISTENED = "secondsListened"
        }
    }
}
