/*
 * Registers PlayerActivity with dagger-android by declaring a subcomponent built on PlayerModule
 * and binding its factory into the map of injector factories.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeSamplePlayerActivity {
    private ActivityBuildersModule_ContributeSamplePlayerActivity() {
    }

    /**
     * The key is PlayerActivity.class, so a PlayerActivity instance is routed to this factory when
     * it requests injection.
     */
    @Binds
    @IntoMap
    @ClassKey(PlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerActivitySubcomponent.Factory builder);

    @Subcomponent(modules = PlayerModule.class)
    public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {

        /**
         * The factory takes the activity and returns the subcomponent that fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlayerActivity> {
        }
    }
}
