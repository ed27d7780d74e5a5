/*
 * Adds ConfirmResetCodeFragment's subcomponent factory to the class-keyed map of Android injector
 * factories, so that at injection time a dispatching injector picks this factory by the fragment's
 * class and builds a new subcomponent to inject it.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password;

import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.class
)
public abstract class ResetPasswordModule_ProvideConfirmResetCodeFragment {
  private ResetPasswordModule_ProvideConfirmResetCodeFragment() {}

  @Binds
  @ClassKey(ConfirmResetCodeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmResetCodeFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it adds no bindings of its own and relies on those
   * visible from its parent.
   */
  @Subcomponent
  public interface ConfirmResetCodeFragmentSubcomponent extends AndroidInjector<ConfirmResetCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmResetCodeFragment> {}
  }
}
