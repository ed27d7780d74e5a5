/*
 * Registers a Dagger Android injector for UpdateStopAtWorker. The subcomponent's Factory is bound
 * into the multibound injector-factory map under UpdateStopAtWorker.class, so an injection request
 * for that worker class gets a subcomponent that fills the worker's @Inject members.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.class)
public abstract class WorkersInjectionModule_ContributeUploadStopAtWorker {
    private WorkersInjectionModule_ContributeUploadStopAtWorker() {}

    /**
     * The key is UpdateStopAtWorker.class, and lookups use this exact class.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateStopAtWorker.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateStopAtWorkerSubcomponent.Factory builder);

    @Subcomponent
    public interface UpdateStopAtWorkerSubcomponent extends AndroidInjector<UpdateStopAtWorker> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateStopAtWorker> {}
    }
}
