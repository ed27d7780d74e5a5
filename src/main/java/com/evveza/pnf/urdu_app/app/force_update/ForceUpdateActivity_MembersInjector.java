/*
 * Injects the two fields ForceUpdateActivity needs once the platform has created it: the Android
 * injector held by DaggerActivity, and the delete-user use case.
 */
package com.evveza.pnf.urdu_app.app.force_update;

import com.evveza.pnf.urdu_app.model.domain.usecase.user.DeleteUserUseCase;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * @see ForceUpdateActivity
 */
public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider) {
    return new ForceUpdateActivity_MembersInjector(androidInjectorProvider, deleteUserUseCaseProvider);
  }

  /**
   * DaggerActivity runs this injection from its own onCreate. That is why ForceUpdateActivity
   * calls super.onCreate before using deleteUserUseCase; reading the field any earlier would find
   * it null.
   */
  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDeleteUserUseCase(instance, deleteUserUseCaseProvider.get());
  }

  /**
   * Writes the package-visible field directly, since the activity exposes no setter for it.
   */
  public static void injectDeleteUserUseCase(ForceUpdateActivity instance,
      DeleteUserUseCase deleteUserUseCase) {
    instance.deleteUserUseCase = deleteUserUseCase;
  }
}
