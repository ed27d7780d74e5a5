/*
 * Registers SettingsActivity with dagger-android. It declares a subcomponent that installs
 * SettingsModule and binds its factory into the factory map keyed by activity class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSettingsActivity {

    private ActivityBuildersModule_ContributeSettingsActivity() {
    }

    /**
     * The map key must be unique across all contributions to this map.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    /**
     * SettingsModule bindings are visible only within this subcomponent, and the activity also
     * sees everything its parent component binds.
     */
    @Subcomponent(modules = SettingsModule.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
