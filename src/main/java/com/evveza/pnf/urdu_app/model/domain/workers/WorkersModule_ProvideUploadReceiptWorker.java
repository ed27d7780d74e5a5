/*
 * Does the same registration for UploadReceiptWorker. Its subcomponent factory goes into the
 * injector map under that worker's class key, and a dispatching injector uses it to create the
 * subcomponent that fills the worker's fields.
 */
package com.evveza.pnf.urdu_app.model.domain.workers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = WorkersModule_ProvideUploadReceiptWorker.UploadReceiptWorkerSubcomponent.class
)
public abstract class WorkersModule_ProvideUploadReceiptWorker {
  /**
   * The private constructor stops subclassing and instantiation, so the class serves only as
   * annotated module metadata.
   */
  private WorkersModule_ProvideUploadReceiptWorker() {
  }

  @Binds
  @IntoMap
  @ClassKey(UploadReceiptWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadReceiptWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface UploadReceiptWorkerSubcomponent extends AndroidInjector<UploadReceiptWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadReceiptWorker> {
    }
  }
}
