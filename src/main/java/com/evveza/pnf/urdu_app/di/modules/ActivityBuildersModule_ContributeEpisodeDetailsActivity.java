/*
 * Makes EpisodeDetailsActivity injectable through dagger-android by declaring a subcomponent and
 * entering its factory in the map keyed by activity class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeEpisodeDetailsActivity {
    private ActivityBuildersModule_ContributeEpisodeDetailsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(EpisodeDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EpisodeDetailsActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so this subcomponent can supply only what its parent component
     * already binds.
     */
    @Subcomponent
    public interface EpisodeDetailsActivitySubcomponent extends AndroidInjector<EpisodeDetailsActivity> {

        /**
         * The factory receives the activity instance and builds the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EpisodeDetailsActivity> {}
    }
}
