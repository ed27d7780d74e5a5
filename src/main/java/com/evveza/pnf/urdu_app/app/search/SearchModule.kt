/*
 * Dagger module that builds an Android injector for SearchFragment, which fills its @Inject
 * fields.
 */
package com.evveza.pnf.urdu_app.app.search

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SearchModule {

    @ContributesAndroidInjector
    abstract fun provideSearchFragment(): SearchFragment
}
