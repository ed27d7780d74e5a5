/*
 * Fills the injected fields of an existing UserNotVerifiedPromptModal. injectMembers first sets
 * the android injector through DaggerDialogFragment_MembersInjector, then a
 * ResendVerificationLinkUseCase and an AppSchedulers through this class's own static helpers. The
 * three providers are given once, at construction, and each is queried on every injectMembers
 * call. The helpers assign straight to fields of the modal, so those fields must stay visible to
 * this package.
 */
package com.evveza.pnf.urdu_app.app.common.dialogs;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ResendVerificationLinkUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UserNotVerifiedPromptModal_MembersInjector implements MembersInjector<UserNotVerifiedPromptModal> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResendVerificationLinkUseCase> resendVerificationCodeUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public UserNotVerifiedPromptModal_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResendVerificationLinkUseCase> resendVerificationCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.resendVerificationCodeUseCaseProvider = resendVerificationCodeUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  public static MembersInjector<UserNotVerifiedPromptModal> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResendVerificationLinkUseCase> resendVerificationCodeUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new UserNotVerifiedPromptModal_MembersInjector(androidInjectorProvider, resendVerificationCodeUseCaseProvider, appSchedulersProvider);
  }

  @Override
  public void injectMembers(UserNotVerifiedPromptModal instance) {
    // The superclass member goes first, so the android injector is in place before the modal's own
    // fields are assigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectResendVerificationCodeUseCase(instance, resendVerificationCodeUseCaseProvider.get());
    injectAppSchedulers(instance, appSchedulersProvider.get());
  }

  /**
   * Public and static, so a caller holding a value can set the field without building an injector.
   * The value is stored as given, including null.
   */
  public static void injectResendVerificationCodeUseCase(UserNotVerifiedPromptModal instance,
      ResendVerificationLinkUseCase resendVerificationCodeUseCase) {
    instance.resendVerificationCodeUseCase = resendVerificationCodeUseCase;
  }

  public static void injectAppSchedulers(UserNotVerifiedPromptModal instance,
      AppSchedulers appSchedulers) {
    instance.appSchedulers = appSchedulers;
  }
}
