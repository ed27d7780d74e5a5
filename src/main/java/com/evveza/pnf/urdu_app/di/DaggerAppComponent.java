/*
 * Builds the application's object graph with Dagger and dagger.android, and gives out its parts
 * through class-keyed dispatch maps. A Builder collects the Application and Context. The private
 * constructor then runs initialize, which assigns one memoized Provider per shared service:
 * preferences, the HTTP stack, the database, the repositories, billing, WorkManager and downloads.
 * inject(MyApplication) hands the application a dispatcher keyed by class. When an activity,
 * dialog or worker is dispatched, its factory creates a subcomponent for that one instance. The
 * subcomponent sets the instance's fields from the shared singletons plus freshly built use cases
 * and view models. Activity subcomponents extend the map with their own fragment factories.
 */
package com.evveza.pnf.urdu_app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.evveza.in_app_payments.BillingManager;
import com.evveza.pnf.urdu_app.MyApplication;
import com.evveza.pnf.urdu_app.MyApplication_MembersInjector;
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel;
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel;
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDelegate;
import com.evveza.pnf.urdu_app.app.base.BaseActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.base.fragment.BaseIndependentFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsActivity;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookDetailsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsModule_ProvideBookReviewsFragment;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewFragment;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsFragment;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.book.reviews.view.ReviewsAdapter;
import com.evveza.pnf.urdu_app.app.common.dialogs.ErrorPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal;
import com.evveza.pnf.urdu_app.app.common.dialogs.UserNotVerifiedPromptModal_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.DiscoverParentFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverAdapter;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl;
import com.evveza.pnf.urdu_app.app.discover.discoverBooks.DiscoverViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsAdapter;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity;
import com.evveza.pnf.urdu_app.app.force_update.ForceUpdateActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.home.HomeActivity;
import com.evveza.pnf.urdu_app.app.home.HomeActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideDiscoverFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideDiscoverParentFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideLibraryFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideLibraryParentFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideMiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProfileFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProgramFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideProgramsLibraryFragment;
import com.evveza.pnf.urdu_app.app.home.HomeModule_ProvideRatingFragment;
import com.evveza.pnf.urdu_app.app.library.LibraryParentFragment;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryAdapter;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibAdapter;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibraryFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.miniplayer.MiniPlayerFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginActivity;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginFragment;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginModule_ProvideLoginFragment;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.login.LoginViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordActivity;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideChangePasswordFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideConfirmResetCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.ResetPasswordModule_ProvideRequestCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.change_password.ChangePasswordViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.confirm_code.ConfirmResetCodeViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.reset_password.request_code.RequestCodeViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpActivity;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpFragment;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpModule_ProvideSignUpFragment;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl;
import com.evveza.pnf.urdu_app.app.onboarding.sign_up.SignUpViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeActivity;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeFragment;
import com.evveza.pnf.urdu_app.app.onboarding.welcome.WelcomeModule_ProvideWelcomeFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity;
import com.evveza.pnf.urdu_app.app.player.PlayerActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideMiniPlayerFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerModule_ProvideRatingFragment;
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl;
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.profile.ProfileFragment;
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl;
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsAdapter;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsModule_ProvideProgramDetailsFragment;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsActivity_MembersInjector;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment;
import com.evveza.pnf.urdu_app.app.rating.RatingFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.search.SearchActivity;
import com.evveza.pnf.urdu_app.app.search.SearchAdapter;
import com.evveza.pnf.urdu_app.app.search.SearchFragment;
import com.evveza.pnf.urdu_app.app.search.SearchFragment_MembersInjector;
import com.evveza.pnf.urdu_app.app.search.SearchModule_ProvideSearchFragment;
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl;
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryActivity;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryAdapter;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryFragment;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryModule_ProvideCategoriesFragment;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.settings.SettingsActivity;
import com.evveza.pnf.urdu_app.app.settings.SettingsFragment;
import com.evveza.pnf.urdu_app.app.settings.SettingsModule_ProvideSettingsFragment;
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl;
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.splash.SplashActivity;
import com.evveza.pnf.urdu_app.app.splash.SplashFragment;
import com.evveza.pnf.urdu_app.app.splash.SplashModule_ProvideSplashFragment;
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl;
import com.evveza.pnf.urdu_app.app.splash.SplashViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionActivity;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule_ProvideBuySubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionModule_ProvideSubscriptionFragment;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.subscription.SubscriptionFragment;
import com.evveza.pnf.urdu_app.components.lazy_loading.BaseLazyLoadableFragment_MembersInjector;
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
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.UserDataSource_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository;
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
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.subscriptions.SubscriptionsRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl_Factory;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ChangePasswordUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.CheckIfUserIsLoggedInUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ConfirmResetCodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.LoginUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.RequestResetPasswordCodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.ResendVerificationLinkUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignOutUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignUpUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.books.GetBookWithIdUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetAllCategoriesWithPaginationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetLibraryCategoriesWithPaginationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.InvalidateCategoriesUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.RefreshCategoriesUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ChangeTimeJumpAmountUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetConfigurationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetDownloadOverWifiOnlyUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.GetSelectedTimeJumpOptionUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.configuration.ToggleDownloadOverWifiUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.library.GetLibraryProgramsUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.AddToLibraryUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.FollowProgramUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetEpisodeUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.GetProgramWithIdUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.programs.RateProgramUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.GetReviewsPaginatedUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.reviews.RefreshReviewsUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.BuySubscriptionUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.subscriptions.UploadInAppPurchaseReceiptsUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.DeleteUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.user.RefreshUserUseCase;
import com.evveza.pnf.urdu_app.model.domain.workers.UpdateStopAtWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker;
import com.evveza.pnf.urdu_app.model.domain.workers.UploadReceiptWorker_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.Picasso;
import com.tonyodev.fetch2.Fetch;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * All mutable state is the set of Provider fields below, each written once during construction and
 * only read afterwards. The unchecked and rawtypes suppression covers the raw (Provider) casts
 * that put typed factory providers into maps whose value type is
 * Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // This and the next eighteen fields hold providers of subcomponent factories for fifteen
  // activities, two dialogs and two workers. initialize assigns each one, and every dispatch map
  // in this class reads all nineteen, so adding an entry here means adding it to each of those
  // maps too.
  private Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Yields LoginActivitySubcomponentFactory. Its subcomponent adds LoginFragment to the map, which
  // is how a LoginViewModelImpl reaches that fragment.
  private Provider<ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // Yields the reset-password factory, whose subcomponent registers three fragments: request code,
  // confirm code and change password.
  private Provider<ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  // Yields SignUpActivitySubcomponentFactory; that subcomponent's map adds SignUpFragment only.
  private Provider<ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  // Yields SplashActivitySubcomponentFactory; the splash fragment under it receives the logged-in
  // check through its view model.
  private Provider<ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  // Yields HomeActivitySubcomponentFactory, whose dispatch map is the largest in the class with
  // nine fragment entries.
  private Provider<ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  // Yields the select-category factory; the fragment under it gets a view model built from the
  // categories repository and four category use cases.
  private Provider<ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory> selectCategoryActivitySubcomponentFactoryProvider;

  // Yields the book-details factory, whose subcomponent registers the details, overview and
  // reviews fragments.
  private Provider<ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory> bookDetailsActivitySubcomponentFactoryProvider;

  // Yields the program-details factory; only ProgramDetailsFragment is added to that
  // subcomponent's map.
  private Provider<ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory> programDetailsActivitySubcomponentFactoryProvider;

  // Yields the episode-details factory; that subcomponent defines no dispatch map of its own.
  private Provider<ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory> episodeDetailsActivitySubcomponentFactoryProvider;

  // Yields the subscription-purchase factory; BuySubscriptionFragment and SubscriptionFragment are
  // registered under it.
  private Provider<ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory> buySubscriptionActivitySubcomponentFactoryProvider;

  // Yields the settings factory; its only fragment receives SettingsViewModelImpl.
  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  // Yields the factory for PlayerActivity, whose map adds MiniPlayerFragment and RatingFragment.
  private Provider<ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

  // Yields the search factory; SearchFragment is the one entry its subcomponent adds.
  private Provider<ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  // Yields the force-update factory. That activity receives only the top-level dispatcher and a
  // new DeleteUserUseCase.
  private Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory> forceUpdateActivitySubcomponentFactoryProvider;

  // Dialog factory provider; ErrorPromptModal receives nothing but its dispatcher.
  private Provider<DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory> errorPromptModalSubcomponentFactoryProvider;

  // Dialog factory provider for UserNotVerifiedPromptModal, which also receives a
  // resend-verification use case and the shared schedulers.
  private Provider<DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory> userNotVerifiedPromptModalSubcomponentFactoryProvider;

  // Worker factory provider. UploadReceiptWorker is injected through the same class-keyed map as
  // the activities and dialogs.
  private Provider<WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory> uploadReceiptWorkerSubcomponentFactoryProvider;

  // Worker factory provider for UpdateStopAtWorker, listed in every dispatch map like the other
  // eighteen.
  private Provider<WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory> updateStopAtWorkerSubcomponentFactoryProvider;

  // Interceptors from here through localeInterceptorProvider are memoized singletons. All seven,
  // counting the logging one, go into the one OkHttpClient, so every request passes through the
  // same interceptor instances.
  private Provider<ForceUpdateInterceptor> forceUpdateInterceptorProvider;

  // Built from the ConnectivityManager provider, which in turn needs the Context.
  private Provider<CheckConnectivityInterceptor> checkConnectivityInterceptorProvider;

  // Needs the auth store and the database. Because the auth store needs the network store, this
  // interceptor sits inside the cycle that is closed by setDelegate in initialize.
  private Provider<CheckUnauthorizedAccessInterceptor> checkUnauthorizedAccessInterceptorProvider;

  // Reads SharedPrefsStorage, so storage must be wired before this provider in initialize.
  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  // Has no inputs of its own, so its place in initialize only has to come before the HTTP client
  // line.
  private Provider<OperatingSystemInterceptor> operatingSystemInterceptorProvider;

  private Provider<LocaleInterceptor> localeInterceptorProvider;

  // Holds a DelegateFactory rather than a plain memoized provider. The API service it wraps comes
  // from an HTTP client whose interceptors already need this provider. Any get on it before
  // setDelegate runs in initialize throws.
  private Provider<NetworkDataStoreImpl> networkDataStoreImplProvider;

  // Built from the single Retrofit instance, so every consumer shares one API service object.
  private Provider<DhadApiService> provideDhadApiServiceProvider;

  // One shared AppSchedulers. Almost every use case, view model, activity and fragment in this
  // class receives this same instance.
  private Provider<AppSchedulers> appSchedulersProvider;

  // User repository over the user data source and the network store. It is read by every user use
  // case and by the receipt-upload and delete-user use cases.
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  // Consumed by the login, sign-up, reset-password, sign-out, delete-user, resend-verification and
  // receipt-upload use cases, all of which read the one memoized instance.
  private Provider<AuthDataStore> authDataStoreProvider;

  // Configuration repository built from the network store, billing and SharedPrefsStorage; every
  // configuration use case wraps this one object.
  private Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

  // One DhadDb for the component. The data sources, the sign-out use case and the
  // unauthorized-access interceptor all read this instance.
  private Provider<DhadDb> provideDatabaseProvider;

  // One BillingManager, shared by the subscriptions repository, the configuration repository and
  // BuySubscriptionUseCase.
  private Provider<BillingManager> provideBillingManagerProvider;

  // Built with a provider of the categories repository, which itself needs this data source; see
  // the categories placeholder in initialize.
  private Provider<CategoriesDataSource> categoriesDataSourceProvider;

  // Declared as Provider<CategoriesRepositoryImpl>, but holds a DelegateFactory that forwards to
  // the memoized repository once setDelegate has run.
  private Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;

  // Subscriptions data source, whose only input is the database.
  private Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider;

  // Created eagerly when MyApplication is injected, and also handed to the receipt-upload use
  // case.
  private Provider<SubscriptionsRepositoryImpl> subscriptionsRepositoryImplProvider;

  // Holds a DelegateFactory, because the books data source and the book repository each take the
  // other's provider.
  private Provider<BooksDataSource> booksDataSourceProvider;

  // Book repository shared by the discover, programs, search, library and player injections, and
  // passed to the reviews repository.
  private Provider<BookRepositoryImpl> bookRepositoryImplProvider;

  // Also a DelegateFactory, because the reviews data source and the reviews repository each take
  // the other's provider.
  private Provider<ReviewsDataSource> reviewsDataSourceProvider;

  // Reviews repository, built from the book repository and the reviews data source placeholder.
  private Provider<ReviewsRepositoryImpl> reviewsRepositoryImplProvider;

  // Library data source, built from the books data source, the database and the schedulers.
  private Provider<LibraryDataSource> libraryDataSourceProvider;

  // Library repository, read by the library, book-details, player, mini-player and rating
  // injections.
  private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;

  // User data source, whose only input is the database.
  private Provider<UserDataSource> userDataSourceProvider;

  // Wraps the Context passed to the Builder. Every AppModule and SharedPrefsModule provision that
  // needs a Context reads it.
  private Provider<Context> contextProvider;

  // FileDownloadManager singleton, injected into MyApplication, HomeActivity, PlayerActivity and
  // LibraryFragment and given to LibraryViewModelImpl.
  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  // One of two Provider<String> fields; the other is the download directory path. They are told
  // apart only by which field is passed, so swapping them would still compile.
  private Provider<String> provideAppVersionProvider;

  // ConnectivityManager obtained through AppModule from the Context; only the connectivity
  // interceptor reads it.
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  // Download directory path; only FileDownloadManager and PlayerActivity read it.
  private Provider<String> provideDownloadDirectoryPathProvider;

  // Fetch download client, whose only use here is building FileDownloadManager.
  private Provider<Fetch> provideDownloadManagerProvider;

  // The single OkHttpClient; Retrofit is its only consumer in this class.
  private Provider<OkHttpClient> provideHttpClientProvider;

  // Logging interceptor, typed as the general okhttp3 Interceptor rather than a concrete class.
  private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

  // One Picasso instance, shared by the discover, programs, library and search adapters and by the
  // book- and program-details fragments.
  private Provider<Picasso> providePicassoProvider;

  // Retrofit built on the shared client; only the API service provision reads it.
  private Provider<Retrofit> provideRetrofitProvider;

  // Raw SharedPreferences, whose only reader is SharedPrefsStorage.
  private Provider<SharedPreferences> provideSharedPrefsProvider;

  // Time-jump option list, built by SharedPrefsModule without a Context and passed to
  // SettingsViewModelImpl.
  private Provider<List<TimeJumpOption>> provideTimeJumpOptionsProvider;

  // WorkManager singleton, used by the subscriptions repository, PlayerActivity and both
  // mini-player fragment subcomponents.
  private Provider<WorkManager> provideWorkManagerProvider;

  // Storage wrapper read by the authorization interceptor, the auth store, the configuration
  // repository, MyApplication (as a Lazy), PlayerActivity, HomeActivity and the mini-player
  // fragments.
  private Provider<SharedPrefsStorage> sharedPrefsStorageProvider;

  // Only Builder.build calls this constructor, after both required arguments have been checked.
  // All wiring happens in initialize, so the component is fully usable once the constructor
  // returns.
  private DaggerAppComponent(SharedPrefsModule sharedPrefsModuleParam,
        AppModule appModuleParam, Application applicationParam, Context contextParam) {

    initialize(sharedPrefsModuleParam, appModuleParam, applicationParam, contextParam);

  }

  // Static entry point that returns a fresh Builder. The caller must set both application and
  // context before build, or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Assigns every provider field. Order matters: a factory's create captures the provider
  // references passed to it at that moment, so a field that is still null would be captured as
  // null. Cycles are the exception; they use DelegateFactory placeholders that are filled later in
  // this method. The Application parameter is accepted alongside the Context.
  private void initialize(final SharedPrefsModule sharedPrefsModule, final AppModule appModule,
      final Application applicationParam, final Context contextParam) {
    // Each anonymous Provider returns a new factory object on every get. Nothing is cached,
    // because these factories hold no state beyond the enclosing component.
    this.welcomeActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
        return new WelcomeActivitySubcomponentFactory();
      }
    };
    // The factory classes are inner classes, so each keeps a reference to this component and reads
    // its provider fields when a subcomponent injects. For that reason these nineteen providers
    // may be assigned before the service providers below.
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
    // HomeActivity's factory. Its subcomponent is created anew each time a HomeActivity is
    // dispatched, together with its nine fragment providers.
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
    // PlayerActivity's factory. Each player injection builds a new subcomponent with its own
    // mini-player and rating fragment providers.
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
    // Force-update factory. The subcomponent it builds holds no fields, so creating it costs only
    // the object itself.
    this.forceUpdateActivitySubcomponentFactoryProvider = new Provider<ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory get() {
        return new ForceUpdateActivitySubcomponentFactory();
      }
    };
    // Dialog factories go in the same map as activities; dagger.android's dispatcher looks up the
    // runtime class, whatever kind of component it is.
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
    // Worker factories are registered the same way, so worker classes must also appear as keys in
    // every map that may dispatch them.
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
    // InstanceFactory wraps the builder's Context as a provider that always returns that same
    // object. It comes first because the preferences, connectivity, database, billing,
    // WorkManager, download and app-version provisions all take it.
    this.contextProvider = InstanceFactory.create(contextParam);
    // SharedPreferences comes from SharedPrefsModule with the Context. DoubleCheck memoizes it, so
    // every reader shares one preferences object.
    this.provideSharedPrefsProvider = DoubleCheck.provider(SharedPrefsModule_ProvideSharedPrefsFactory.create(sharedPrefsModule, contextProvider));
    // SharedPrefsStorage wraps that preferences object. It must exist before the authorization
    // interceptor and the auth store, which both read it.
    this.sharedPrefsStorageProvider = DoubleCheck.provider(SharedPrefsStorage_Factory.create(provideSharedPrefsProvider));
    // The logging interceptor has no inputs; DoubleCheck makes the HTTP client factory receive one
    // shared instance.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    // The authorization interceptor reads SharedPrefsStorage, which is already assigned two lines
    // above.
    this.authorizationInterceptorProvider = DoubleCheck.provider(AuthorizationInterceptor_Factory.create(sharedPrefsStorageProvider));
    this.localeInterceptorProvider = DoubleCheck.provider(LocaleInterceptor_Factory.create());
    // ConnectivityManager provision needs both the AppModule instance and the Context.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModule, contextProvider));
    // The connectivity-check interceptor depends only on the ConnectivityManager provider assigned
    // just above.
    this.checkConnectivityInterceptorProvider = DoubleCheck.provider(CheckConnectivityInterceptor_Factory.create(provideConnectivityManagerProvider));
    // Input-free interceptor; it only has to be assigned before the HTTP client line.
    this.operatingSystemInterceptorProvider = DoubleCheck.provider(OperatingSystemInterceptor_Factory.create());
    // Also input-free, and likewise constrained only by the HTTP client line.
    this.forceUpdateInterceptorProvider = DoubleCheck.provider(ForceUpdateInterceptor_Factory.create());
    // Cyclic dependencies are wired through DelegateFactory placeholders that get their delegate later
    this.networkDataStoreImplProvider = new DelegateFactory<>();
    // AuthDataStore receives the still-empty networkDataStoreImplProvider. This works only while
    // nothing calls get on that placeholder before setDelegate below.
    this.authDataStoreProvider = DoubleCheck.provider(AuthDataStore_Factory.create(sharedPrefsStorageProvider, (Provider) networkDataStoreImplProvider));
    // The database is built here because the unauthorized-access interceptor on the next line
    // needs it.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModule, contextProvider));
    // This interceptor pulls in the auth store, and through it the network store placeholder,
    // which is what makes the HTTP stack cyclic.
    this.checkUnauthorizedAccessInterceptorProvider = DoubleCheck.provider(CheckUnauthorizedAccessInterceptor_Factory.create((Provider) authDataStoreProvider, provideDatabaseProvider));
    // Receives all seven interceptor providers. Any new interceptor must be assigned above this
    // line and passed in the position its factory parameter expects.
    this.provideHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(provideHttpLoggingInterceptorProvider, authorizationInterceptorProvider, localeInterceptorProvider, checkConnectivityInterceptorProvider, operatingSystemInterceptorProvider, forceUpdateInterceptorProvider, checkUnauthorizedAccessInterceptorProvider));
    // Retrofit is built on the memoized client, so there is one Retrofit per component.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(provideHttpClientProvider));
    // The API service comes from that Retrofit, and the network store delegate below wraps it.
    this.provideDhadApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDhadApiServiceFactory.create(provideRetrofitProvider));
    // Closes the first cycle. The placeholder now forwards to a memoized NetworkDataStoreImpl
    // built from the API service. Trace: network store to DhadApiService, to Retrofit, to
    // OkHttpClient, to CheckUnauthorizedAccessInterceptor, to AuthDataStore, and back to the
    // network store. setDelegate accepts one delegate only.
    DelegateFactory.setDelegate(networkDataStoreImplProvider, DoubleCheck.provider(NetworkDataStoreImpl_Factory.create(provideDhadApiServiceProvider)));
    // Subscriptions data source, needing only the database.
    this.subscriptionsDataSourceProvider = DoubleCheck.provider(SubscriptionsDataSource_Factory.create(provideDatabaseProvider));
    // BillingManager is created from the Context through AppModule.
    this.provideBillingManagerProvider = DoubleCheck.provider(AppModule_ProvideBillingManagerFactory.create(appModule, contextProvider));
    // WorkManager is obtained from the Context through AppModule.
    this.provideWorkManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appModule, contextProvider));
    // Input-free schedulers; later lines and all the view model injectors read this provider.
    this.appSchedulersProvider = DoubleCheck.provider(AppSchedulers_Factory.create());
    // Five inputs, each assigned above. The network store argument is the placeholder, which has
    // already been filled at this point.
    this.subscriptionsRepositoryImplProvider = DoubleCheck.provider(SubscriptionsRepositoryImpl_Factory.create((Provider) networkDataStoreImplProvider, subscriptionsDataSourceProvider, provideBillingManagerProvider, provideWorkManagerProvider, appSchedulersProvider));
    // Download directory path from AppModule and the Context.
    this.provideDownloadDirectoryPathProvider = DoubleCheck.provider(AppModule_ProvideDownloadDirectoryPathFactory.create(appModule, contextProvider));
    // Fetch client from AppModule and the Context; FileDownloadManager is its only consumer.
    this.provideDownloadManagerProvider = DoubleCheck.provider(AppModule_ProvideDownloadManagerFactory.create(appModule, contextProvider));
    // Second cycle begins. BookRepositoryImpl needs the books data source, and the books data
    // source needs BookRepositoryImpl.
    this.booksDataSourceProvider = new DelegateFactory<>();
    // The book repository captures the books placeholder and the network store.
    this.bookRepositoryImplProvider = DoubleCheck.provider(BookRepositoryImpl_Factory.create(booksDataSourceProvider, (Provider) networkDataStoreImplProvider));
    // Nested cycle. The reviews repository needs the reviews data source, which needs the reviews
    // repository; the books data source needs the reviews data source as well.
    this.reviewsDataSourceProvider = new DelegateFactory<>();
    // The reviews repository captures the book repository and the reviews placeholder.
    this.reviewsRepositoryImplProvider = DoubleCheck.provider(ReviewsRepositoryImpl_Factory.create((Provider) bookRepositoryImplProvider, reviewsDataSourceProvider));
    // Filled before the books delegate. Both providers are placeholders, so these two setDelegate
    // calls only need to finish before anything calls get.
    DelegateFactory.setDelegate(reviewsDataSourceProvider, DoubleCheck.provider(ReviewsDataSource_Factory.create((Provider) reviewsRepositoryImplProvider, provideDatabaseProvider, appSchedulersProvider)));
    // Closes the books cycle. The books data source takes the book repository, the reviews
    // placeholder, the database and the schedulers.
    DelegateFactory.setDelegate(booksDataSourceProvider, DoubleCheck.provider(BooksDataSource_Factory.create((Provider) bookRepositoryImplProvider, reviewsDataSourceProvider, provideDatabaseProvider, appSchedulersProvider)));
    // Built after both book placeholders are filled. It takes the download path, the Fetch client
    // and the books data source.
    this.fileDownloadManagerProvider = DoubleCheck.provider(FileDownloadManager_Factory.create(provideDownloadDirectoryPathProvider, provideDownloadManagerProvider, booksDataSourceProvider));
    // User data source from the database.
    this.userDataSourceProvider = DoubleCheck.provider(UserDataSource_Factory.create(provideDatabaseProvider));
    // The user repository combines the user data source with the network store.
    this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(userDataSourceProvider, (Provider) networkDataStoreImplProvider));
    // Picasso is built without a Context argument, so it does not depend on the order of the lines
    // above.
    this.providePicassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicassoFactory.create());
    // The library data source reuses the books data source, which is filled by now.
    this.libraryDataSourceProvider = DoubleCheck.provider(LibraryDataSource_Factory.create(booksDataSourceProvider, provideDatabaseProvider, appSchedulersProvider));
    // The library repository sits over the library data source and the network store.
    this.libraryRepositoryImplProvider = DoubleCheck.provider(LibraryRepositoryImpl_Factory.create(libraryDataSourceProvider, (Provider) networkDataStoreImplProvider));
    // Third cycle. CategoriesDataSource needs the categories repository, and the repository needs
    // the data source.
    this.categoriesRepositoryImplProvider = new DelegateFactory<>();
    // The categories data source is built with the categories placeholder, the database and the
    // schedulers.
    this.categoriesDataSourceProvider = DoubleCheck.provider(CategoriesDataSource_Factory.create((Provider) categoriesRepositoryImplProvider, provideDatabaseProvider, appSchedulersProvider));
    // Fills the categories placeholder with a memoized repository over the data source and the
    // network store.
    DelegateFactory.setDelegate(categoriesRepositoryImplProvider, DoubleCheck.provider(CategoriesRepositoryImpl_Factory.create(categoriesDataSourceProvider, (Provider) networkDataStoreImplProvider)));
    // Configuration repository over the network store, billing and storage, all assigned above.
    this.configurationRepositoryImplProvider = DoubleCheck.provider(ConfigurationRepositoryImpl_Factory.create((Provider) networkDataStoreImplProvider, provideBillingManagerProvider, sharedPrefsStorageProvider));
    // The time-jump list comes from SharedPrefsModule alone.
    this.provideTimeJumpOptionsProvider = DoubleCheck.provider(SharedPrefsModule_ProvideTimeJumpOptionsFactory.create(sharedPrefsModule));
    // App version string from AppModule and the Context; only SettingsViewModelImpl reads it.
    this.provideAppVersionProvider = DoubleCheck.provider(AppModule_ProvideAppVersionFactory.create(appModule, contextProvider));
  }

  // Maps each injectable activity, dialog and worker class to its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Nineteen entries: fifteen activities, two dialogs and two workers. The size hint only
    // presizes the builder. Guava's build rejects a duplicate key, so each class may appear once.
    // A new map is built on every call.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(19).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).build();
  }

  // Builds a new dispatcher on each call. Its string-keyed map is empty, so lookup is by exact
  // runtime class only. Subcomponents that declare no map of their own resolve their unqualified
  // calls to this method: episode details, force update, both modals and the upload worker.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // The component's only member-injection entry point. Later injection flows through the
  // dispatcher that the application receives here.
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  // Sets four members in order: the dispatcher, a lazy storage handle, the subscriptions
  // repository and the download manager. It returns the same instance.
  private MyApplication injectMyApplication(MyApplication instance) {
    // Gives the application the top-level dispatcher; later activity injections look their class
    // up in this map.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    // Injected as a Dagger Lazy, so SharedPrefsStorage and its SharedPreferences are created only
    // when the application first calls get. DoubleCheck.lazy over an already memoized provider
    // still yields the one shared instance.
    MyApplication_MembersInjector.injectSharedPrefsStorageProvider(instance, DoubleCheck.lazy(sharedPrefsStorageProvider));
    // Eager. SubscriptionsRepositoryImpl is created here, so it exists from application injection
    // onwards.
    com.evveza.pnf.urdu_app.MyApplication_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryImplProvider.get());
    // Also eager. Building FileDownloadManager goes through the books placeholder, which
    // initialize has already filled.
    com.evveza.pnf.urdu_app.MyApplication_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    return instance;
  }

  // Unscoped: every call returns a new RefreshUserUseCase over the shared user repository and
  // schedulers.
  private RefreshUserUseCase getRefreshUserUseCase() {
    return new RefreshUserUseCase(userRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  // Builds a new RefreshUserUseCase inside each LoginUseCase, so two login view models never share
  // a refresh use case.
  private LoginUseCase getLoginUseCase() {
    return new LoginUseCase(authDataStoreProvider.get(), getRefreshUserUseCase(), appSchedulersProvider.get());
  }

  // Constructs through the factory, then injects appSchedulers. That field is set only after the
  // constructor returns, so the view model's constructor cannot rely on it.
  private LoginViewModelImpl getLoginViewModelImpl() {
    return injectLoginViewModelImpl(LoginViewModelImpl_Factory.newInstance(getLoginUseCase()));
  }

  // New use case per call, over the shared auth store.
  private RequestResetPasswordCodeUseCase getRequestResetPasswordCodeUseCase() {
    return new RequestResetPasswordCodeUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  // Used by RequestCodeFragment in the reset-password subcomponent.
  private RequestCodeViewModelImpl getRequestCodeViewModelImpl() {
    return injectRequestCodeViewModelImpl(RequestCodeViewModelImpl_Factory.newInstance(getRequestResetPasswordCodeUseCase()));
  }

  // New confirm-code use case per call.
  private ConfirmResetCodeUseCase getConfirmResetCodeUseCase() {
    return new ConfirmResetCodeUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private ConfirmResetCodeViewModelImpl getConfirmResetCodeViewModelImpl() {
    // Gets its own RequestResetPasswordCodeUseCase, separate from the one RequestCodeViewModelImpl
    // uses; the two share only the auth store and the schedulers.
    return injectConfirmResetCodeViewModelImpl(ConfirmResetCodeViewModelImpl_Factory.newInstance(getConfirmResetCodeUseCase(), getRequestResetPasswordCodeUseCase()));
  }

  private ChangePasswordUseCase getChangePasswordUseCase() {
    // New change-password use case per call.
    return new ChangePasswordUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private ChangePasswordViewModelImpl getChangePasswordViewModelImpl() {
    // Also pairs its use case with a fresh request-code use case, independent of the other reset
    // screens.
    return injectChangePasswordViewModelImpl(ChangePasswordViewModelImpl_Factory.newInstance(getChangePasswordUseCase(), getRequestResetPasswordCodeUseCase()));
  }

  private SignUpUseCase getSignUpUseCase() {
    // New sign-up use case per call.
    return new SignUpUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private SignUpViewModelImpl getSignUpViewModelImpl() {
    // Injected into SignUpFragment only.
    return injectSignUpViewModelImpl(SignUpViewModelImpl_Factory.newInstance(getSignUpUseCase()));
  }

  private CheckIfUserIsLoggedInUseCase getCheckIfUserIsLoggedInUseCase() {
    // New logged-in check per call, reading the shared auth store.
    return new CheckIfUserIsLoggedInUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
  }

  private SplashViewModelImpl getSplashViewModelImpl() {
    // Injected into SplashFragment, so each splash fragment injection builds a new view model and
    // use case.
    return injectSplashViewModelImpl(SplashViewModelImpl_Factory.newInstance(getCheckIfUserIsLoggedInUseCase()));
  }

  private DiscoverViewModelImpl getDiscoverViewModelImpl() {
    // Takes the shared BookRepositoryImpl directly, not through a use case.
    return injectDiscoverViewModelImpl(DiscoverViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }

  // Unscoped: a new repository per call. It gets the network store as a Lazy, so the store is not
  // requested until the repository first calls get. DoubleCheck.lazy over the filled placeholder
  // still yields the component's single NetworkDataStoreImpl.
  private ProgramsRepositoryImpl getProgramsRepositoryImpl() {
    return new ProgramsRepositoryImpl((Lazy) DoubleCheck.lazy(networkDataStoreImplProvider));
  }

  private ProgramsViewModelImpl getProgramsViewModelImpl() {
    // Built from the shared BookRepositoryImpl, the same input DiscoverViewModelImpl receives.
    return injectProgramsViewModelImpl(ProgramsViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }

  private GetUserUseCase getGetUserUseCase() {
    // New per call; shared by name only with the many view models that ask for it.
    return new GetUserUseCase(userRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private LibraryViewModelImpl getLibraryViewModelImpl() {
    // Four dependencies. The library and book repositories and FileDownloadManager are shared
    // singletons, while GetUserUseCase is new.
    return injectLibraryViewModelImpl(LibraryViewModelImpl_Factory.newInstance(libraryRepositoryImplProvider.get(), bookRepositoryImplProvider.get(), fileDownloadManagerProvider.get(), getGetUserUseCase()));
  }

  private GetLibraryProgramsUseCase getGetLibraryProgramsUseCase() {
    // Each call wraps a new ProgramsRepositoryImpl.
    return new GetLibraryProgramsUseCase(getProgramsRepositoryImpl());
  }

  private ProgramsLibViewModelImpl getProgramsLibViewModelImpl() {
    // Used by ProgramsLibraryFragment under HomeActivity.
    return injectProgramsLibViewModelImpl(ProgramsLibViewModelImpl_Factory.newInstance(getGetLibraryProgramsUseCase(), getGetUserUseCase()));
  }

  private ProfileViewModelImpl getProfileViewModelImpl() {
    // Profile view model gets a new get-user and a new refresh-user use case.
    return injectProfileViewModelImpl(ProfileViewModelImpl_Factory.newInstance(getGetUserUseCase(), getRefreshUserUseCase()));
  }

  private GetAllCategoriesWithPaginationUseCase<CategoryDataModel> getGetAllCategoriesWithPaginationUseCaseOfCategoryDataModel(
      ) {
    // New use case per call, parameterized with CategoryDataModel over the shared categories
    // repository.
    return new GetAllCategoriesWithPaginationUseCase<CategoryDataModel>(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel> getGetLibraryCategoriesWithPaginationUseCaseOfCategoryDataModel(
      ) {
    // Same construction as the all-categories use case, for library categories.
    return new GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private InvalidateCategoriesUseCase getInvalidateCategoriesUseCase() {
    // New invalidate use case over the same repository instance.
    return new InvalidateCategoriesUseCase(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private RefreshCategoriesUseCase getRefreshCategoriesUseCase() {
    // New refresh use case over the same repository instance.
    return new RefreshCategoriesUseCase(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private SelectCategoryViewModelImpl getSelectCategoryViewModelImpl() {
    // Five inputs: the categories repository itself plus four unscoped use cases, all of which
    // wrap that same repository instance.
    return injectSelectCategoryViewModelImpl(SelectCategoryViewModelImpl_Factory.newInstance(categoriesRepositoryImplProvider.get(), getGetAllCategoriesWithPaginationUseCaseOfCategoryDataModel(), getGetLibraryCategoriesWithPaginationUseCaseOfCategoryDataModel(), getInvalidateCategoriesUseCase(), getRefreshCategoriesUseCase()));
  }

  private GetBookWithIdUseCase getGetBookWithIdUseCase() {
    // New get-book use case over the shared book repository.
    return new GetBookWithIdUseCase(bookRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BookDetailsViewModelImpl getBookDetailsViewModelImpl() {
    // Gets a new GetBookWithIdUseCase, the shared library repository and a new GetUserUseCase.
    return injectBookDetailsViewModelImpl(BookDetailsViewModelImpl_Factory.newInstance(getGetBookWithIdUseCase(), libraryRepositoryImplProvider.get(), getGetUserUseCase()));
  }

  private BookOverviewViewModelImpl getBookOverviewViewModelImpl() {
    // The overview view model receives its own GetBookWithIdUseCase, separate from the details
    // view model's.
    return injectBookOverviewViewModelImpl(BookOverviewViewModelImpl_Factory.newInstance(getGetBookWithIdUseCase()));
  }

  private GetReviewsPaginatedUseCase<ReviewDataModel> getGetReviewsPaginatedUseCaseOfReviewDataModel(
      ) {
    // New paginated reviews use case, parameterized with ReviewDataModel.
    return new GetReviewsPaginatedUseCase<ReviewDataModel>(reviewsRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private RefreshReviewsUseCase getRefreshReviewsUseCase() {
    // New refresh-reviews use case over the shared reviews repository.
    return new RefreshReviewsUseCase(reviewsRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BookReviewsViewModelImpl getBookReviewsViewModelImpl() {
    // The repository is passed directly and also through both use cases; all three refer to one
    // ReviewsRepositoryImpl.
    return injectBookReviewsViewModelImpl(BookReviewsViewModelImpl_Factory.newInstance(reviewsRepositoryImplProvider.get(), getGetReviewsPaginatedUseCaseOfReviewDataModel(), getRefreshReviewsUseCase()));
  }

  private GetProgramWithIdUseCase getGetProgramWithIdUseCase() {
    // Each program use case gets its own ProgramsRepositoryImpl from getProgramsRepositoryImpl.
    return new GetProgramWithIdUseCase(getProgramsRepositoryImpl());
  }

  private FollowProgramUseCase getFollowProgramUseCase() {
    // Another separate repository object, built here for following a program.
    return new FollowProgramUseCase(getProgramsRepositoryImpl());
  }

  private AddToLibraryUseCase getAddToLibraryUseCase() {
    // Another separate repository object, built here for adding to the library.
    return new AddToLibraryUseCase(getProgramsRepositoryImpl());
  }

  private RateProgramUseCase getRateProgramUseCase() {
    // Another separate repository object, built here for rating.
    return new RateProgramUseCase(getProgramsRepositoryImpl());
  }

  private ProgramDetailsViewModelImpl getProgramDetailsViewModelImpl() {
    // ProgramDetailsViewModelImpl ends up holding four separate ProgramsRepositoryImpl objects,
    // one per program use case, all backed by one network store.
    return injectProgramDetailsViewModelImpl(ProgramDetailsViewModelImpl_Factory.newInstance(getGetProgramWithIdUseCase(), getFollowProgramUseCase(), getAddToLibraryUseCase(), getRateProgramUseCase(), getGetUserUseCase()));
  }

  private GetEpisodeUseCase getGetEpisodeUseCase() {
    // A fifth construction path for the same repository class.
    return new GetEpisodeUseCase(getProgramsRepositoryImpl());
  }

  private EpisodeDetailsViewModelImpl getEpisodeDetailsViewModelImpl() {
    // Two ProgramsRepositoryImpl objects here: one in AddToLibraryUseCase and one in
    // GetEpisodeUseCase.
    return injectEpisodeDetailsViewModelImpl(EpisodeDetailsViewModelImpl_Factory.newInstance(getAddToLibraryUseCase(), getGetEpisodeUseCase(), getGetUserUseCase()));
  }

  private GetConfigurationUseCase getGetConfigurationUseCase() {
    // New configuration use case over the shared configuration repository.
    return new GetConfigurationUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BuySubscriptionUseCase getBuySubscriptionUseCase() {
    // Builds its own GetConfigurationUseCase and takes the shared BillingManager.
    return new BuySubscriptionUseCase(getGetConfigurationUseCase(), provideBillingManagerProvider.get(), appSchedulersProvider.get());
  }

  private BuySubscriptionViewModelImpl getBuySubscriptionViewModelImpl() {
    // BuySubscriptionViewModelImpl ends up with two configuration use cases, one direct and one
    // inside BuySubscriptionUseCase, over one repository.
    return injectBuySubscriptionViewModelImpl(BuySubscriptionViewModelImpl_Factory.newInstance(getGetConfigurationUseCase(), getBuySubscriptionUseCase()));
  }

  private GetDownloadOverWifiOnlyUseCase getGetDownloadOverWifiOnlyUseCase() {
    // Download-over-Wi-Fi read use case, new per call.
    return new GetDownloadOverWifiOnlyUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private GetSelectedTimeJumpOptionUseCase getGetSelectedTimeJumpOptionUseCase() {
    // Selected time-jump read use case, new per call.
    return new GetSelectedTimeJumpOptionUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private ToggleDownloadOverWifiUseCase getToggleDownloadOverWifiUseCase() {
    // Toggle use case, new per call.
    return new ToggleDownloadOverWifiUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private ChangeTimeJumpAmountUseCase getChangeTimeJumpAmountUseCase() {
    // Time-jump change use case, new per call.
    return new ChangeTimeJumpAmountUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private SignOutUseCase getSignOutUseCase() {
    // Takes the database directly, along with the auth store.
    return new SignOutUseCase(authDataStoreProvider.get(), provideDatabaseProvider.get(), appSchedulersProvider.get());
  }

  private SettingsViewModelImpl getSettingsViewModelImpl() {
    // Eight positional arguments. Four configuration use cases share one
    // ConfigurationRepositoryImpl; the last two come from the memoized time-jump list and the
    // app-version string.
    return injectSettingsViewModelImpl(SettingsViewModelImpl_Factory.newInstance(getGetUserUseCase(), getGetDownloadOverWifiOnlyUseCase(), getGetSelectedTimeJumpOptionUseCase(), getToggleDownloadOverWifiUseCase(), getChangeTimeJumpAmountUseCase(), getSignOutUseCase(), provideTimeJumpOptionsProvider.get(), provideAppVersionProvider.get()));
  }

  private PlayerViewModelImpl getPlayerViewModelImpl() {
    // Player view model: the shared library repository plus a new get-user use case.
    return injectPlayerViewModelImpl(PlayerViewModelImpl_Factory.newInstance(libraryRepositoryImplProvider.get(), getGetUserUseCase()));
  }

  private SearchViewModelImpl getSearchViewModelImpl() {
    // Search view model over the shared book repository.
    return injectSearchViewModelImpl(SearchViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }

  // Each inject method from here on only sets the shared AppSchedulers through BaseViewModel's
  // members injector. It returns the same instance, so it can wrap a newInstance call.
  private LoginViewModelImpl injectLoginViewModelImpl(LoginViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from RequestCodeFragment injection inside the reset-password subcomponent.
  private RequestCodeViewModelImpl injectRequestCodeViewModelImpl(RequestCodeViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ConfirmResetCodeFragment injection.
  private ConfirmResetCodeViewModelImpl injectConfirmResetCodeViewModelImpl(ConfirmResetCodeViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ChangePasswordFragment injection.
  private ChangePasswordViewModelImpl injectChangePasswordViewModelImpl(ChangePasswordViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from SignUpFragment injection.
  private SignUpViewModelImpl injectSignUpViewModelImpl(SignUpViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from SplashFragment injection.
  private SplashViewModelImpl injectSplashViewModelImpl(SplashViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from DiscoverFragment injection under HomeActivity.
  private DiscoverViewModelImpl injectDiscoverViewModelImpl(DiscoverViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ProgramsFragment injection under HomeActivity.
  private ProgramsViewModelImpl injectProgramsViewModelImpl(ProgramsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from LibraryFragment injection under HomeActivity.
  private LibraryViewModelImpl injectLibraryViewModelImpl(LibraryViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ProgramsLibraryFragment injection.
  private ProgramsLibViewModelImpl injectProgramsLibViewModelImpl(ProgramsLibViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ProfileFragment injection.
  private ProfileViewModelImpl injectProfileViewModelImpl(ProfileViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from SelectCategoryFragment injection.
  private SelectCategoryViewModelImpl injectSelectCategoryViewModelImpl(
      SelectCategoryViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from BookDetailsFragment injection.
  private BookDetailsViewModelImpl injectBookDetailsViewModelImpl(BookDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from BookOverviewFragment injection.
  private BookOverviewViewModelImpl injectBookOverviewViewModelImpl(BookOverviewViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from BookReviewsFragment injection.
  private BookReviewsViewModelImpl injectBookReviewsViewModelImpl(BookReviewsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from ProgramDetailsFragment injection.
  private ProgramDetailsViewModelImpl injectProgramDetailsViewModelImpl(ProgramDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from EpisodeDetailsActivity injection, not from a fragment.
  private EpisodeDetailsViewModelImpl injectEpisodeDetailsViewModelImpl(EpisodeDetailsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from BuySubscriptionFragment injection.
  private BuySubscriptionViewModelImpl injectBuySubscriptionViewModelImpl(
      BuySubscriptionViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from SettingsFragment injection.
  private SettingsViewModelImpl injectSettingsViewModelImpl(SettingsViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from PlayerActivity injection.
  private PlayerViewModelImpl injectPlayerViewModelImpl(PlayerViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Reached from SearchFragment injection.
  private SearchViewModelImpl injectSearchViewModelImpl(SearchViewModelImpl instance) {
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  // Used when the dispatcher is asked to inject an UploadReceiptWorker. A null worker fails at
  // checkNotNull before any subcomponent is built.
  private final class UploadReceiptWorkerSubcomponentFactory implements WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent.Factory {
    @Override
    public WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent create(UploadReceiptWorker instance) {
      Preconditions.checkNotNull(instance);
      return new UploadReceiptWorkerSubcomponentImpl(instance);
    }
  }

  // Holds no state. The constructor ignores the worker, and inject sets members on whatever
  // instance it is given.
  private final class UploadReceiptWorkerSubcomponentImpl implements WorkersInjectionModule_ContributeUploadReceiptWorker.UploadReceiptWorkerSubcomponent {
    private UploadReceiptWorkerSubcomponentImpl(UploadReceiptWorker uploadReceiptWorker) {

    }

    @Override
    public void inject(UploadReceiptWorker uploadReceiptWorker) {
      injectUploadReceiptWorker(uploadReceiptWorker);
    }

    /**
     * First sets the worker's injector field from the top-level dispatcher, since this
     * subcomponent adds no entries, then a new receipt-upload use case.
     */
    private UploadReceiptWorker injectUploadReceiptWorker(UploadReceiptWorker instance) {
      InjectableRxWorker_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UploadReceiptWorker_MembersInjector.injectUploadInAppPurchaseReceiptsUseCase(instance, getUploadInAppPurchaseReceiptsUseCase());
      return instance;
    }

    /**
     * Four shared singletons: the auth store, the subscriptions repository, the user repository
     * and the schedulers.
     */
    private UploadInAppPurchaseReceiptsUseCase getUploadInAppPurchaseReceiptsUseCase() {
      return new UploadInAppPurchaseReceiptsUseCase(authDataStoreProvider.get(), subscriptionsRepositoryImplProvider.get(), userRepositoryImplProvider.get(), appSchedulersProvider.get());
    }
  }

  // Null check, then a stateless subcomponent for the verification prompt.
  private final class UserNotVerifiedPromptModalSubcomponentFactory implements DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent.Factory {
    @Override
    public DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent create(UserNotVerifiedPromptModal instance) {
      Preconditions.checkNotNull(instance);
      return new UserNotVerifiedPromptModalSubcomponentImpl(instance);
    }
  }

  // No fields; every member comes from the outer component's providers at inject time.
  private final class UserNotVerifiedPromptModalSubcomponentImpl implements DialogBuildersModule_ContributeUserNotVerifiedPromptModal.UserNotVerifiedPromptModalSubcomponent {
    private UserNotVerifiedPromptModalSubcomponentImpl(UserNotVerifiedPromptModal userNotVerifiedPromptModal) {

    }

    @Override
    public void inject(UserNotVerifiedPromptModal userNotVerifiedPromptModal) {
      injectUserNotVerifiedPromptModal(userNotVerifiedPromptModal);
    }

    /**
     * Sets three members in order: the dispatcher, a new resend use case under the member name
     * resendVerificationCodeUseCase, then the shared schedulers.
     */
    private UserNotVerifiedPromptModal injectUserNotVerifiedPromptModal(
        UserNotVerifiedPromptModal instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UserNotVerifiedPromptModal_MembersInjector.injectResendVerificationCodeUseCase(instance, getResendVerificationLinkUseCase());
      UserNotVerifiedPromptModal_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * New per injection, over the shared auth store.
     */
    private ResendVerificationLinkUseCase getResendVerificationLinkUseCase(
        ) {
      return new ResendVerificationLinkUseCase(authDataStoreProvider.get(), appSchedulersProvider.get());
    }
  }

  // Rejects a null modal before building the subcomponent.
  private final class ErrorPromptModalSubcomponentFactory implements DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent.Factory {
    @Override
    public DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent create(ErrorPromptModal instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorPromptModalSubcomponentImpl(instance);
    }
  }

  // The constructor discards its argument; nothing is kept between create and inject.
  private final class ErrorPromptModalSubcomponentImpl implements DialogBuildersModule_ContributeErrorPromptModal.ErrorPromptModalSubcomponent {
    private ErrorPromptModalSubcomponentImpl(ErrorPromptModal errorPromptModal) {

    }

    @Override
    public void inject(ErrorPromptModal errorPromptModal) {
      injectErrorPromptModal(errorPromptModal);
    }

    /**
     * ErrorPromptModal gets only the top-level dispatcher.
     */
    private ErrorPromptModal injectErrorPromptModal(ErrorPromptModal instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Rejects a null activity before building the force-update subcomponent.
  private final class ForceUpdateActivitySubcomponentFactory implements ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent create(ForceUpdateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForceUpdateActivitySubcomponentImpl(instance);
    }
  }

  // Declares no dispatch map, so this activity's dispatcher is the 19-entry top-level one.
  private final class ForceUpdateActivitySubcomponentImpl implements ActivityBuildersModule_ContributeForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private ForceUpdateActivitySubcomponentImpl(ForceUpdateActivity forceUpdateActivity) {

    }

    @Override
    public void inject(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity(forceUpdateActivity);
    }

    /**
     * Dispatcher first, then a new DeleteUserUseCase. No schedulers are injected into this
     * activity.
     */
    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      DaggerActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ForceUpdateActivity_MembersInjector.injectDeleteUserUseCase(instance, getDeleteUserUseCase());
      return instance;
    }

    /**
     * Combines the shared user repository, auth store and schedulers.
     */
    private DeleteUserUseCase getDeleteUserUseCase() {
      return new DeleteUserUseCase(userRepositoryImplProvider.get(), authDataStoreProvider.get(), appSchedulersProvider.get());
    }
  }

  // Used when UpdateStopAtWorker is dispatched; rejects a null worker before creating the
  // subcomponent.
  private final class UpdateStopAtWorkerSubcomponentFactory implements WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent.Factory {
    @Override
    public WorkersInjectionModule_ContributeUploadStopAtWorker.UpdateStopAtWorkerSubcomponent create(
        UpdateStopAtWorker instance) {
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

  // Rejects a null activity, then builds a fresh search subcomponent.
  private final class SearchActivitySubcomponentFactory implements ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent create(
        SearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SearchActivitySubcomponentImpl(activity);
    }
  }

  // Adds SearchFragment to the dispatch map, so the fragment can be injected while this activity
  // hosts it.
  private final class SearchActivitySubcomponentImpl implements ActivityBuildersModule_ContributesSearchActivity.SearchActivitySubcomponent {
    /**
     * Assigned in initialize from the constructor; read only by this subcomponent's map.
     */
    private Provider<SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * Each SearchActivity injection creates this object anew, together with its fragment provider.
     */
    private SearchActivitySubcomponentImpl(SearchActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus SearchFragment make 20, matching the size hint. The explicit
      // DaggerAppComponent.this reads the same outer fields an unqualified name would.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call; a fragment injection rebuilds the whole 20-entry map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only the fragment factory provider is set. The activity argument is not kept.
     */
    private void initialize(final SearchActivity activity) {
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };

    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * The activity gets this subcomponent's dispatcher, which includes SearchFragment, and the
     * shared schedulers.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Stateless fragment subcomponent; the fragment argument is discarded.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {


      }

      /**
       * New adapter per injection, over the shared Picasso.
       */
      private SearchAdapter getSearchAdapter() {
        return new SearchAdapter(DaggerAppComponent.this.providePicassoProvider.get());
      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * Order: dispatcher, schedulers, a new SearchViewModelImpl, then a new SearchAdapter.
       * Base-class members are set before SearchFragment's own.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getSearchViewModelImpl());
        SearchFragment_MembersInjector.injectSearchAdapter(instance, getSearchAdapter());
        return instance;
      }
    }

    /**
     * Null check, then a new fragment subcomponent.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchModule_ProvideSearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Rejects a null PlayerActivity before building the subcomponent.
  private final class PlayerActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent create(
        PlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayerActivitySubcomponentImpl(activity);
    }
  }

  // Player subcomponent whose map adds the mini-player and rating fragments.
  private final class PlayerActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSamplePlayerActivity.PlayerActivitySubcomponent {
    /**
     * Points at the PM_ mini-player factory, which is separate from HomeActivity's HM_ one.
     */
    private Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory> miniPlayerFragmentSubcomponentFactoryProvider;

    /**
     * Points at the PM_ rating factory.
     */
    private Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory> ratingFragmentSubcomponentFactoryProvider;

    /**
     * Builds the two fragment providers through initialize.
     */
    private PlayerActivitySubcomponentImpl(PlayerActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 19 shared entries plus MiniPlayerFragment and RatingFragment make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(MiniPlayerFragment.class, (Provider) miniPlayerFragmentSubcomponentFactoryProvider).put(RatingFragment.class, (Provider) ratingFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // New dispatcher per call, rebuilding the 21-entry map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assigns both fragment providers; each get returns a new factory.
     */
    private void initialize(final PlayerActivity activity) {
      this.miniPlayerFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory get(
            ) {
          // Player's own mini-player factory. It sets the same three members as HomeActivity's HM_
          // variant.
          return new PM_PMPF_MiniPlayerFragmentSubcomponentFactory();
        }
      };
      this.ratingFragmentSubcomponentFactoryProvider = new Provider<PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>() {
        @Override
        public PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory get(
            ) {
          // Player's own rating factory, mirroring HomeActivity's HM_ variant.
          return new PM_PRF_RatingFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PlayerActivity activity) {
      injectPlayerActivity(activity);
    }

    /**
     * After the dispatcher and schedulers it sets six members: a new view model, then the book
     * repository, storage, download path, download manager and WorkManager.
     */
    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      // New PlayerViewModelImpl per activity injection.
      PlayerActivity_MembersInjector.injectViewModel(instance, getPlayerViewModelImpl());
      PlayerActivity_MembersInjector.injectBookRepository(instance, DaggerAppComponent.this.bookRepositoryImplProvider.get());
      PlayerActivity_MembersInjector.injectSharedPrefsStorage(instance, DaggerAppComponent.this.sharedPrefsStorageProvider.get());
      // Uses the download directory String provider, not the app-version one.
      PlayerActivity_MembersInjector.injectDownloadDirectoryPath(instance, DaggerAppComponent.this.provideDownloadDirectoryPathProvider.get());
      PlayerActivity_MembersInjector.injectFileDownloadManager(instance, DaggerAppComponent.this.fileDownloadManagerProvider.get());
      PlayerActivity_MembersInjector.injectWorkManager(instance, DaggerAppComponent.this.provideWorkManagerProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment before building the subcomponent.
     */
    private final class PM_PMPF_MiniPlayerFragmentSubcomponentFactory implements PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory {
      @Override
      public PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent create(
          MiniPlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PM_PMPF_MiniPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; members come from the outer component's singletons.
     */
    private final class PM_PMPF_MiniPlayerFragmentSubcomponentImpl implements PlayerModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent {
      private PM_PMPF_MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragment fragment) {


      }

      @Override
      public void inject(MiniPlayerFragment fragment) {
        injectMiniPlayerFragment(fragment);
      }

      /**
       * Dispatcher from the player subcomponent, then storage, library repository and WorkManager,
       * all shared singletons.
       */
      private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MiniPlayerFragment_MembersInjector.injectSharedPrefsStorage(instance, DaggerAppComponent.this.sharedPrefsStorageProvider.get());
        MiniPlayerFragment_MembersInjector.injectLibraryRepository(instance, DaggerAppComponent.this.libraryRepositoryImplProvider.get());
        MiniPlayerFragment_MembersInjector.injectWorkManager(instance, DaggerAppComponent.this.provideWorkManagerProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null rating fragment.
     */
    private final class PM_PRF_RatingFragmentSubcomponentFactory implements PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory {
      @Override
      public PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent create(RatingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PM_PRF_RatingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless rating subcomponent.
     */
    private final class PM_PRF_RatingFragmentSubcomponentImpl implements PlayerModule_ProvideRatingFragment.RatingFragmentSubcomponent {
      private PM_PRF_RatingFragmentSubcomponentImpl(RatingFragment fragment) {


      }

      @Override
      public void inject(RatingFragment fragment) {
        injectRatingFragment(fragment);
      }

      /**
       * RatingFragment is injected as a dialog fragment through DaggerDialogFragment's injector
       * and receives only the library repository.
       */
      private RatingFragment injectRatingFragment(RatingFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RatingFragment_MembersInjector.injectLibraryRepository(instance, DaggerAppComponent.this.libraryRepositoryImplProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity before building the settings subcomponent.
  private final class SettingsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  // Settings subcomponent; its map adds SettingsFragment.
  private final class SettingsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * Assigned once in initialize from the constructor.
     */
    private Provider<SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    /**
     * Each SettingsActivity injection creates this subcomponent and its fragment provider anew.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 19 shared entries plus SettingsFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
        ) {
      // New dispatcher per call over the 20-entry map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only the settings fragment provider is assigned here.
     */
    private void initialize(final SettingsActivity activity) {
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The activity itself gets only the dispatcher and the schedulers; its fragment carries the
     * view model.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Stateless settings fragment subcomponent.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {


      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * getSettingsViewModelImpl resolves to the outer component's method, since neither enclosing
       * subcomponent declares one, so every injection builds a new view model with eight
       * arguments.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getSettingsViewModelImpl());
        return instance;
      }
    }

    /**
     * Null check, then a new settings fragment subcomponent.
     */
    private final class SettingsFragmentSubcomponentFactory implements SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ProvideSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Subscription-purchase subcomponent; its map adds two fragments.
  private final class BuySubscriptionActivitySubcomponentImpl implements ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent {
    /**
     * Provider for the purchase fragment's factory.
     */
    private Provider<BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory> buySubscriptionFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the subscription fragment's factory.
     */
    private Provider<BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    /**
     * Builds both fragment providers through initialize.
     */
    private BuySubscriptionActivitySubcomponentImpl(BuySubscriptionActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Unqualified field names resolve to the outer component's fields, as the
      // DaggerAppComponent.this form does elsewhere. 19 shared entries plus 2 fragments make 21.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).put(BuySubscriptionFragment.class, (Provider) buySubscriptionFragmentSubcomponentFactoryProvider).put(SubscriptionFragment.class, (Provider) subscriptionFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns both fragment providers; the activity argument is not kept.
     */
    private void initialize(final BuySubscriptionActivity activity) {
      this.buySubscriptionFragmentSubcomponentFactoryProvider = new Provider<BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory get() {
          return new BuySubscriptionFragmentSubcomponentFactory();
        }
      };
      this.subscriptionFragmentSubcomponentFactoryProvider = new Provider<BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
          return new SubscriptionFragmentSubcomponentFactory();
        }
      };
      
    }

    @Override
    public void inject(BuySubscriptionActivity activity) {
      injectBuySubscriptionActivity(activity);
    }

    /**
     * The activity gets this subcomponent's dispatcher and the schedulers.
     */
    private BuySubscriptionActivity injectBuySubscriptionActivity(BuySubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null purchase fragment.
     */
    private final class BuySubscriptionFragmentSubcomponentFactory implements BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent.Factory {
      @Override
      public BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent create(BuySubscriptionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BuySubscriptionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null subscription fragment.
     */
    private final class SubscriptionFragmentSubcomponentFactory implements BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
      @Override
      public BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SubscriptionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless purchase fragment subcomponent.
     */
    private final class BuySubscriptionFragmentSubcomponentImpl implements BuySubscriptionModule_ProvideBuySubscriptionFragment.BuySubscriptionFragmentSubcomponent {
      private BuySubscriptionFragmentSubcomponentImpl(BuySubscriptionFragment fragment) {

      }

      @Override
      public void inject(BuySubscriptionFragment fragment) {
        injectBuySubscriptionFragment(fragment);
      }

      /**
       * Dispatcher, schedulers, then a new BuySubscriptionViewModelImpl built by the outer
       * component.
       */
      private BuySubscriptionFragment injectBuySubscriptionFragment(BuySubscriptionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBuySubscriptionViewModelImpl());
        return instance;
      }
    }

    /**
     * Stateless subscription fragment subcomponent.
     */
    private final class SubscriptionFragmentSubcomponentImpl implements BuySubscriptionModule_ProvideSubscriptionFragment.SubscriptionFragmentSubcomponent {
      private SubscriptionFragmentSubcomponentImpl(SubscriptionFragment fragment) {

      }

      @Override
      public void inject(SubscriptionFragment fragment) {
        injectSubscriptionFragment(fragment);
      }

      /**
       * SubscriptionFragment gets no view model, only the dispatcher and the schedulers.
       */
      private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null activity, then builds the subscription-purchase subcomponent.
  private final class BuySubscriptionActivitySubcomponentFactory implements ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeBuySubscriptionActivity.BuySubscriptionActivitySubcomponent create(BuySubscriptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BuySubscriptionActivitySubcomponentImpl(activity);
    }
  }

  // Rejects a null activity before building the episode-details subcomponent.
  private final class EpisodeDetailsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent create(EpisodeDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EpisodeDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Declares no dispatch map, so its unqualified dispatcher call reaches the top-level one.
  private final class EpisodeDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeEpisodeDetailsActivity.EpisodeDetailsActivitySubcomponent {
    private EpisodeDetailsActivitySubcomponentImpl(EpisodeDetailsActivity activity) {

    }

    @Override
    public void inject(EpisodeDetailsActivity activity) {
      injectEpisodeDetailsActivity(activity);
    }

    /**
     * A fragment hosted in this activity could be injected only if its class were added to the
     * top-level 19-entry map. The activity gets a dispatcher, the schedulers and a view model.
     */
    private EpisodeDetailsActivity injectEpisodeDetailsActivity(EpisodeDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      // New EpisodeDetailsViewModelImpl per injection, built with two ProgramsRepositoryImpl
      // objects.
      EpisodeDetailsActivity_MembersInjector.injectViewModel(instance, getEpisodeDetailsViewModelImpl());
      return instance;
    }
  }

  // Rejects a null activity before building the program-details subcomponent.
  private final class ProgramDetailsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent create(
        ProgramDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProgramDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Program-details subcomponent; its map adds ProgramDetailsFragment.
  private final class ProgramDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeProgramDetailsActivity.ProgramDetailsActivitySubcomponent {
    /**
     * Assigned in initialize from the constructor.
     */
    private Provider<ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory> programDetailsFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent per ProgramDetailsActivity injection.
     */
    private ProgramDetailsActivitySubcomponentImpl(ProgramDetailsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus ProgramDetailsFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, ((Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)).put(SelectCategoryActivity.class, ((Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider)).put(BookDetailsActivity.class, ((Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider)).put(ProgramDetailsActivity.class, ((Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider)).put(EpisodeDetailsActivity.class, ((Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider)).put(BuySubscriptionActivity.class, ((Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)).put(PlayerActivity.class, ((Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider)).put(ErrorPromptModal.class, ((Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider)).put(UserNotVerifiedPromptModal.class, ((Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider)).put(UploadReceiptWorker.class, ((Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider)).put(UpdateStopAtWorker.class, ((Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider)).put(ProgramDetailsFragment.class, (Provider) programDetailsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new dispatcher each call, rebuilding the map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns the single fragment provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProgramDetailsActivity activity) {
      this.programDetailsFragmentSubcomponentFactoryProvider = new Provider<ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory get(
        ) {
          return new ProgramDetailsFragmentSubcomponentFactory();
        }
      }
      ;
    }

    @Override
    public void inject(ProgramDetailsActivity activity) {
      injectProgramDetailsActivity(activity);
    }

    /**
     * The activity gets this subcomponent's dispatcher and the shared schedulers.
     */
    private ProgramDetailsActivity injectProgramDetailsActivity(ProgramDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment before building the subcomponent.
     */
    private final class ProgramDetailsFragmentSubcomponentFactory implements ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent.Factory {
      @Override
      public ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent create(
          ProgramDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProgramDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless program-details fragment subcomponent.
     */
    private final class ProgramDetailsFragmentSubcomponentImpl implements ProgramDetailsModule_ProvideProgramDetailsFragment.ProgramDetailsFragmentSubcomponent {
      private ProgramDetailsFragmentSubcomponentImpl(ProgramDetailsFragment fragment) {

      }

      @Override
      public void inject(ProgramDetailsFragment fragment) {
        injectProgramDetailsFragment(fragment);
      }

      private ProgramDetailsFragment injectProgramDetailsFragment(
          ProgramDetailsFragment instance) {
        // Explicitly qualified with ProgramDetailsActivitySubcomponentImpl.this; the unqualified
        // call would resolve to the same method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ProgramDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        // New view model holding four program use cases and a get-user use case.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getProgramDetailsViewModelImpl());
        // Shared Picasso instance.
        ProgramDetailsFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        // A new adapter with no arguments for each fragment injection.
        ProgramDetailsFragment_MembersInjector.injectAdapter(instance, new ProgramDetailsAdapter());
        return instance;
      }
    }
  }

  // Rejects a null activity before building the book-details subcomponent.
  private final class BookDetailsActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent create(
        BookDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BookDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Book-details subcomponent with three fragment providers.
  private final class BookDetailsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeBookDetailsActivity.BookDetailsActivitySubcomponent {
    /**
     * Factory provider for BookDetailsFragment.
     */
    private Provider<BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory> bookDetailsFragmentSubcomponentFactoryProvider;
    /**
     * Factory provider for BookOverviewFragment.
     */
    private Provider<BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory> bookOverviewFragmentSubcomponentFactoryProvider;
    /**
     * Factory provider for BookReviewsFragment.
     */
    private Provider<BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory> bookReviewsFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent for each BookDetailsActivity injection.
     */
    private BookDetailsActivitySubcomponentImpl(BookDetailsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus the three book fragments make 22.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(WelcomeActivity.class, ((Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(ResetPasswordActivity.class, ((Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)).put(HomeActivity.class, ((Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)).put(SelectCategoryActivity.class, ((Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider)).put(BookDetailsActivity.class, ((Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider)).put(ProgramDetailsActivity.class, ((Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider)).put(EpisodeDetailsActivity.class, ((Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider)).put(BuySubscriptionActivity.class, ((Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider)).put(SettingsActivity.class, ((Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider)).put(PlayerActivity.class, ((Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider)).put(SearchActivity.class, ((Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider)).put(ForceUpdateActivity.class, ((Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider)).put(ErrorPromptModal.class, ((Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider)).put(UserNotVerifiedPromptModal.class, ((Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider)).put(UploadReceiptWorker.class, ((Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider)).put(UpdateStopAtWorker.class, ((Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider)).put(BookDetailsFragment.class, (Provider) bookDetailsFragmentSubcomponentFactoryProvider).put(BookOverviewFragment.class, (Provider) bookOverviewFragmentSubcomponentFactoryProvider).put(BookReviewsFragment.class, (Provider) bookReviewsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
) {
      // New dispatcher per call over the 22-entry map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns all three fragment providers before the activity can be injected.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BookDetailsActivity activity) {
      this.bookDetailsFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory get(
        ) {
          return new BookDetailsFragmentSubcomponentFactory();
        }
      }
      ;
      this.bookOverviewFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory get(
        ) {
          return new BookOverviewFragmentSubcomponentFactory();
        }
      }
      ;
      this.bookReviewsFragmentSubcomponentFactoryProvider = new Provider<BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory>() {
        @Override
        public BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory get(
        ) {
          return new BookReviewsFragmentSubcomponentFactory();
        }
      }
      ;
    }

    @Override
    public void inject(BookDetailsActivity activity) {
      injectBookDetailsActivity(activity);
    }

    /**
     * The activity gets only its dispatcher and the schedulers.
     */
    private BookDetailsActivity injectBookDetailsActivity(BookDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null details fragment.
     */
    private final class BookDetailsFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent create(
          BookDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BookDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless details fragment subcomponent.
     */
    private final class BookDetailsFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookDetailsFragment.BookDetailsFragmentSubcomponent {
      private BookDetailsFragmentSubcomponentImpl(BookDetailsFragment fragment) {


      }

      @Override
      public void inject(BookDetailsFragment fragment) {
        injectBookDetailsFragment(fragment);
      }

      /**
       * The dispatcher comes from the book-details subcomponent, so fragments nested here can
       * resolve the overview and reviews entries.
       */
      private BookDetailsFragment injectBookDetailsFragment(BookDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        // New BookDetailsViewModelImpl per injection.
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookDetailsViewModelImpl());
        // Shared Picasso for the details fragment.
        BookDetailsFragment_MembersInjector.injectPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    /**
     * Rejects a null overview fragment.
     */
    private final class BookOverviewFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent create(
          BookOverviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BookOverviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless overview fragment subcomponent.
     */
    private final class BookOverviewFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookOverviewFragment.BookOverviewFragmentSubcomponent {
      private BookOverviewFragmentSubcomponentImpl(BookOverviewFragment fragment) {


      }

      @Override
      public void inject(BookOverviewFragment fragment) {
        injectBookOverviewFragment(fragment);
      }

      /**
       * Dispatcher, schedulers, then a new overview view model; nothing else.
       */
      private BookOverviewFragment injectBookOverviewFragment(BookOverviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookOverviewViewModelImpl());
        return instance;
      }
    }

    /**
     * Rejects a null reviews fragment.
     */
    private final class BookReviewsFragmentSubcomponentFactory
        implements BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent.Factory {
      @Override
      public BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent create(
          BookReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BookReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless reviews fragment subcomponent.
     */
    private final class BookReviewsFragmentSubcomponentImpl
        implements BookDetailsModule_ProvideBookReviewsFragment.BookReviewsFragmentSubcomponent {
      private BookReviewsFragmentSubcomponentImpl(BookReviewsFragment fragment) {


      }

      /**
       * New adapter per injection, built from a new review delegate and a new loading delegate.
       */
      private ReviewsAdapter getReviewsAdapter() {
        return new ReviewsAdapter(new ReviewDelegate(), new LoadingDelegate());
      }

      @Override
      public void inject(BookReviewsFragment fragment) {
        injectBookReviewsFragment(fragment);
      }

      /**
       * Order: dispatcher, schedulers, a new view model, then the adapter.
       */
      private BookReviewsFragment injectBookReviewsFragment(BookReviewsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, DaggerAppComponent.this.getBookReviewsViewModelImpl());
        // The adapter goes through BaseLazyLoadableFragment's members injector, so that type
        // declares the field.
        BaseLazyLoadableFragment_MembersInjector.injectAdapter(instance, getReviewsAdapter());
        return instance;
      }
    }
  }

  // Rejects a null activity before building the select-category subcomponent.
  private final class SelectCategoryActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent create(
        SelectCategoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectCategoryActivitySubcomponentImpl(activity);
    }
  }

  // Select-category subcomponent; its map adds SelectCategoryFragment.
  private final class SelectCategoryActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSelectCategoryActivity.SelectCategoryActivitySubcomponent {
    /**
     * Assigned in initialize.
     */
    private Provider<SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory> selectCategoryFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent for each SelectCategoryActivity injection.
     */
    private SelectCategoryActivitySubcomponentImpl(SelectCategoryActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 19 shared entries plus SelectCategoryFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) DaggerAppComponent.this.resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppComponent.this.signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) DaggerAppComponent.this.selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) DaggerAppComponent.this.bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) DaggerAppComponent.this.programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) DaggerAppComponent.this.episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) DaggerAppComponent.this.buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) DaggerAppComponent.this.playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) DaggerAppComponent.this.searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) DaggerAppComponent.this.forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) DaggerAppComponent.this.errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) DaggerAppComponent.this.userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) DaggerAppComponent.this.uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) DaggerAppComponent.this.updateStopAtWorkerSubcomponentFactoryProvider).put(SelectCategoryFragment.class, (Provider) selectCategoryFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only the fragment provider is assigned.
     */
    private void initialize(final SelectCategoryActivity activity) {
      this.selectCategoryFragmentSubcomponentFactoryProvider = new Provider<SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory>() {
        @Override
        public SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory get(
            ) {
          return new SelectCategoryFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(SelectCategoryActivity activity) {
      injectSelectCategoryActivity(activity);
    }

    /**
     * The activity gets the dispatcher and the schedulers.
     */
    private SelectCategoryActivity injectSelectCategoryActivity(SelectCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, DaggerAppComponent.this.appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null fragment.
     */
    private final class SelectCategoryFragmentSubcomponentFactory
        implements SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent.Factory {
      @Override
      public SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent create(
          SelectCategoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SelectCategoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless select-category fragment subcomponent.
     */
    private final class SelectCategoryFragmentSubcomponentImpl
        implements SelectCategoryModule_ProvideCategoriesFragment.SelectCategoryFragmentSubcomponent {
      private SelectCategoryFragmentSubcomponentImpl(SelectCategoryFragment fragment) {


      }

      /**
       * New adapter per injection, from a category delegate and a loading delegate.
       */
      private SelectCategoryAdapter getSelectCategoryAdapter() {
        return new SelectCategoryAdapter(new CategoryDelegate(), new LoadingDelegate());
      }

      @Override
      public void inject(SelectCategoryFragment fragment) {
        injectSelectCategoryFragment(fragment);
      }

      /**
       * Qualified call to the activity subcomponent's dispatcher, then the schedulers, view model
       * and adapter.
       */
      private SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SelectCategoryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        // New view model over one categories repository and four new use cases.
        BaseFragment_MembersInjector.injectViewModel(instance, getSelectCategoryViewModelImpl());
        // The adapter is set through BaseLazyLoadableFragment's injector, as in the reviews
        // fragment.
        BaseLazyLoadableFragment_MembersInjector.injectAdapter(instance, getSelectCategoryAdapter());
        return instance;
      }
    }
  }

    // ================== Activity Injections ==================================================
    private final class HomeActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent
                    .Factory {

        /**
         * Creates the home subcomponent for one HomeActivity.
         */
        @Override
        public ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent create(
                HomeActivity activity) {

            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new HomeActivitySubcomponentImpl(activity);
        }
    }

    // ======================== HOME ACTIVITY SUB-COMPONENT =============================
  // Holds the nine fragment factory providers that only HomeActivity can supply. All of them are
  // assigned in initialize, called from the constructor.
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent {
    /**
     * Factory provider for DiscoverFragment.
     */
    private Provider<HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory>
        discoverFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the discover parent fragment.
     */
    private Provider<HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory>
        discoverParentFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for LibraryFragment.
     */
    private Provider<HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory>
        libraryFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the library parent fragment.
     */
    private Provider<HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory>
        libraryParentFragmentSubcomponentFactoryProvider;

    /**
     * Points at the HM_ mini-player factory.
     */
    private Provider<HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>
        miniPlayerFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ProfileFragment.
     */
    private Provider<HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ProgramsFragment.
     */
    private Provider<HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory>
        programsFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for ProgramsLibraryFragment.
     */
    private Provider<HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory>
        programsLibraryFragmentSubcomponentFactoryProvider;

    /**
     * Points at the HM_ rating factory.
     */
    private Provider<HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>
        ratingFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent and nine providers for each HomeActivity injection.
     */
    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      initialize(activity);
    }

    /**
     * Rebuilds the 28-entry map on every call, including once for each fragment injected under
     * Home.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus 9 Home fragments make 28. Guava's build rejects a duplicate key, so
      // a Home fragment class must not repeat a shared entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider)
          .put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider)
          .put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider)
          .put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider)
          .put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
          .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
          .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
          .put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider)
          .put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider)
          .put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider)
          .put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider)
          .put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider)
          .put(
              DiscoverParentFragment.class,
              (Provider) discoverParentFragmentSubcomponentFactoryProvider)
          .put(ProgramsFragment.class, (Provider) programsFragmentSubcomponentFactoryProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentFactoryProvider)
          .put(
              ProgramsLibraryFragment.class,
              (Provider) programsLibraryFragmentSubcomponentFactoryProvider)
          .put(
              LibraryParentFragment.class,
              (Provider) libraryParentFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              MiniPlayerFragment.class,
              (Provider) miniPlayerFragmentSubcomponentFactoryProvider)
          .put(RatingFragment.class, (Provider) ratingFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Assigns all nine providers; the activity argument is not used.
     */
    private void initialize(HomeActivity activity) {
      // Each get returns a new DiscoverFragment factory.
      this.discoverFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent.Factory get() {
              return new DiscoverFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new parent-fragment factory.
      this.discoverParentFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent.Factory get() {
              return new DiscoverParentFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new ProgramsFragment factory.
      this.programsFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory get() {
              return new ProgramsFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new LibraryFragment factory.
      this.libraryFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory get() {
              return new LibraryFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new programs-library factory.
      this.programsLibraryFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent.Factory get() {
              return new ProgramsLibraryFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new library parent factory.
      this.libraryParentFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory get() {
              return new LibraryParentFragmentSubcomponentFactory();
            }
          };
      // Each get returns a new profile factory.
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      // Returns the HM_ mini-player factory, separate from PlayerActivity's PM_ one.
      this.miniPlayerFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory get() {
              return new HM_PMPF_MiniPlayerFragmentSubcomponentFactory();
            }
          };
      // Returns the HM_ rating factory.
      this.ratingFragmentSubcomponentFactoryProvider =
          new Provider<HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory>() {
            @Override
            public HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory get() {
              return new HM_PRF_RatingFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

        /**
         * Dispatcher, schedulers, download manager, then storage, all shared except the
         * dispatcher.
         */
        private HomeActivity injectHomeActivity(HomeActivity activity) {

            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    activity, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(
                    activity, (AppSchedulers) appSchedulersProvider.get());
            // Same FileDownloadManager instance that MyApplication received.
            HomeActivity_MembersInjector.injectFileDownloadManager(
                    activity, (FileDownloadManager) fileDownloadManagerProvider.get());
            // Same storage the application reaches through its Lazy.
            HomeActivity_MembersInjector.injectSharedPrefsStorage(
                    activity, (SharedPrefsStorage) sharedPrefsStorageProvider.get());
            return activity;
        }

        // HOME - DISCOVER MODULE - DiscoverParentFragment
        private final class DiscoverParentFragmentSubcomponentImpl
                implements HomeModule_ProvideDiscoverParentFragment
                        .DiscoverParentFragmentSubcomponent {

            /**
             * Stateless. Through the fields it receives, the parent fragment can pass the Home
             * dispatcher to nested fragments.
             */
            private DiscoverParentFragmentSubcomponentImpl(DiscoverParentFragment fragment) {}

            @Override
            public void inject(DiscoverParentFragment fragment) {

                injectDiscoverParentFragment(fragment);
            }

            /**
             * Sets only the dispatcher and the schedulers; no view model.
             */
            private DiscoverParentFragment injectDiscoverParentFragment(
                    DiscoverParentFragment fragment) {

                // The parent gets the Home dispatcher. dagger.android asks the nearest parent
                // fragment with an injector first, so nested DiscoverFragment or ProgramsFragment
                // injection resolves through it.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                return fragment;
            }
        }

        /**
         * Rejects a null parent fragment.
         */
        private final class DiscoverParentFragmentSubcomponentFactory
                implements HomeModule_ProvideDiscoverParentFragment
                        .DiscoverParentFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideDiscoverParentFragment.DiscoverParentFragmentSubcomponent
                    create(DiscoverParentFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new DiscoverParentFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - DISCOVER MODULE - DiscoverFragment
        private final class DiscoverFragmentSubcomponentImpl
                implements HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent {

            /**
             * Stateless DiscoverFragment subcomponent.
             */
            private DiscoverFragmentSubcomponentImpl(DiscoverFragment fragment) {}

            @Override
            public void inject(DiscoverFragment fragment) {

                injectDiscoverFragment(fragment);
            }

            /**
             * Order: dispatcher, schedulers, view model, adapter.
             */
            private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                // New DiscoverViewModelImpl per injection.
                BaseFragment_MembersInjector.injectViewModel(fragment, getDiscoverViewModelImpl());
                // A fresh adapter from getDiscoverAdapter.
                DiscoverFragment_MembersInjector.injectAdapterDiscovery(
                        fragment, getDiscoverAdapter());
                return fragment;
            }

            /**
             * New adapter per call over the shared Picasso.
             */
            private DiscoverAdapter getDiscoverAdapter() {

                return new DiscoverAdapter((Picasso) providePicassoProvider.get());
            }
        }

        /**
         * Rejects a null DiscoverFragment.
         */
        private final class DiscoverFragmentSubcomponentFactory
                implements HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent
                        .Factory {

            @Override
            public HomeModule_ProvideDiscoverFragment.DiscoverFragmentSubcomponent create(
                    DiscoverFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new DiscoverFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROGRAMS MODULE
        private final class ProgramsFragmentSubcomponentImpl
                implements HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent {

            /**
             * Stateless ProgramsFragment subcomponent.
             */
            private ProgramsFragmentSubcomponentImpl(ProgramsFragment fragment) {}

            @Override
            public void inject(ProgramsFragment fragment) {

                injectProgramsFragment(fragment);
            }

            /**
             * Order: dispatcher, schedulers, view model, adapter.
             */
            private ProgramsFragment injectProgramsFragment(ProgramsFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getProgramsViewModelImpl());
                ProgramsFragment_MembersInjector.injectAdapterPrograms(fragment,
                        getProgramsAdapter());
                return fragment;
            }

            /**
             * New adapter over the shared Picasso.
             */
            private ProgramsAdapter getProgramsAdapter() {

                return new ProgramsAdapter((Picasso) providePicassoProvider.get());
            }
        }

        /**
         * Rejects a null ProgramsFragment.
         */
        private final class ProgramsFragmentSubcomponentFactory
                implements HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProgramFragment.ProgramsFragmentSubcomponent create(
                    ProgramsFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProgramsFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - LIBRARY MODULE - LibraryParentFragment
        private final class LibraryParentFragmentSubcomponentImpl
                implements HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent {

            /**
             * Stateless library parent subcomponent.
             */
            private LibraryParentFragmentSubcomponentImpl(LibraryParentFragment fragment) {}

            @Override
            public void inject(LibraryParentFragment fragment) {

                injectLibraryParentFragment(fragment);
            }

            /**
             * Dispatcher and schedulers only, so nested library fragments resolve through the Home
             * map.
             */
            private LibraryParentFragment injectLibraryParentFragment(LibraryParentFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                return fragment;
            }
        }

        /**
         * Rejects a null library parent.
         */
        private final class LibraryParentFragmentSubcomponentFactory
                implements HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideLibraryParentFragment.LibraryParentFragmentSubcomponent
                    create(LibraryParentFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new LibraryParentFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - LIBRARY MODULE - LibraryFragment
        private final class LibraryFragmentSubcomponentImpl
                implements HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent {

            /**
             * Stateless LibraryFragment subcomponent.
             */
            private LibraryFragmentSubcomponentImpl(LibraryFragment fragment) {}

            @Override
            public void inject(LibraryFragment fragment) {

                injectLibraryFragment(fragment);
            }

            /**
             * Sets five members: dispatcher, schedulers, view model, adapter, download manager.
             */
            private LibraryFragment injectLibraryFragment(LibraryFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getLibraryViewModelImpl());
                // New LibraryAdapter per injection.
                LibraryFragment_MembersInjector.injectAdapterLibraryList(fragment,
                        getLibraryAdapter());
                // Shared download manager, the same instance the view model receives.
                LibraryFragment_MembersInjector.injectFileDownloadManager(
                        fragment, (FileDownloadManager) fileDownloadManagerProvider.get());
                return fragment;
            }

            /**
             * New adapter over the shared Picasso.
             */
            private LibraryAdapter getLibraryAdapter() {

                return new LibraryAdapter((Picasso) providePicassoProvider.get());
            }
        }

        /**
         * Rejects a null LibraryFragment.
         */
        private final class LibraryFragmentSubcomponentFactory
                implements HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideLibraryFragment.LibraryFragmentSubcomponent create(
                    LibraryFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new LibraryFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROGRAM LIBRARY MODULE
        private final class ProgramsLibraryFragmentSubcomponentImpl
                implements HomeModule_ProvideProgramsLibraryFragment
                        .ProgramsLibraryFragmentSubcomponent {

            /**
             * Stateless programs-library subcomponent.
             */
            private ProgramsLibraryFragmentSubcomponentImpl(ProgramsLibraryFragment fragment) {}

            @Override
            public void inject(ProgramsLibraryFragment fragment) {

                injectProgramsLibraryFragment(fragment);
            }

            /**
             * Dispatcher, schedulers, view model, then a no-argument adapter.
             */
            private ProgramsLibraryFragment injectProgramsLibraryFragment(
                    ProgramsLibraryFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getProgramsLibViewModelImpl());
                // New ProgramsLibAdapter per injection.
                ProgramsLibraryFragment_MembersInjector.injectAdapterLib(fragment,
                        new ProgramsLibAdapter());
                return fragment;
            }
        }

        /**
         * Rejects a null programs-library fragment.
         */
        private final class ProgramsLibraryFragmentSubcomponentFactory
                implements HomeModule_ProvideProgramsLibraryFragment
                        .ProgramsLibraryFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProgramsLibraryFragment.ProgramsLibraryFragmentSubcomponent
                    create(ProgramsLibraryFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProgramsLibraryFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - PROFILE MODULE
        private final class ProfileFragmentSubcomponentImpl
                implements HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent {

            /**
             * Stateless profile subcomponent.
             */
            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}

            @Override
            public void inject(ProfileFragment fragment) {

                injectProfileFragment(fragment);
            }

            /**
             * Dispatcher, schedulers and a new profile view model.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(
                        fragment, (AppSchedulers) appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(fragment, getProfileViewModelImpl());
                return fragment;
            }
        }

        /**
         * Rejects a null ProfileFragment.
         */
        private final class ProfileFragmentSubcomponentFactory
                implements HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideProfileFragment.ProfileFragmentSubcomponent create(
                    ProfileFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - MINI PLAYER MODULE
        private final class HM_PMPF_MiniPlayerFragmentSubcomponentImpl
                implements HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent {

            /**
             * Home's mini-player subcomponent, stateless.
             */
            private HM_PMPF_MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragment fragment) {}

            @Override
            public void inject(MiniPlayerFragment fragment) {

                injectMiniPlayerFragment(fragment);
            }

            /**
             * Sets the same three singletons as the player variant, with the Home dispatcher.
             */
            private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment fragment) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                MiniPlayerFragment_MembersInjector.injectSharedPrefsStorage(
                        fragment, (SharedPrefsStorage) sharedPrefsStorageProvider.get());
                MiniPlayerFragment_MembersInjector.injectLibraryRepository(
                        fragment, (LibraryRepository) libraryRepositoryImplProvider.get());
                MiniPlayerFragment_MembersInjector.injectWorkManager(
                        fragment, (WorkManager) provideWorkManagerProvider.get());
                return fragment;
            }
        }

        /**
         * Rejects a null mini-player fragment.
         */
        private final class HM_PMPF_MiniPlayerFragmentSubcomponentFactory
                implements HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideMiniPlayerFragment.MiniPlayerFragmentSubcomponent create(
                    MiniPlayerFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new HM_PMPF_MiniPlayerFragmentSubcomponentImpl(fragment);
            }
        }

        // HOME - RATING MODULE
        private final class HM_PRF_RatingFragmentSubcomponentImpl
                implements HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent {

            /**
             * Home's rating subcomponent, stateless.
             */
            private HM_PRF_RatingFragmentSubcomponentImpl(RatingFragment fragment) {}

            @Override
            public void inject(RatingFragment fragment) {

                injectRatingFragment(fragment);
            }

            /**
             * Dialog-fragment injector, then the shared library repository.
             */
            private RatingFragment injectRatingFragment(RatingFragment fragment) {

                DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                        fragment, getDispatchingAndroidInjectorOfObject());
                RatingFragment_MembersInjector.injectLibraryRepository(
                        fragment, (LibraryRepository) libraryRepositoryImplProvider.get());
                return fragment;
            }
        }

        /**
         * Rejects a null rating fragment.
         */
        private final class HM_PRF_RatingFragmentSubcomponentFactory
                implements HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent.Factory {

            @Override
            public HomeModule_ProvideRatingFragment.RatingFragmentSubcomponent create(
                    RatingFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new HM_PRF_RatingFragmentSubcomponentImpl(fragment);
            }
        }
  }

    // ======================== SPLASH ACTIVITY SUB-COMPONENT ===========================
    private final class SplashActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent {

        /**
         * Splash subcomponent; this provider adds SplashFragment to its map.
         */
        private Provider<SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory>
                splashFragmentSubcomponentFactoryProvider;

        /**
         * A new subcomponent for each SplashActivity injection.
         */
        private SplashActivitySubcomponentImpl(SplashActivity activity) {

            initialize(activity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 19 shared entries plus SplashFragment make 20.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
                .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
                .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
                .put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider)
                .put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider)
                .put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider)
                .put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider)
                .put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider)
                .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
                .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
                .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
                .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
                .put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider)
                .put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider)
                .put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider)
                .put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider)
                .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
                .build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // New dispatcher per call with an empty string-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()
            );
        }

        /**
         * Only the splash fragment provider is assigned.
         */
        private void initialize(SplashActivity activity) {

            splashFragmentSubcomponentFactoryProvider = new Provider<SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory>() {
                @Override
                public SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory get() {
                    return new SplashFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SplashActivity activity) {

            injectSplashActivity(activity);
        }

        /**
         * The activity gets the dispatcher and the schedulers.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
            return instance;
        }

        /**
         * Stateless splash fragment subcomponent.
         */
        private final class SplashFragmentSubcomponentImpl implements SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent {
            private SplashFragmentSubcomponentImpl(SplashFragment fragment) {

            }

            @Override
            public void inject(SplashFragment fragment) {

                injectSplashFragment(fragment);
            }

            /**
             * Dispatcher, schedulers, then a new splash view model.
             */
            private SplashFragment injectSplashFragment(SplashFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
                // Builds a new CheckIfUserIsLoggedInUseCase inside the view model.
                BaseFragment_MembersInjector.injectViewModel(instance, getSplashViewModelImpl());
                return instance;
            }
        }

        /**
         * Rejects a null splash fragment.
         */
        private final class SplashFragmentSubcomponentFactory implements SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent.Factory {
            @Override
            public SplashModule_ProvideSplashFragment.SplashFragmentSubcomponent create(SplashFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new SplashFragmentSubcomponentImpl(fragment);
            }
        }
    }

    // Rejects a null splash activity.
    private final class SplashActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SplashActivitySubcomponentImpl(activity);
        }
    }

    // Sign-up subcomponent; its map adds SignUpFragment.
    private final class SignUpActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent {

        /**
         * Assigned in initialize.
         */
        private Provider<SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory>
                signUpFragmentSubcomponentFactoryProvider;


        private SignUpActivitySubcomponentImpl(SignUpActivity activity) {

            initialize(activity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 19 shared entries plus SignUpFragment make 20.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
                .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
                .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
                .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
                .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
                .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
                .put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider)
                .put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider)
                .put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider)
                .put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider)
                .put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider)
                .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
                .put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider)
                .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
                .put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider)
                .put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider)
                .put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider)
                .put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider)
                .put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider)
                .put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider)
                .build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // New dispatcher per call.
            return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()
            );
        }

        /**
         * Assigns the only fragment provider.
         */
        private void initialize(SignUpActivity activity) {
            signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
                @Override
                public SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
                    return new SignUpFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SignUpActivity activity) {

            injectSignUpActivity(activity);
        }

        /**
         * The activity gets the dispatcher and the schedulers.
         */
        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
            return instance;
        }

        /**
         * Stateless sign-up fragment subcomponent.
         */
        private final class SignUpFragmentSubcomponentImpl implements SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent {
            private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {
            }

            @Override
            public void inject(SignUpFragment fragment) {

                injectSignUpFragment(fragment);
            }

            /**
             * Dispatcher, schedulers, then a new sign-up view model.
             */
            private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
                BaseFragment_MembersInjector.injectViewModel(instance, getSignUpViewModelImpl());
                return instance;
            }
        }

        /**
         * Rejects a null sign-up fragment.
         */
        private final class SignUpFragmentSubcomponentFactory implements SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent.Factory {
            @Override
            public SignUpModule_ProvideSignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment fragment) {

                Preconditions.checkNotNull(fragment);
                return new SignUpFragmentSubcomponentImpl(fragment);
            }
        }
    }


    // Rejects a null sign-up activity.
    private final class SignUpActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeSignUpActivity.SignUpActivitySubcomponent create(SignUpActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SignUpActivitySubcomponentImpl(activity);
        }
    }

  // Reset-password subcomponent with three fragment providers.
  private final class ResetPasswordActivitySubcomponentImpl implements ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {
    /**
     * Factory provider for the request-code fragment.
     */
    private Provider<ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory> requestCodeFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the confirm-code fragment.
     */
    private Provider<ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory> confirmResetCodeFragmentSubcomponentFactoryProvider;

    /**
     * Factory provider for the change-password fragment.
     */
    private Provider<ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent for each reset-password activity injection.
     */
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus three reset fragments make 22.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(22).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(SelectCategoryActivity.class, (Provider) selectCategoryActivitySubcomponentFactoryProvider).put(BookDetailsActivity.class, (Provider) bookDetailsActivitySubcomponentFactoryProvider).put(ProgramDetailsActivity.class, (Provider) programDetailsActivitySubcomponentFactoryProvider).put(EpisodeDetailsActivity.class, (Provider) episodeDetailsActivitySubcomponentFactoryProvider).put(BuySubscriptionActivity.class, (Provider) buySubscriptionActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).put(ForceUpdateActivity.class, (Provider) forceUpdateActivitySubcomponentFactoryProvider).put(ErrorPromptModal.class, (Provider) errorPromptModalSubcomponentFactoryProvider).put(UserNotVerifiedPromptModal.class, (Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider).put(UploadReceiptWorker.class, (Provider) uploadReceiptWorkerSubcomponentFactoryProvider).put(UpdateStopAtWorker.class, (Provider) updateStopAtWorkerSubcomponentFactoryProvider).put(RequestCodeFragment.class, (Provider) requestCodeFragmentSubcomponentFactoryProvider).put(ConfirmResetCodeFragment.class, (Provider) confirmResetCodeFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns all three fragment providers.
     */
    private void initialize(final ResetPasswordActivity activity) {
      this.requestCodeFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory get() {
          return new RequestCodeFragmentSubcomponentFactory();
        }
      };
      this.confirmResetCodeFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory get() {
          return new ConfirmResetCodeFragmentSubcomponentFactory();
        }
      };
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }

    /**
     * The activity gets the dispatcher and the schedulers.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null request-code fragment.
     */
    private final class RequestCodeFragmentSubcomponentFactory implements ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent create(RequestCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RequestCodeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null confirm-code fragment.
     */
    private final class ConfirmResetCodeFragmentSubcomponentFactory implements ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent create(
          ConfirmResetCodeFragment confirmResetCodeFragment) {
        Preconditions.checkNotNull(confirmResetCodeFragment);
        return new ConfirmResetCodeFragmentSubcomponentImpl(confirmResetCodeFragment);
      }
    }

    /**
     * Rejects a null change-password fragment.
     */
    private final class ChangePasswordFragmentSubcomponentFactory implements ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
          ChangePasswordFragment changePasswordFragment) {
        Preconditions.checkNotNull(changePasswordFragment);
        return new ChangePasswordFragmentSubcomponentImpl(changePasswordFragment);
      }
    }

    /**
     * Stateless request-code subcomponent.
     */
    private final class RequestCodeFragmentSubcomponentImpl implements ResetPasswordModule_ProvideRequestCodeFragment.RequestCodeFragmentSubcomponent {
      private RequestCodeFragmentSubcomponentImpl(RequestCodeFragment fragment) {
      }

      @Override
      public void inject(RequestCodeFragment fragment) {
        injectRequestCodeFragment(fragment);
      }

      /**
       * Dispatcher, schedulers, then a new request-code view model.
       */
      private RequestCodeFragment injectRequestCodeFragment(RequestCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getRequestCodeViewModelImpl());
        return instance;
      }
    }

    /**
     * Stateless confirm-code subcomponent.
     */
    private final class ConfirmResetCodeFragmentSubcomponentImpl implements ResetPasswordModule_ProvideConfirmResetCodeFragment.ConfirmResetCodeFragmentSubcomponent {
      private ConfirmResetCodeFragmentSubcomponentImpl(ConfirmResetCodeFragment fragment) {
      }

      @Override
      public void inject(ConfirmResetCodeFragment fragment) {
        injectConfirmResetCodeFragment(fragment);
      }

      /**
       * The view model here bundles confirm and request-code use cases.
       */
      private ConfirmResetCodeFragment injectConfirmResetCodeFragment(ConfirmResetCodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getConfirmResetCodeViewModelImpl());
        return instance;
      }
    }

    /**
     * Stateless change-password subcomponent.
     */
    private final class ChangePasswordFragmentSubcomponentImpl implements ResetPasswordModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }

      /**
       * The view model bundles change-password and request-code use cases.
       */
      private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getChangePasswordViewModelImpl());
        return instance;
      }
    }
  }

  // Rejects a null reset-password activity.
  private final class ResetPasswordActivitySubcomponentFactory implements ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(
        ResetPasswordActivity resetPasswordActivity) {
      Preconditions.checkNotNull(resetPasswordActivity);
      return new ResetPasswordActivitySubcomponentImpl(resetPasswordActivity);
    }
  }

  // Welcome subcomponent; its map adds WelcomeFragment.
  private final class WelcomeActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private Provider<WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
        welcomeFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent for each WelcomeActivity injection.
     */
    private WelcomeActivitySubcomponentImpl(WelcomeActivity welcomeActivityParam) {

      initialize(welcomeActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus WelcomeFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(ResetPasswordActivity.class,
              ((Provider) resetPasswordActivitySubcomponentFactoryProvider))
          .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
          .put(SelectCategoryActivity.class,
              ((Provider) selectCategoryActivitySubcomponentFactoryProvider))
          .put(BookDetailsActivity.class, ((Provider) bookDetailsActivitySubcomponentFactoryProvider))
          .put(ProgramDetailsActivity.class, ((Provider) programDetailsActivitySubcomponentFactoryProvider))
          .put(EpisodeDetailsActivity.class, ((Provider) episodeDetailsActivitySubcomponentFactoryProvider))
          .put(BuySubscriptionActivity.class, ((Provider) buySubscriptionActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
          .put(PlayerActivity.class, ((Provider) playerActivitySubcomponentFactoryProvider))
          .put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider))
          .put(ForceUpdateActivity.class, ((Provider) forceUpdateActivitySubcomponentFactoryProvider))
          .put(ErrorPromptModal.class, ((Provider) errorPromptModalSubcomponentFactoryProvider))
          .put(UserNotVerifiedPromptModal.class,
              ((Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider))
          .put(UploadReceiptWorker.class, ((Provider) uploadReceiptWorkerSubcomponentFactoryProvider))
          .put(UpdateStopAtWorker.class, ((Provider) updateStopAtWorkerSubcomponentFactoryProvider))
          .put(WelcomeFragment.class, ((Provider) welcomeFragmentSubcomponentFactoryProvider))
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns the welcome fragment provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeActivity welcomeActivityParam) {
      this.welcomeFragmentSubcomponentFactoryProvider =
          new Provider<WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
            @Override
            public WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
              return new WelcomeFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity(welcomeActivity);
    }

    /**
     * The activity gets the dispatcher and the schedulers.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null welcome fragment.
     */
    private final class WelcomeFragmentSubcomponentFactory
        implements WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
      @Override
      public WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent create(
          WelcomeFragment welcomeFragment) {
        Preconditions.checkNotNull(welcomeFragment);
        return new WelcomeFragmentSubcomponentImpl(welcomeFragment);
      }
    }

    /**
     * Stateless welcome fragment subcomponent.
     */
    private final class WelcomeFragmentSubcomponentImpl
        implements WelcomeModule_ProvideWelcomeFragment.WelcomeFragmentSubcomponent {
      private WelcomeFragmentSubcomponentImpl(WelcomeFragment welcomeFragmentParam) {

      }

      @Override
      public void inject(WelcomeFragment welcomeFragment) {
        injectWelcomeFragment(welcomeFragment);
      }

      /**
       * WelcomeFragment gets only the dispatcher and the schedulers, with no view model.
       */
      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            WelcomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        return instance;
      }
    }
  }

  // Rejects a null welcome activity.
  private final class WelcomeActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent create(
        WelcomeActivity welcomeActivity) {
      Preconditions.checkNotNull(welcomeActivity);
      return new WelcomeActivitySubcomponentImpl(welcomeActivity);
    }
  }

  // Login subcomponent; its map adds LoginFragment.
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent for each LoginActivity injection.
     */
    private LoginActivitySubcomponentImpl(LoginActivity loginActivityParam) {

      initialize(loginActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 19 shared entries plus LoginFragment make 20.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(20)
          .put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentFactoryProvider))
          .put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider))
          .put(ResetPasswordActivity.class,
              ((Provider) resetPasswordActivitySubcomponentFactoryProvider))
          .put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider))
          .put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider))
          .put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider))
          .put(SelectCategoryActivity.class,
              ((Provider) selectCategoryActivitySubcomponentFactoryProvider))
          .put(BookDetailsActivity.class, ((Provider) bookDetailsActivitySubcomponentFactoryProvider))
          .put(ProgramDetailsActivity.class, ((Provider) programDetailsActivitySubcomponentFactoryProvider))
          .put(EpisodeDetailsActivity.class, ((Provider) episodeDetailsActivitySubcomponentFactoryProvider))
          .put(BuySubscriptionActivity.class, ((Provider) buySubscriptionActivitySubcomponentFactoryProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentFactoryProvider))
          .put(PlayerActivity.class, ((Provider) playerActivitySubcomponentFactoryProvider))
          .put(SearchActivity.class, ((Provider) searchActivitySubcomponentFactoryProvider))
          .put(ForceUpdateActivity.class, ((Provider) forceUpdateActivitySubcomponentFactoryProvider))
          .put(ErrorPromptModal.class, ((Provider) errorPromptModalSubcomponentFactoryProvider))
          .put(UserNotVerifiedPromptModal.class,
              ((Provider) userNotVerifiedPromptModalSubcomponentFactoryProvider))
          .put(UploadReceiptWorker.class, ((Provider) uploadReceiptWorkerSubcomponentFactoryProvider))
          .put(UpdateStopAtWorker.class, ((Provider) updateStopAtWorkerSubcomponentFactoryProvider))
          .put(LoginFragment.class, ((Provider) loginFragmentSubcomponentFactoryProvider))
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // New dispatcher per call.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns the login fragment provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity loginActivityParam) {
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory>() {
            @Override
            public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * The activity gets the dispatcher and the schedulers.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance,
          getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
      return instance;
    }

    /**
     * Rejects a null login fragment.
     */
    private final class LoginFragmentSubcomponentFactory
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment loginFragment) {
        Preconditions.checkNotNull(loginFragment);
        return new LoginFragmentSubcomponentImpl(loginFragment);
      }
    }

    /**
     * Stateless login fragment subcomponent.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginModule_ProvideLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * Dispatcher, schedulers, then a new login view model with its own refresh-user use case.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance,
            LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseIndependentFragment_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
        BaseFragment_MembersInjector.injectViewModel(instance, getLoginViewModelImpl());
        return instance;
      }
    }
  }

  // Rejects a null login activity.
  private final class LoginActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent create(
        LoginActivity loginActivity) {
      Preconditions.checkNotNull(loginActivity);
      return new LoginActivitySubcomponentImpl(loginActivity);
    }
  }

  // Collects the two required inputs. Each build creates an independent component with its own
  // singletons.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Must be set before build.
     */
    private Application application;

    /**
     * Must be set before build; it becomes the component's Context provider.
     */
    private Context context;

    @Override
    public Builder application(Application application) {
      // A null argument throws here, not at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // Likewise rejects a null Context immediately.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    /**
     * Checks both inputs, then constructs with new module instances.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if it was never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // SharedPrefsModule and AppModule are created here with no arguments, so callers cannot
      // supply their own.
      return new DaggerAppComponent(new SharedPrefsModule(), new AppModule(), application, context);
    }
  }
}
