/*
 * Registers how SettingsFragment is injected under dagger.android. The @Binds method puts the
 * nested subcomponent's Factory into the injector-factory map under SettingsFragment.class, and
 * the AndroidInjector it creates fills that fragment's fields.
 */
package com.evveza.pnf.urdu_app.app.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsModule_ProvideSettingsFragment {
  private SettingsModule_ProvideSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
