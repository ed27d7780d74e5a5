/*
 * Registers WelcomeActivity for dagger-android injection through a subcomponent that installs
 * WelcomeModule, whose factory is bound into the class-keyed injector map.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeWelcomeActivity {
    private ActivityBuildersModule_ContributeWelcomeActivity() {}

    /**
     * Keyed by WelcomeActivity.class; a duplicate key in the same map would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a new subcomponent from this factory, bound to that one
     * WelcomeActivity instance.
     */
    @Subcomponent(modules = WelcomeModule.class)
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
    }
}
