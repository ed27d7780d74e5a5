/*
 * Lets Dagger's Android support build an injector for SelectCategoryFragment.
 */
package com.evveza.pnf.urdu_app.app.select_category

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SelectCategoryModule {
    @ContributesAndroidInjector
    abstract fun provideCategoriesFragment(): SelectCategoryFragment
}
