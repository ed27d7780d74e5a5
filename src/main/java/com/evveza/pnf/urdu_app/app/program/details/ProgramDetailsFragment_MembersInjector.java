/*
 * Fills the injectable members of a ProgramDetailsFragment in a fixed order. The dagger.android
 * injector, the schedulers and the view model are set first, each through the injector class of
 * the type that declares it. This fragment's own Picasso and adapter fields come last. The two
 * static helpers let other code set those fragment-level fields directly.
 */
package com.evveza.pnf.urdu_app.app.program.details;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsFragment_MembersInjector implements MembersInjector<ProgramDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  /**
   * This value is not stored here but passed to the base fragment's injector.
   */
  private final Provider<ProgramDetailsViewModel> viewModelProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ProgramDetailsAdapter> adapterProvider;

  public ProgramDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramDetailsViewModel> viewModelProvider, Provider<Picasso> picassoProvider,
      Provider<ProgramDetailsAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.picassoProvider = picassoProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProgramDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramDetailsViewModel> viewModelProvider, Provider<Picasso> picassoProvider,
      Provider<ProgramDetailsAdapter> adapterProvider) {
    return new ProgramDetailsFragment_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, picassoProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsFragment instance) {
    // Every provider is asked on each injectMembers call, so a recreated fragment gets fresh
    // values unless the providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package; a null value is stored
   * as given.
   */
  public static void injectPicasso(ProgramDetailsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Works like injectPicasso for the adapter field.
   */
  public static void injectAdapter(ProgramDetailsFragment instance, ProgramDetailsAdapter adapter) {
    instance.adapter = adapter;
  }
}
