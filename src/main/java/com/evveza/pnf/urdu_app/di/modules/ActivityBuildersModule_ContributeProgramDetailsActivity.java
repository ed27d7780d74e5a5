/*
 * Gives ProgramDetailsActivity its own injector: a subcomponent that installs
 * ProgramDetailsModule. Its factory is placed in the dagger-android factory map keyed by
 * ProgramDetailsActivity.class.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.class)
public abstract class ActivityBuildersModule_ContributeProgramDetailsActivity {
    private ActivityBuildersModule_ContributeProgramDetailsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ProgramDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgramDetailsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ProgramDetailsModule.class)
    public interface ProgramDetailsActivitySubcomponent extends AndroidInjector<ProgramDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProgramDetailsActivity> {}
    }
}
