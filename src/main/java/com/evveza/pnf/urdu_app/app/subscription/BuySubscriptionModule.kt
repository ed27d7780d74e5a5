/*
 * Dagger module that generates Android injectors for both subscription fragments, so each fragment
 * receives its dependencies.
 */
package com.evveza.pnf.urdu_app.app.subscription

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BuySubscriptionModule {

  @ContributesAndroidInjector
  abstract fun provideSubscriptionFragment(): SubscriptionFragment

  @ContributesAndroidInjector
  abstract fun provideBuySubscriptionFragment(): BuySubscriptionFragment

}
