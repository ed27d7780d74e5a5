/*
 * Sets the scheduler field that SplashViewModelImpl inherits from its base view model on an
 * instance that already exists. It hands the work to the base class's injector, so the field is
 * set the same way as in the view model's factory.
 */
package com.evveza.pnf.urdu_app.app.splash;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModelImpl_MembersInjector implements MembersInjector<SplashViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public SplashViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<SplashViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SplashViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(SplashViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
