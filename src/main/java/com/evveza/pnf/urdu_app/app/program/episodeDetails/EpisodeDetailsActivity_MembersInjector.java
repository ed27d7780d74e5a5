/*
 * Fills the injectable fields of an EpisodeDetailsActivity from three providers given at
 * construction. Each injectMembers call takes one value from every provider and hands them, in
 * order, to the dagger-android activity base's injector setter, the base activity's schedulers
 * setter and the local view model setter. No values are kept here, so whether each call gets fresh
 * or shared objects depends on the providers passed in.
 */
package com.evveza.pnf.urdu_app.app.program.episodeDetails;

import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EpisodeDetailsActivity_MembersInjector implements MembersInjector<EpisodeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<EpisodeDetailsViewModel> viewModelProvider;

  public EpisodeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<EpisodeDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EpisodeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<EpisodeDetailsViewModel> viewModelProvider) {
    return new EpisodeDetailsActivity_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EpisodeDetailsActivity instance) {
    // Base-class fields are set before the activity's own view model, so both are already in place
    // when the view model is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is written directly, so viewModel must be visible from this package. Being static,
   * it lets other code inject an existing activity without a MembersInjector instance.
   */
  public static void injectViewModel(EpisodeDetailsActivity instance,
      EpisodeDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
