/*
 * Writes the schedulers field into an existing PlayerViewModelImpl through the shared
 * BaseViewModel_MembersInjector routine.
 */
package com.evveza.pnf.urdu_app.app.player;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerViewModelImpl_MembersInjector implements MembersInjector<PlayerViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public PlayerViewModelImpl_MembersInjector(Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<PlayerViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new PlayerViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(PlayerViewModelImpl instance) {
    // A new provider value is taken on each call, so injecting twice overwrites the earlier
    // schedulers.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
