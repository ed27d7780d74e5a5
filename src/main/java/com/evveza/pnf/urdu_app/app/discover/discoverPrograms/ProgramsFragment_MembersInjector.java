/*
 * Fills the injectable fields of a ProgramsFragment after the platform has created it, because
 * fragments are not built through a constructor Dagger controls. create captures the four
 * providers once. injectMembers then walks the class hierarchy from DaggerFragment through the
 * base fragment classes down to ProgramsFragment. It sets each inherited field with the static
 * helper of the class that declares it, and sets the fragment's own adapter field last.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms;

import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgramsFragment_MembersInjector implements MembersInjector<ProgramsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  private final Provider<ProgramsViewModel> viewModelProvider;

  private final Provider<ProgramsAdapter> adapterProgramsProvider;

  public ProgramsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramsViewModel> viewModelProvider,
      Provider<ProgramsAdapter> adapterProgramsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appSchedulersProvider = appSchedulersProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProgramsProvider = adapterProgramsProvider;
  }

  public static MembersInjector<ProgramsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppSchedulers> appSchedulersProvider,
      Provider<ProgramsViewModel> viewModelProvider,
      Provider<ProgramsAdapter> adapterProgramsProvider) {
    return new ProgramsFragment_MembersInjector(androidInjectorProvider, appSchedulersProvider, viewModelProvider, adapterProgramsProvider);
  }

  /**
   * Base classes are filled first: the Android injector, then app schedulers, then the view model,
   * then the adapter. Each provider's get runs once for each injected fragment.
   */
  @Override
  public void injectMembers(ProgramsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectAdapterPrograms(instance, adapterProgramsProvider.get());
  }

  /**
   * Writes the fragment's package-visible adapterPrograms field directly, with no null check;
   * because it is static, it can be called without an injector instance.
   */
  public static void injectAdapterPrograms(ProgramsFragment instance,
      ProgramsAdapter adapterPrograms) {
    instance.adapterPrograms = adapterPrograms;
  }
}
