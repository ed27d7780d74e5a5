/*
 * Injects four SearchFragment fields that sit across its class chain: the Android injector on the
 * dagger-android fragment base, AppSchedulers on BaseIndependentFragment, the view model on
 * BaseFragment and the SearchAdapter on the fragment itself. Each provider is read once per
 * injectMembers call, and the fields are set in that order.
 */
package com.evveza.pnf.urdu_app.app.search;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<SearchAdapter> searchAdapterProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider, Provider<SearchViewModel> viewModelProvider,
      Provider<SearchAdapter> searchAdapterProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, searchAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    // The view model field belongs to BaseFragment, so its own injector stores it rather than this
    // class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The adapter comes from its own provider, so whether each injection gets a separate adapter
    // with its own Picasso depends on that provider.
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  /**
   * Static direct write, so searchAdapter must be visible from this package.
   */
  public static void injectSearchAdapter(SearchFragment instance, SearchAdapter searchAdapter) {
    instance.searchAdapter = searchAdapter;
  }
}
