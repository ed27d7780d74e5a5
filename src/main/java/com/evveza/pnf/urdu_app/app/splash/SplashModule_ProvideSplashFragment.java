/*
 * Lets SplashFragment be injected through Dagger's Android support: a subcomponent is declared for
 * the fragment, and the subcomponent's factory is bound into a map keyed by the fragment's class.
 */
package com.evveza.pnf.urdu_app.app.splash;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.class)
public abstract class SplashModule_ProvideSplashFragment {

    private SplashModule_ProvideSplashFragment() {
    }

    /**
     * A dispatching injector looks up this map entry when SplashFragment asks to be injected, and
     * Dagger rejects two entries with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory factory);


    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {
        }
    }
}
