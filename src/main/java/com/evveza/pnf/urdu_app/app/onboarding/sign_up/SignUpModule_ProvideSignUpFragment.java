/*
 * Registers SignUpFragment with dagger.android. The module declares a subcomponent for the
 * fragment and puts that subcomponent's factory into a map of injector factories keyed by class,
 * so a dispatching injector can find how to inject a SignUpFragment.
 */
package com.evveza.pnf.urdu_app.app.onboarding.sign_up;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.class
)
public abstract class SignUpModule_ProvideSignUpFragment {
  private SignUpModule_ProvideSignUpFragment() {
  }

  /**
   * The method has no body; it only declares the map entry from SignUpFragment.class to the
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
