/*
 * Sets the injected members of an existing DiscoverFragment in order from the base classes down.
 * That order is the android injector through DaggerFragment_MembersInjector, AppSchedulers through
 * BaseIndependentFragment_MembersInjector, the DiscoverViewModel through
 * BaseFragment_MembersInjector, and last its own adapterDiscovery field. All four providers are
 * given at construction, and each is queried on every injectMembers call.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * Typed as the DiscoverViewModel interface, so whichever binding supplies that interface decides
   * which implementation the fragment receives.
   */
  private final Provider<DiscoverViewModel> viewModelProvider;

  private final Provider<DiscoverAdapter> adapterDiscoveryProvider;

  public DiscoverFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<DiscoverViewModel> viewModelProvider,
      Provider<DiscoverAdapter> adapterDiscoveryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterDiscoveryProvider = adapterDiscoveryProvider;
  }

  public static MembersInjector<DiscoverFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<DiscoverViewModel> viewModelProvider,
      Provider<DiscoverAdapter> adapterDiscoveryProvider) {
    return new DiscoverFragment_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, adapterDiscoveryProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own field is set after all base-class members, so by the time it is assigned
    // the view model and schedulers are already in place.
    DiscoverFragment_MembersInjector.injectAdapterDiscovery(instance, adapterDiscoveryProvider.get());
  }

  /**
   * Writes the field directly, so adapterDiscovery must remain accessible from this package.
   */
  public static void injectAdapterDiscovery(DiscoverFragment instance,
      DiscoverAdapter adapterDiscovery) {
    instance.adapterDiscovery = adapterDiscovery;
  }
}
