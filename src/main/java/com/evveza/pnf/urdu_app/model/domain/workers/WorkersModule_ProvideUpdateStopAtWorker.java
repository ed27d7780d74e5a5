/*
 * Registers UpdateStopAtWorker with dagger-android. The abstract @Binds method puts the
 * subcomponent's factory into a map keyed by the worker class. A dispatching injector can then
 * find that key and create a subcomponent that injects the worker.
 */
package com.evveza.pnf.urdu_app.model.domain.workers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WorkersModule_ProvideUpdateStopAtWorker.UpdateStopAtWorkerSubcomponent.class
)
public abstract class WorkersModule_ProvideUpdateStopAtWorker {
  /**
   * The class is abstract with a private constructor, so it is used only through its annotations.
   */
  private WorkersModule_ProvideUpdateStopAtWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpdateStopAtWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateStopAtWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateStopAtWorkerSubcomponent extends AndroidInjector<UpdateStopAtWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateStopAtWorker> {
    }
  }
}
