/*
 * Registers ResetPasswordActivity with dagger-android. The nested subcomponent includes
 * ResetPasswordModule, and its factory enters the class-keyed factory map that dispatching
 * injection reads.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeResetPasswordActivity {
    /**
     * Never instantiated; the abstract class only carries declarations.
     */
    private ActivityBuildersModule_ContributeResetPasswordActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ResetPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

    /**
     * Each subcomponent created injects one activity instance. ResetPasswordModule's bindings stay
     * inside it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = ResetPasswordModule.class)
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
    }
}
