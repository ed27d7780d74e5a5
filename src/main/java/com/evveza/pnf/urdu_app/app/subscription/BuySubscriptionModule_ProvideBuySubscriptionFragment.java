/*
 * Lets BuySubscriptionFragment be injected through Dagger's Android support. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory into the injector map under
 * the fragment's class key.
 */
package com.evveza.pnf.urdu_app.app.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.class)
public abstract class BuySubscriptionModule_ProvideBuySubscriptionFragment {

    private BuySubscriptionModule_ProvideBuySubscriptionFragment() {
    }

    /**
     * The method has no body because Dagger reads only its signature, which links the map entry to
     * the subcomponent factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BuySubscriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuySubscriptionFragmentSubcomponent.Factory factory);


    @Subcomponent
    public interface BuySubscriptionFragmentSubcomponent extends AndroidInjector<BuySubscriptionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuySubscriptionFragment> {
        }
    }
}
