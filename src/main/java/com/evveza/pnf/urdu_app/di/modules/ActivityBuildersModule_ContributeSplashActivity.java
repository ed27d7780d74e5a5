/*
 * Makes SplashActivity injectable. It binds the factory of a SplashModule-based subcomponent into
 * the map of injector factories, keyed by SplashActivity's class, where activity injection looks
 * it up.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSplashActivity {
    private ActivityBuildersModule_ContributeSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    /**
     * SplashModule adds bindings seen only while injecting a SplashActivity, on top of everything
     * the parent component binds.
     */
    @Subcomponent(modules = SplashModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
