/*
 * Registers a Dagger Android injector for UploadReceiptWorker. The Factory of the nested
 * subcomponent is bound into the multibound injector-factory map under UploadReceiptWorker.class.
 * An injection request for that worker class therefore builds a subcomponent whose inject() fills
 * the worker's @Inject members.
 */
package com.evveza.pnf.urdu_app.di.modules;

import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.class)
public abstract class WorkersInjectionModule_ContributeUploadReceiptWorker {
    private WorkersInjectionModule_ContributeUploadReceiptWorker() {}

    @Binds
    @IntoMap
    @ClassKey(UploadReceiptWorker.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadReceiptWorkerSubcomponent.Factory builder);

    /**
     * Its injector does members injection on one UploadReceiptWorker instance, using the bindings
     * visible to the subcomponent.
     */
    @Subcomponent
    public interface UploadReceiptWorkerSubcomponent extends AndroidInjector<UploadReceiptWorker> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UploadReceiptWorker> {}
    }
}
