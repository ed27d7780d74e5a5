package com.evveza.pnf.urdu_app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.evveza.in_app_payments.BillingManager;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl;
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeBookDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeBuySubscriptionActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeEpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeForceUpdateActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeHomeActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeLoginActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeProgramDetailsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeResetPasswordActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSamplePlayerActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSelectCategoryActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSettingsActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSignUpActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeSplashActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributeWelcomeActivity;
import com.evveza.pnf.urdu_app.di.modules.ActivityBuildersModule_ContributesSearchActivity;
import com.evveza.pnf.urdu_app.di.modules.AppModule;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeErrorPromptModal;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeUserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadReceiptWorker;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadStopAtWorker;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.LibraryDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.ReviewsDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.network.AuthorizationInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckConnectivityInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckUnauthorizedAccessInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.DhadApiService;
import com.evveza.pnf.urdu_app.model.domain.repository.network.ForceUpdateInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.LocaleInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.network.OperatingSystemInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ChangePasswordUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.CheckIfUserIsLoggedInUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ConfirmResetCodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.LoginUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignUpUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.Picasso;
import com.tonyodev.fetch2.Fetch;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The root component holds one provider field per binding. The private getters build short-lived
 * objects, such as use cases and view models, on each call rather than storing them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One subcomponent factory per injectable activity, dialog and worker. Each one must also appear
   * in the class-keyed map, or that class cannot be injected through the dispatching injector.
   */
  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;

  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;

  /**
   * The network interceptors are held separately so each can be resolved on its own. Their order
   * in the HTTP client is not decided here.
   */
  private Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

  private Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider;

  private Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<OperatingSystemInterceptor> operatingSystemInterceptorProvider;

  private Provider<LocaleInterceptor> localeInterceptorProvider;

  private Provider<NetworkDataStoreImpl> networkDataStoreImplProvider;

  private Provider<DhadApiService> provideDhadApiServiceProvider;

  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<AuthDataStore> authDataStoreProvider;

  private Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

  private Provider<DhadDb> provideDatabaseProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<CategoriesDataSource> categoriesDataSourceProvider;

  private Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;

  private Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider;

  private Provider<SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;

  private Provider<BooksDataSource> booksDataSourceProvider;

  private Provider<BookRepositoryImpl> bookRepositoryImplProvider;

  private Provider<ReviewsDataSource> reviewsDataSourceProvider;

  private Provider<ReviewsRepositoryImpl> reviewsRepositoryImplProvider;

  private Provider<LibraryDataSource> libraryDataSourceProvider;

  private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  /**
   * This Context provider sits beside the Context passed to the constructor. Which one a binding
   * uses depends on how initialize wires it.
   */
  private Provider<Context> contextProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  /**
   * This and provideDownloadDirectoryPathProvider are both Provider<String>, told apart only by
   * the module method that fills them. Swapping the two would still compile and would hand the app
   * version where a directory path is expected.
   */
  private Provider<String> provideAppVersionProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  /**
   * Same type as provideAppVersionProvider; see the note there before reordering or renaming.
   */
  private Provider<String> provideDownloadDirectoryPathProvider;

  private Provider<Fetch> provideDownloadManagerProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  /**
   * A whole list of time-jump options comes from one provider, so callers receive the list as
   * built there.
   */
  private Provider<List<TimeJumpOption>> provideTimeJumpOptionsProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  /**
   * Only the Builder can create this component. Every getter below dereferences provider fields,
   * so initialize must leave them all non-null before any getter or injection runs.
   */
  private DaggerAppComponent(SharedPrefsModule sharedPrefsModuleParam,
        AppModule appModuleParam, Application applicationParam, Context contextParam) {

    // Nothing may run between the constructor's start and this call, since every provider field is
    // still null until initialize sets it.
    initialize(sharedPrefsModuleParam, appModuleParam, applicationParam, contextParam);

  }

  public static AppComponent.Builder builder() {
    // Each call returns a new Builder, so every component built is independent and shares no
    // provider instances with another.
    return new Builder();
  }

  // Maps each injectable activity, dialog and worker class to its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 19 passed to builderWithExpectedSize is 15 activities plus 2 dialogs plus 2 workers. It
    // only presizes the builder, so a wrong count costs a resize, not a failure. A class put twice
    // makes build() throw IllegalArgumentException, so each key must appear once. The raw
    // (Provider) casts are needed because a Provider of a specific subcomponent Factory is not a
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. They also mean a
    // factory put under the wrong class is not caught at compile time.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Lookups go through the class-keyed map only; the string-keyed map is empty, so no binding is
    // found by class name. A new map and a new injector are built on every call, but the providers
    // inside them are the shared fields of this component.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  private RefreshUserUseCase getRefreshUserUseCase() {
    // A new use case is built on every call and is not cached in this component. Whether the
    // repository and schedulers behind it are shared depends on how their providers are set up.
    return new RefreshUserUseCase(userRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private LoginUseCase getLoginUseCase() {
    // Each LoginUseCase is given its own RefreshUserUseCase from getRefreshUserUseCase(), never
    // one shared with other callers.
    return new LoginUseCase(authDataStoreProvider.get(), getRefreshUserUseCase(), appSchedulersProvider.get());
  }

  private LoginViewModelImpl getLoginViewModelImpl() {
    // The view model is constructed first and has its members injected afterwards. Its constructor
    // therefore cannot rely on any member-injected field.
    return injectLoginViewModelImpl(LoginViewModelImpl_Factory.newInstance(getLoginUseCase()));
  }

  private RequestResetPasswordCodeUseCase getRequestResetPasswordCodeUseCase() {
    return new RequestResetPasswordCodeUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private RequestCodeViewModelImpl getRequestCodeViewModelImpl() {
    return injectRequestCodeViewModelImpl(RequestCodeViewModelImpl_Factory.newInstance(getRequestResetPasswordCodeUseCase()));
  }

  private ConfirmResetCodeUseCase getConfirmResetCodeUseCase() {
    return new ConfirmResetCodeUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private ConfirmResetCodeViewModelImpl getConfirmResetCodeViewModelImpl() {
    // The reset-code use case here is a fresh instance, not the one held by
    // RequestCodeViewModelImpl. The two view models share no state through it.
    return injectConfirmResetCodeViewModelImpl(ConfirmResetCodeViewModelImpl_Factory.newInstance(getConfirmResetCodeUseCase(), getRequestResetPasswordCodeUseCase()));
  }

  private ChangePasswordUseCase getChangePasswordUseCase() {
    return new ChangePasswordUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private ChangePasswordViewModelImpl getChangePasswordViewModelImpl() {
    // Like the confirm-code view model, this gets its own RequestResetPasswordCodeUseCase,
    // alongside the change-password use case.
    return injectChangePasswordViewModelImpl(ChangePasswordViewModelImpl_Factory.newInstance(getChangePasswordUseCase(), getRequestResetPasswordCodeUseCase()));
  }

  private SignUpUseCase getSignUpUseCase() {
    return new SignUpUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private SignUpViewModelImpl getSignUpViewModelImpl() {
    return injectSignUpViewModelImpl(SignUpViewModelImpl_Factory.newInstance(getSignUpUseCase()));
  }

  private CheckIfUserIsLoggedInUseCase getCheckIfUserIsLoggedInUseCase() {
    return new CheckIfUserIsLoggedInUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private SplashViewModelImpl getSplashViewModelImpl() {
    // Only the logged-in check is passed in. Anything else the splash view model needs arrives
    // through member injection after construction.
    return injectSplashViewModelImpl(SplashViewModelImpl_Factory.newInstance(getCheckIfUserIsLoggedInUseCase()));
  }

  private DiscoverViewModelImpl getDiscoverViewModelImpl() {
    // This view model takes the book repository directly, with no use case between them. Swapping
    // in a different repository type means changing the DiscoverViewModelImpl_Factory signature
    // too.
    return injectDiscoverViewModelImpl(DiscoverViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }
}
