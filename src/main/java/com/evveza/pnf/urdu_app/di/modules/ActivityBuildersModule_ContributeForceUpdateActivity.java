/*
 * Registers ForceUpdateActivity for dagger-android member injection by declaring a subcomponent
 * with no modules and mapping its factory under the activity class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeForceUpdateActivity {
    /**
     * The private constructor keeps this class uninstantiated; it only holds declarations.
     */
    private ActivityBuildersModule_ContributeForceUpdateActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ForceUpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForceUpdateActivitySubcomponent.Factory builder);

    /**
     * With no modules of its own, every dependency of ForceUpdateActivity must come from the
     * parent component's bindings.
     */
    @Subcomponent
    public interface ForceUpdateActivitySubcomponent extends AndroidInjector<ForceUpdateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForceUpdateActivity> {
        }
    }
}
