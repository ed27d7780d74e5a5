/*
 * Dagger module whose ContributesAndroidInjector methods generate injectors for the details
 * fragment and its two tab fragments. This is what lets fields such as the Picasso instance be
 * injected into them.
 */
package com.evveza.pnf.urdu_app.app.book.details

import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookDetailsModule {
    @ContributesAndroidInjector
    abstract fun provideBookDetailsFragment(): BookDetailsFragment

    @ContributesAndroidInjector
    abstract fun provideBookOverviewFragment(): BookOverviewFragment

    @ContributesAndroidInjector
    abstract fun provideBookReviewsFragment(): BookReviewsFragment
}
