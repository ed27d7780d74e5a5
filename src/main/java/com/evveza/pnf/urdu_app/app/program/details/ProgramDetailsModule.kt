/*
 * Dagger module whose generated injector supplies ProgramDetailsFragment's adapter and Picasso
 * fields.
 */
package com.evveza.pnf.urdu_app.app.program.details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProgramDetailsModule {

    @ContributesAndroidInjector
    abstract fun provideProgramDetailsFragment(): ProgramDetailsFragment
}
