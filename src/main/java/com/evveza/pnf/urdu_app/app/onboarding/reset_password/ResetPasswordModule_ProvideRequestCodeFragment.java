/*
 * Maps RequestCodeFragment's class to a factory for the subcomponent that injects it, as one entry
 * in the map a dispatching Android injector reads.
 */
package com.evveza.pnf.urdu_app.app.onboarding.reset_password;

import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.class
)
public abstract class ResetPasswordModule_ProvideRequestCodeFragment {
  private ResetPasswordModule_ProvideRequestCodeFragment() {}

  /**
   * The key must match the fragment's exact runtime class, because the lookup is by class, so a
   * subclass would find no entry here.
   */
  @Binds
  @ClassKey(RequestCodeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RequestCodeFragmentSubcomponent extends AndroidInjector<RequestCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestCodeFragment> {}
  }
}
