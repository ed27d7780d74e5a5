/*
 * Fills the injectable fields of an UploadReceiptWorker that has already been created. The
 * constructor and create() only store two providers. injectMembers resolves both and assigns them.
 * It sets the Android injector field through InjectableRxWorker_MembersInjector, then sets the
 * receipt-upload use case through the static helper here.
 */
package com.evveza.pnf.urdu_app.model.domain.workers;

import com.evveza.pnf.urdu_app.di.InjectableRxWorker_MembersInjector;
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.UploadInAppPurchaseReceiptsUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UploadReceiptWorker_MembersInjector implements MembersInjector<UploadReceiptWorker> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UploadInAppPurchaseReceiptsUseCase> uploadInAppPurchaseReceiptsUseCaseProvider;

  public UploadReceiptWorker_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UploadInAppPurchaseReceiptsUseCase> uploadInAppPurchaseReceiptsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uploadInAppPurchaseReceiptsUseCaseProvider = uploadInAppPurchaseReceiptsUseCaseProvider;
  }

  public static MembersInjector<UploadReceiptWorker> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UploadInAppPurchaseReceiptsUseCase> uploadInAppPurchaseReceiptsUseCaseProvider) {
    return new UploadReceiptWorker_MembersInjector(androidInjectorProvider, uploadInAppPurchaseReceiptsUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadReceiptWorker instance) {
    // Both providers are read at injection time, so each worker instance receives the values
    // current at this call. The Android injector is assigned before the use case.
    InjectableRxWorker_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUploadInAppPurchaseReceiptsUseCase(instance, uploadInAppPurchaseReceiptsUseCaseProvider.get());
  }

  public static void injectUploadInAppPurchaseReceiptsUseCase(UploadReceiptWorker instance,
      UploadInAppPurchaseReceiptsUseCase uploadInAppPurchaseReceiptsUseCase) {
    // This is a direct field write, so the field must stay visible to this class. Making it
    // private would stop this line from compiling.
    instance.uploadInAppPurchaseReceiptsUseCase = uploadInAppPurchaseReceiptsUseCase;
  }
}
