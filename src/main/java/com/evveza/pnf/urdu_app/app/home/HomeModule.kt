/*
 * Registers the home screen's fragments with Dagger's Android injection. Each abstract method
 * marked @ContributesAndroidInjector makes Dagger generate a subcomponent and injector for the
 * fragment type it returns, so those fragments can be injected from whatever component installs
 * this module. Nothing calls these methods directly; Dagger's code generation reads only their
 * return types.
 */
package com.evveza.pnf.urdu_app.app.home

import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment
import com.evveza.pnf.urdu_app.app.rating.RatingFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeModule {
    /**
     * To make another home-screen fragment injectable, add an abstract method like this one that
     * returns that fragment's type.
     */
    @ContributesAndroidInjector
    abstract fun provideDiscoverFragment(): DiscoverFragment

    @ContributesAndroidInjector
    abstract fun provideLibraryFragment(): LibraryFragment

    @ContributesAndroidInjector
    abstract fun provideProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun provideRatingFragment(): RatingFragment

    @ContributesAndroidInjector
    abstract fun provideProgramFragment(): ProgramsFragment

    @ContributesAndroidInjector
    abstract fun provideProgramsLibraryFragment(): ProgramsLibraryFragment

    @ContributesAndroidInjector
    abstract fun provideMiniPlayerFragment(): MiniPlayerFragment

    @ContributesAndroidInjector
    abstract fun provideDiscoverParentFragment(): DiscoverParentFragment

    @ContributesAndroidInjector
    abstract fun provideLibraryParentFragment(): LibraryParentFragment
}
