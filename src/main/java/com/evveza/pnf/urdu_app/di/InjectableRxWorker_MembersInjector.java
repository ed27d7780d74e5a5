/*
 * Sets the androidInjector field of an InjectableRxWorker to a DispatchingAndroidInjector taken
 * from a Provider. injectMembers is the instance path, and it delegates to the static
 * injectAndroidInjector.
 */
package com.evveza.pnf.urdu_app.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InjectableRxWorker_MembersInjector implements MembersInjector<InjectableRxWorker> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public InjectableRxWorker_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InjectableRxWorker> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new InjectableRxWorker_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(InjectableRxWorker instance) {
    // Calls get() on every injection, so whether all workers share one injector depends on how the
    // provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(InjectableRxWorker instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
