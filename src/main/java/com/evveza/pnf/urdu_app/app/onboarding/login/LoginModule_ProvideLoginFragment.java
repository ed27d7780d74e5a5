/*
 * Registers, under the LoginFragment class key, a factory for a subcomponent that injects
 * LoginFragment, so a dispatching Android injector can find that factory by the fragment's class.
 */
package com.evveza.pnf.urdu_app.app.onboarding.login;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginModule_ProvideLoginFragment {
  /**
   * The module is only read for its annotations and is never instantiated.
   */
  private LoginModule_ProvideLoginFragment() {}

  @Binds
  @ClassKey(LoginFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
