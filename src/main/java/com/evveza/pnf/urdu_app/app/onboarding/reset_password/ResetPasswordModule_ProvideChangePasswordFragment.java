/*
 * Registers a subcomponent factory for ChangePasswordFragment under that class key in the map of
 * Android injector factories, so a dispatching injector can find how to inject the fragment from
 * its runtime class.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password;

import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class ResetPasswordModule_ProvideChangePasswordFragment {
  private ResetPasswordModule_ProvideChangePasswordFragment() {}

  /**
   * Binds rather than provides, so the map value is the subcomponent factory itself, seen through
   * the wider AndroidInjector.Factory type.
   */
  @Binds
  @ClassKey(ChangePasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
