/*
 * Fills the injected fields of an existing ProgramsLibraryFragment from four providers captured at
 * construction. Each injectMembers call queries every provider once. The Android injector,
 * schedulers and view model go through the base-type injectors of DaggerFragment, the independent
 * base fragment and the base fragment. The programs adapter uses this class's own setter. create
 * is a static shortcut to the constructor.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProgramsLibraryFragment_MembersInjector implements MembersInjector<ProgramsLibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<ProgramsLibViewModel> viewModelProvider;

  private final Provider<ProgramsLibAdapter> adapterLibProvider;

  public ProgramsLibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramsLibViewModel> viewModelProvider,
      Provider<ProgramsLibAdapter> adapterLibProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterLibProvider = adapterLibProvider;
  }

  public static MembersInjector<ProgramsLibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramsLibViewModel> viewModelProvider,
      Provider<ProgramsLibAdapter> adapterLibProvider) {
    return new ProgramsLibraryFragment_MembersInjector(
        androidInjectorProvider,
        appSchedulersProvider,
        viewModelProvider,
        adapterLibProvider);
  }

  /**
   * Order runs from the most general supertype down to the fragment's own field, matching the
   * books fragment's injector apart from the missing download manager.
   */
  @Override
  public void injectMembers(ProgramsLibraryFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    // The view model is resolved through the ProgramsLibViewModel interface, so the fragment gets
    // whichever implementation the graph binds.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapterLib(instance, adapterLibProvider.get());
  }

  /**
   * Assigns the adapter field directly without a null check; the field must be accessible from
   * this package for this write to compile.
   */
  public static void injectAdapterLib(ProgramsLibraryFragment instance,
      ProgramsLibAdapter adapterLib) {
    instance.adapterLib = adapterLib;
  }
}
