/*
 * Hooks BuySubscriptionActivity into dagger-android injection. It declares a subcomponent that
 * includes BuySubscriptionModule and adds that subcomponent's factory to the class-keyed map of
 * AndroidInjector factories.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeBuySubscriptionActivity {
    private ActivityBuildersModule_ContributeBuySubscriptionActivity() {}

    /**
     * Binds the subcomponent factory under BuySubscriptionActivity.class; a second binding with
     * the same key in this map would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(BuySubscriptionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuySubscriptionActivitySubcomponent.Factory builder);

    /**
     * Bindings from BuySubscriptionModule are visible only inside this subcomponent.
     */
    @Subcomponent(modules = BuySubscriptionModule.class)
    public interface BuySubscriptionActivitySubcomponent extends AndroidInjector<BuySubscriptionActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuySubscriptionActivity> {}
    }
}
