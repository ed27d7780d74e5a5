/*
 * Declares an injection subcomponent for SubscriptionFragment and binds its factory into the
 * injector map under SubscriptionFragment's class. The fragment's injector is then found by
 * looking up its class at injection time.
 */
package com.evveza.pnf.urdu_app.app.subscription;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.class)
public abstract class BuySubscriptionModule_ProvideSubscriptionFragment {

    /**
     * The private constructor blocks instances, since Dagger reads the module only through its
     * annotations.
     */
    private BuySubscriptionModule_ProvideSubscriptionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SubscriptionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionFragmentSubcomponent.Factory factory);


    @Subcomponent
    public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {
        }
    }
}
