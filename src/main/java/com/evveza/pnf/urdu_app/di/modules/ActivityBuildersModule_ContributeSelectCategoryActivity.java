/*
 * Lets SelectCategoryActivity be injected through dagger-android. It declares a subcomponent with
 * SelectCategoryModule and maps that subcomponent's factory under SelectCategoryActivity.class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSelectCategoryActivity {
    /**
     * Private, as the class holds only declarations.
     */
    private ActivityBuildersModule_ContributeSelectCategoryActivity() {}

    /**
     * Without this map entry, a DispatchingAndroidInjector would find no factory for the activity,
     * and injection would fail at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectCategoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCategoryActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SelectCategoryModule.class)
    public interface SelectCategoryActivitySubcomponent extends AndroidInjector<SelectCategoryActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectCategoryActivity> {
        }
    }
}
