/*
 * Registers HomeActivity for member injection. The factory of a subcomponent built on HomeModule
 * goes into the multibound map under HomeActivity's class. Android injection looks that factory up
 * for the activity and creates one subcomponent for each instance it injects.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.home.HomeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeHomeActivity {
    private ActivityBuildersModule_ContributeHomeActivity() {}

    /**
     * The ClassKey must be the exact activity class, since the lookup uses the runtime class of
     * the object being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(HomeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

    @Subcomponent(modules = HomeModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeActivity> {}
    }
}
