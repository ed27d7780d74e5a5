package com.evveza.pnf.urdu_app.di;

import com.evveza.pnf.urdu_app.MyApplication;
import com.evveza.pnf.urdu_app.MyApplication_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl;
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl;
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.search.SearchModule_ProvideSearchFragment;
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl;
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl;
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeForceUpdateActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributesSearchActivity;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeErrorPromptModal;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeUserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadReceiptWorker;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadStopAtWorker;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ResendVerificationLinkUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.UploadInAppPurchaseReceiptsUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.DeleteUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker_MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds the providers that every nested subcomponent reads.
 * The nested classes are inner, not static, so they reach these fields and
 * getDispatchingAndroidInjectorOfObject() through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by the use cases built in the worker, dialog and activity subcomponents below. Whether
   * each get() returns one instance or a new one depends on how the provider is bound.
   */
  private Provider<AuthDataStore> authDataStoreProvider;

  private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  /**
   * Returns the same instance it was given, so callers can chain calls or ignore the result.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // The base-class android injector is set before MyApplication's own fields, matching
    // superclass-first members injection.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    // Wrapped in DoubleCheck.lazy, so SharedPrefsStorage is not resolved until the first get().
    // Later gets return that same object, even if the provider itself is unscoped.
    MyApplication_MembersInjector.injectSharedPrefsStorageProvider(instance, DoubleCheck.lazy(sharedPrefsStorageProvider));
    // Unlike the lazy prefs above, the subscriptions repository and the download manager are
    // resolved as soon as the application is injected.
    com.evveza.pnf.urdu_app.MyApplication_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryImplProvider.get());
    com.evveza.pnf.urdu_app.MyApplication_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    return instance;
  }

  /**
   * Every view model method below does the same single step. Only the appSchedulers field declared
   * on the base view model is filled, and no subclass fields are injected here.
   */
  private LoginViewModelImpl injectLoginViewModelImpl(LoginViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private RequestCodeViewModelImpl injectRequestCodeViewModelImpl(RequestCodeViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ConfirmResetCodeViewModelImpl injectConfirmResetCodeViewModelImpl(ConfirmResetCodeViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ChangePasswordViewModelImpl injectChangePasswordViewModelImpl(ChangePasswordViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private SignUpViewModelImpl injectSignUpViewModelImpl(SignUpViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private SplashViewModelImpl injectSplashViewModelImpl(SplashViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private DiscoverViewModelImpl injectDiscoverViewModelImpl(DiscoverViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ProgramsViewModelImpl injectProgramsViewModelImpl(ProgramsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private LibraryViewModelImpl injectLibraryViewModelImpl(LibraryViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ProgramsLibViewModelImpl injectProgramsLibViewModelImpl(ProgramsLibViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ProfileViewModelImpl injectProfileViewModelImpl(ProfileViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private SelectCategoryViewModelImpl injectSelectCategoryViewModelImpl(
      SelectCategoryViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private BookDetailsViewModelImpl injectBookDetailsViewModelImpl(BookDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private BookOverviewViewModelImpl injectBookOverviewViewModelImpl(BookOverviewViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private BookReviewsViewModelImpl injectBookReviewsViewModelImpl(BookReviewsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private ProgramDetailsViewModelImpl injectProgramDetailsViewModelImpl(ProgramDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private EpisodeDetailsViewModelImpl injectEpisodeDetailsViewModelImpl(EpisodeDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private BuySubscriptionViewModelImpl injectBuySubscriptionViewModelImpl(
      BuySubscriptionViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private SettingsViewModelImpl injectSettingsViewModelImpl(SettingsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private PlayerViewModelImpl injectPlayerViewModelImpl(PlayerViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  private SearchViewModelImpl injectSearchViewModelImpl(SearchViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  /**
   * Builds the per-worker subcomponent used when an UploadReceiptWorker asks to be injected.
   */
  private final class UploadReceiptWorkerSubcomponentFactory implements WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory {
    @Override
    public WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent create(UploadReceiptWorker instance) {
      // A null worker fails here with a NullPointerException rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new UploadReceiptWorkerSubcomponentImpl(instance);
    }
  }

  private final class UploadReceiptWorkerSubcomponentImpl implements WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent {
    /**
     * The worker is not stored. The same object is passed again to inject().
     */
    private UploadReceiptWorkerSubcomponentImpl(UploadReceiptWorker uploadReceiptWorker) {

    }

    @Override
    public void inject(UploadReceiptWorker uploadReceiptWorker) {
      injectUploadReceiptWorker(uploadReceiptWorker);
    }

    private UploadReceiptWorker injectUploadReceiptWorker(UploadReceiptWorker instance) {
      // The android injector goes in first, then the worker's own use case.
      InjectableRxWorker_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UploadReceiptWorker_MembersInjector.injectUploadInAppPurchaseReceiptsUseCase(instance, getUploadInAppPurchaseReceiptsUseCase());
      return instance;
    }

    /**
     * A new use case is created on each injection, so two workers never share one. Its four
     * dependencies come from the root providers in constructor order: auth, subscriptions, user,
     * schedulers.
     */
    private UploadInAppPurchaseReceiptsUseCase getUploadInAppPurchaseReceiptsUseCase() {
      return new UploadInAppPurchaseReceiptsUseCase(authDataStoreProvider.get(), subscriptionsRepositoryImplProvider.get(), userRepositoryImplProvider.get(), appSchedulersProvider.get());
    }
  }

  /**
   * Builds the subcomponent for each UserNotVerifiedPromptModal.
   */
  private final class UserNotVerifiedPromptModalSubcomponentFactory implements DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory {
    @Override
    public DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent create(UserNotVerifiedPromptModal instance) {
      // Rejects a null dialog before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new UserNotVerifiedPromptModalSubcomponentImpl(instance);
    }
  }

  private final class UserNotVerifiedPromptModalSubcomponentImpl implements DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent {
    private UserNotVerifiedPromptModalSubcomponentImpl(UserNotVerifiedPromptModal userNotVerifiedPromptModal) {

    }

    @Override
    public void inject(UserNotVerifiedPromptModal userNotVerifiedPromptModal) {
      injectUserNotVerifiedPromptModal(userNotVerifiedPromptModal);
    }

    private UserNotVerifiedPromptModal injectUserNotVerifiedPromptModal(
        UserNotVerifiedPromptModal instance) {
      // Base DaggerDialogFragment members first, then the modal's own use case and schedulers.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserNotVerifiedPromptModal_MembersInjector.injectResendVerificationCodeUseCase(instance, getResendVerificationLinkUseCase());
      UserNotVerifiedPromptModal_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * A fresh ResendVerificationLinkUseCase is built per injected dialog. It takes the auth store
     * and schedulers in that order.
     */
    private ResendVerificationLinkUseCase getResendVerificationLinkUseCase(
        ) {
      return new ResendVerificationLinkUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
    }
  }

  /**
   * Builds the subcomponent for each ErrorPromptModal.
   */
  private final class ErrorPromptModalSubcomponentFactory implements DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory {
    @Override
    public DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent create(ErrorPromptModal instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorPromptModalSubcomponentImpl(instance);
    }
  }

  private final class ErrorPromptModalSubcomponentImpl implements DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent {
    private ErrorPromptModalSubcomponentImpl(ErrorPromptModal errorPromptModal) {

    }

    @Override
    public void inject(ErrorPromptModal errorPromptModal) {
      injectErrorPromptModal(errorPromptModal);
    }

    /**
     * Only the inherited android injector is set. ErrorPromptModal gets no fields of its own from
     * this component.
     */
    private ErrorPromptModal injectErrorPromptModal(ErrorPromptModal instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for each ForceUpdateActivity.
   */
  private final class ForceUpdateActivitySubcomponentFactory implements ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent create(ForceUpdateActivity instance) {
      // A null activity fails fast here.
      Preconditions.checkNotNull(instance);
      return new ForceUpdateActivitySubcomponentImpl(instance);
    }
  }

  private final class ForceUpdateActivitySubcomponentImpl implements ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private ForceUpdateActivitySubcomponentImpl(ForceUpdateActivity forceUpdateActivity) {

    }

    @Override
    public void inject(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity(forceUpdateActivity);
    }

    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      // The DaggerActivity base injector is filled before the activity's own DeleteUserUseCase.
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ForceUpdateActivity_MembersInjector.injectDeleteUserUseCase(instance, getDeleteUserUseCase());
      return instance;
    }

    /**
     * A new DeleteUserUseCase is built per injected activity. Its arguments are ordered user
     * repository, auth store, schedulers, which differs from the order used for the receipts use
     * case.
     */
    private DeleteUserUseCase getDeleteUserUseCase() {
      return new DeleteUserUseCase(userRepositoryImplProvider.get(), authDataStoreProvider.get(), appSchedulersProvider.get());
    }
  }

  /**
   * Subcomponent for SearchActivity. Its own factory provider lets fragments of the search screen
   * get injected beneath it.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent {
    /**
     * Produces SearchFragment subcomponent factories scoped to this activity's subcomponent.
     */
    private Provider<SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private SearchActivitySubcomponentImpl(SearchActivity searchActivity) {
      initialize(searchActivity);
    }
  }

  /**
   * Builds the subcomponent for each UpdateStopAtWorker.
   */
  private final class UpdateStopAtWorkerSubcomponentFactory implements WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory {
    @Override
    public WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent create(
        UpdateStopAtWorker instance) {
      // A null worker fails fast here.
      Preconditions.checkNotNull(instance);
      return new UpdateStopAtWorkerSubcomponentImpl(instance);
    }
  }

  private final class UpdateStopAtWorkerSubcomponentImpl implements WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent {
    private UpdateStopAtWorkerSubcomponentImpl(UpdateStopAtWorker updateStopAtWorker) {

    }

    @Override
    public void inject(UpdateStopAtWorker updateStopAtWorker) {
    }
  }
}
