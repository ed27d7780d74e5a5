package com.evveza.pnf.urdu_app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.evveza.in_app_payments.BillingManager;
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
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideAppVersionFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideBillingManagerFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideConnectivityManagerFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideDatabaseFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideDownloadDirectoryPathFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideDownloadManagerFactory;
import com.evveza.pnf.urdu_app.di.modules.AppModule_ProvideWorkManagerFactory;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeErrorPromptModal;
import com.evveza.pnf.urdu_app.di.modules.DialogBuildersModule_ContributeUserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.di.modules.NetworkModule_ProvideDhadApiServiceFactory;
import com.evveza.pnf.urdu_app.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.evveza.pnf.urdu_app.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.evveza.pnf.urdu_app.di.modules.NetworkModule_ProvidePicassoFactory;
import com.evveza.pnf.urdu_app.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule;
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule_ProvideSharedPrefsFactory;
import com.evveza.pnf.urdu_app.di.modules.SharedPrefsModule_ProvideTimeJumpOptionsFactory;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadReceiptWorker;
import com.evveza.pnf.urdu_app.di.modules.WorkersInjectionModule_ContributeUploadStopAtWorker;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers_Factory;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager_Factory;
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage;
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.BooksDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.CategoriesDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.LibraryDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.LibraryDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.ReviewsDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.ReviewsDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.AuthorizationInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.AuthorizationInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckConnectivityInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckConnectivityInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckUnauthorizedAccessInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.CheckUnauthorizedAccessInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.DhadApiService;
import com.evveza.pnf.urdu_app.model.domain.repository.network.ForceUpdateInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.ForceUpdateInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.LocaleInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.LocaleInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.network.OperatingSystemInterceptor;
import com.evveza.pnf.urdu_app.model.domain.repository.network.OperatingSystemInterceptor_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl_Factory;
import com.squareup.picasso.Picasso;
import com.tonyodev.fetch2.Fetch;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by building every binding once in initialize. Each binding wrapped in
 * DoubleCheck yields one shared instance per component, created lazily on the first get() under
 * double-checked locking. Bindings left unwrapped yield a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<AuthDataStore> authDataStoreProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  private Provider<BookRepositoryImpl> bookRepositoryImplProvider;

  private Provider<BooksDataSource> booksDataSourceProvider;

  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  private Provider<CategoriesDataSource> categoriesDataSourceProvider;

  private Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;

  private Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider;

  private Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider;

  private Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

  private Provider<Context> contextProvider;

  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  private Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<LibraryDataSource> libraryDataSourceProvider;

  private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;

  private Provider<LocaleInterceptor> localeInterceptorProvider;

  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<NetworkDataStoreImpl> networkDataStoreImplProvider;

  private Provider<OperatingSystemInterceptor> operatingSystemInterceptorProvider;

  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<DhadDb> provideDatabaseProvider;

  private Provider<DhadApiService> provideDhadApiServiceProvider;

  private Provider<String> provideDownloadDirectoryPathProvider;

  private Provider<Fetch> provideDownloadManagerProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<List<TimeJumpOption>> provideTimeJumpOptionsProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ReviewsDataSource> reviewsDataSourceProvider;

  private Provider<ReviewsRepositoryImpl> reviewsRepositoryImplProvider;

  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  /**
   * Wires every provider field in dependency order: a provider must already exist before it is
   * passed to a factory that depends on it. No object is constructed here. The DoubleCheck
   * wrappers only record their factories, so nothing calls get() during wiring. That is what lets
   * the DelegateFactory placeholders below be filled after their consumers already hold them.
   * applicationParam is not read here. Graph building rests on contextParam and the two modules.
   */
  private void initialize(final SharedPrefsModule sharedPrefsModule, final AppModule appModule,
      final Application applicationParam, final Context contextParam) {
    // None of the subcomponent factory providers from here down is cached. Each get() returns a
    // fresh factory object. They capture no state, so this costs only an allocation per injection
    // request.
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.selectCategoryActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory get() {
        return new SelectCategoryActivitySubcomponentFactory();
      }
    };
    this.bookDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory get() {
        return new BookDetailsActivitySubcomponentFactory();
      }
    };
    this.programDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory get() {
        return new ProgramDetailsActivitySubcomponentFactory();
      }
    };
    this.episodeDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory get() {
        return new EpisodeDetailsActivitySubcomponentFactory();
      }
    };
    this.buySubscriptionActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory get() {
        return new BuySubscriptionActivitySubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.playerActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory get() {
        return new PlayerActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.forceUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory get() {
        return new ForceUpdateActivitySubcomponentFactory();
      }
    };
    this.errorPromptModalSubcomponentFactoryProvider = new Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory>() {
      @Override
      public DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory get() {
        return new ErrorPromptModalSubcomponentFactory();
      }
    };
    this.userNotVerifiedPromptModalSubcomponentFactoryProvider = new Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory>() {
      @Override
      public DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory get() {
        return new UserNotVerifiedPromptModalSubcomponentFactory();
      }
    };
    this.uploadReceiptWorkerSubcomponentFactoryProvider = new Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory>() {
      @Override
      public WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory get() {
        return new UploadReceiptWorkerSubcomponentFactory();
      }
    };
    this.updateStopAtWorkerSubcomponentFactoryProvider = new Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory>() {
      @Override
      public WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory get() {
        return new UpdateStopAtWorkerSubcomponentFactory();
      }
    };
    // Binds the supplied Context as a fixed instance. No DoubleCheck is needed, since the same
    // object is always returned. Dagger's InstanceFactory rejects a null instance, so contextParam
    // must not be null.
    this.contextProvider = InstanceFactory.create(contextParam);
    // The SharedPreferences instance is created at most once. SharedPrefsStorage and the
    // authorization interceptor below both read through this same object.
    this.provideSharedPrefsProvider = DoubleCheck.provider(SharedPrefsModule_ProvideSharedPrefsFactory.create(sharedPrefsModule, contextProvider));
    this.sharedPrefsStorageProvider = DoubleCheck.provider(SharedPrefsStorage_Factory.create(provideSharedPrefsProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    // Built on the shared SharedPrefsStorage, so every request made through the HTTP client reads
    // the same stored values.
    this.authorizationInterceptorProvider = DoubleCheck.provider(AuthorizationInterceptor_Factory.create(sharedPrefsStorageProvider));
    this.localeInterceptorProvider = DoubleCheck.provider(LocaleInterceptor_Factory.create());
    // One ConnectivityManager is resolved from the bound Context. The connectivity interceptor
    // depends on it, so it must be wired first.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModule, contextProvider));
    this.checkConnectivityInterceptorProvider = DoubleCheck.provider(CheckConnectivityInterceptor_Factory.create(provideConnectivityManagerProvider));
    this.operatingSystemInterceptorProvider = DoubleCheck.provider(OperatingSystemInterceptor_Factory.create());
    this.forceUpdateInterceptorProvider = DoubleCheck.provider(ForceUpdateInterceptor_Factory.create());
    // Cyclic dependencies are wired through DelegateFactory placeholders that get their delegate later
    this.networkDataStoreImplProvider = new DelegateFactory<>();
    // Takes the still-empty networkDataStoreImplProvider placeholder. Calling get() on it before
    // the delegate is set further down throws IllegalStateException. Because this binding is lazy,
    // that can only happen if something is resolved during initialize. The raw (Provider) cast
    // drops the generic type so the placeholder can be passed where the factory declares a
    // differently typed provider. No check happens at this point. A type mismatch would show up as
    // a ClassCastException only when the value is used.
    this.authDataStoreProvider = DoubleCheck.provider(AuthDataStore_Factory.create(sharedPrefsStorageProvider, (Provider) networkDataStoreImplProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModule, contextProvider));
    // This interceptor depends on AuthDataStore. AuthDataStore depends on the network data store,
    // which depends on the API service, which is built from the HTTP client that holds this
    // interceptor. That closes the first cycle, which the placeholder breaks.
    this.checkUnauthorizedAccessInterceptorProvider = DoubleCheck.provider(CheckUnauthorizedAccessInterceptor_Factory.create((Provider) authDataStoreProvider, provideDatabaseProvider));
    // Arguments are matched by position to the factory's parameters. The logging interceptor is
    // typed only as Interceptor, so any reordering must follow the factory's own parameter list.
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(provideHttpLoggingInterceptorProvider, authorizationInterceptorProvider, localeInterceptorProvider, checkConnectivityInterceptorProvider, operatingSystemInterceptorProvider, forceUpdateInterceptorProvider, checkUnauthorizedAccessInterceptorProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideHttpClientProvider));
    this.provideDhadApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDhadApiServiceFactory.create(provideRetrofitProvider));
    // Closes the cycle opened above. This must run after provideDhadApiServiceProvider exists, and
    // before anything calls get() on the network data store or on AuthDataStore.
    // DelegateFactory.setDelegate throws IllegalStateException if a delegate was already set, so
    // each placeholder is filled exactly once.
    DelegateFactory.setDelegate(networkDataStoreImplProvider, DoubleCheck.provider(NetworkDataStoreImpl_Factory.create(provideDhadApiServiceProvider)));
    this.subscriptionsDataSourceProvider = DoubleCheck.provider(SubscriptionsDataSource_Factory.create(provideDatabaseProvider));
    this.provideBillingManagerProvider = DoubleCheck.provider(AppModule_ProvideBillingManagerFactory.create(appModule, contextProvider));
    this.provideWorkManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appModule, contextProvider));
    this.appSchedulersProvider = DoubleCheck.provider(AppSchedulers_Factory.create());
    // Every consumer of networkDataStoreImplProvider, from here on, receives the same placeholder.
    // Once its delegate is set, the placeholder forwards to the single DoubleCheck instance.
    this.subscriptionsRepositoryImplProvider = DoubleCheck.provider(SubscriptionsRepositoryImpl_Factory.create((Provider) networkDataStoreImplProvider, subscriptionsDataSourceProvider, provideBillingManagerProvider, provideWorkManagerProvider, appSchedulersProvider));
    this.provideDownloadDirectoryPathProvider = DoubleCheck.provider(AppModule_ProvideDownloadDirectoryPathFactory.create(appModule, contextProvider));
    this.provideDownloadManagerProvider = DoubleCheck.provider(AppModule_ProvideDownloadManagerFactory.create(appModule, contextProvider));
    // Opens the second cycle. Books data source, book repository, reviews repository, reviews data
    // source, and back to books data source. The reviews data source also depends on the reviews
    // repository directly.
    this.booksDataSourceProvider = new DelegateFactory<>();
    this.bookRepositoryImplProvider = DoubleCheck.provider(BookRepositoryImpl_Factory.create(booksDataSourceProvider, (Provider) networkDataStoreImplProvider));
    // A second placeholder is needed because ReviewsRepositoryImpl must be created before
    // ReviewsDataSource, yet it needs a provider for it.
    this.reviewsDataSourceProvider = new DelegateFactory<>();
    this.reviewsRepositoryImplProvider = DoubleCheck.provider(ReviewsRepositoryImpl_Factory.create((Provider) bookRepositoryImplProvider, reviewsDataSourceProvider));
    // The reviews delegate is set before the books delegate. Both must be set before any consumer
    // resolves either one.
    DelegateFactory.setDelegate(reviewsDataSourceProvider, DoubleCheck.provider(ReviewsDataSource_Factory.create((Provider) reviewsRepositoryImplProvider, provideDatabaseProvider, appSchedulersProvider)));
    // The books data source receives the reviews placeholder, which is already filled at this
    // point. It also receives the book repository, which itself reaches back to this placeholder.
    DelegateFactory.setDelegate(booksDataSourceProvider, DoubleCheck.provider(BooksDataSource_Factory.create((Provider) bookRepositoryImplProvider, reviewsDataSourceProvider, provideDatabaseProvider, appSchedulersProvider)));
    // Gets the books placeholder rather than a direct provider. Since the delegate was set on the
    // line above, this binding resolves to the same shared BooksDataSource.
    this.fileDownloadManagerProvider = DoubleCheck.provider(FileDownloadManager_Factory.create(provideDownloadDirectoryPathProvider, provideDownloadManagerProvider, booksDataSourceProvider));
    this.userDataSourceProvider = DoubleCheck.provider(UserDataSource_Factory.create(provideDatabaseProvider));
    this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(userDataSourceProvider, (Provider) networkDataStoreImplProvider));
    this.providePicassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicassoFactory.create());
    // Shares the same BooksDataSource through the filled placeholder, along with the single
    // database and scheduler instances.
    this.libraryDataSourceProvider = DoubleCheck.provider(LibraryDataSource_Factory.create(booksDataSourceProvider, provideDatabaseProvider, appSchedulersProvider));
    this.libraryRepositoryImplProvider = DoubleCheck.provider(LibraryRepositoryImpl_Factory.create(libraryDataSourceProvider, (Provider) networkDataStoreImplProvider));
    // Opens the third cycle, between the categories repository and the categories data source. The
    // repository is the side left as a placeholder until the data source exists.
    this.categoriesRepositoryImplProvider = new DelegateFactory<>();
    this.categoriesDataSourceProvider = DoubleCheck.provider(CategoriesDataSource_Factory.create((Provider) categoriesRepositoryImplProvider, provideDatabaseProvider, appSchedulersProvider));
    // Fills the categories placeholder. From this point, both sides of the pair resolve to one
    // instance each.
    DelegateFactory.setDelegate(categoriesRepositoryImplProvider, DoubleCheck.provider(CategoriesRepositoryImpl_Factory.create(categoriesDataSourceProvider, (Provider) networkDataStoreImplProvider)));
    // Shares the BillingManager and SharedPrefsStorage instances already used by the subscriptions
    // binding and the authorization interceptor.
    this.configurationRepositoryImplProvider = DoubleCheck.provider(ConfigurationRepositoryImpl_Factory.create((Provider) networkDataStoreImplProvider, provideBillingManagerProvider, sharedPrefsStorageProvider));
    // Depends only on the module and not on Context, so its position in this sequence does not
    // matter.
    this.provideTimeJumpOptionsProvider = DoubleCheck.provider(SharedPrefsModule_ProvideTimeJumpOptionsFactory.create(sharedPrefsModule));
    // Resolved from the bound Context once. Every later get() returns the same String.
    this.provideAppVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule, contextProvider));
  }
}
