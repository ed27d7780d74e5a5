/*
 * Registers Dagger Android injectors so that RatingFragment and MiniPlayerFragment get their
 * dependencies through generated subcomponents.
 */
package com.evveza.pnf.urdu_app.app.player

import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment
import com.evveza.pnf.urdu_app.app.rating.RatingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PlayerModule {
    @ContributesAndroidInjector
    abstract fun provideRatingFragment(): RatingFragment

    @ContributesAndroidInjector
    abstract fun provideMiniPlayerFragment(): MiniPlayerFragment
}
