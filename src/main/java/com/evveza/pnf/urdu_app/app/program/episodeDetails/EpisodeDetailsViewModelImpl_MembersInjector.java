/*
 * Sets the AppSchedulers field on an already constructed EpisodeDetailsViewModelImpl. It delegates
 * to the base view model injector, so the assignment matches the step the factory in this package
 * runs after construction.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails;

import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeDetailsViewModelImpl_MembersInjector implements MembersInjector<EpisodeDetailsViewModelImpl> {
  private final Provider<AppSchedulers> appSchedulersProvider;

  public EpisodeDetailsViewModelImpl_MembersInjector(
      Provider<AppSchedulers> appSchedulersProvider) {
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<EpisodeDetailsViewModelImpl> create(
      Provider<AppSchedulers> appSchedulersProvider) {
    return new EpisodeDetailsViewModelImpl_MembersInjector(appSchedulersProvider);
  }

  @Override
  public void injectMembers(EpisodeDetailsViewModelImpl instance) {
    // A new value is requested from the provider on every call.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
  }
}
