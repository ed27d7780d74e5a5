package com.evveza.pnf.urdu_app.di;

import com.evveza.in_app_payments.BillingManager;
import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel;
import com.evveza.pnf.urdu_app.app.adapter_delegates.review.ReviewDataModel;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.details.BookDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.overview.BookOverviewViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl;
import com.evveza.pnf.urdu_app.app.book.reviews.view.BookReviewsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl;
import com.evveza.pnf.urdu_app.app.discover.discoverPrograms.ProgramsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl;
import com.evveza.pnf.urdu_app.app.library.libraryBooks.LibraryViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl;
import com.evveza.pnf.urdu_app.app.library.libraryPrograms.ProgramsLibViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl;
import com.evveza.pnf.urdu_app.app.player.PlayerViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl;
import com.evveza.pnf.urdu_app.app.profile.ProfileViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl;
import com.evveza.pnf.urdu_app.app.program.episodeDetails.EpisodeDetailsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl;
import com.evveza.pnf.urdu_app.app.search.SearchViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl;
import com.evveza.pnf.urdu_app.app.select_category.SelectCategoryViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl;
import com.evveza.pnf.urdu_app.app.settings.SettingsViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl;
import com.evveza.pnf.urdu_app.app.subscription.BuySubscriptionViewModelImpl_Factory;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.components.download_manager.FileDownloadManager;
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption;
import com.evveza.pnf.urdu_app.model.domain.repository.auth.AuthDataStore;
import com.evveza.pnf.urdu_app.model.domain.repository.books.BookRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.configuration.ConfigurationRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.programs.ProgramsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.reviews.ReviewsRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.repository.user.UserRepositoryImpl;
import com.evveza.pnf.urdu_app.model.domain.usecase.auth.SignOutUseCase;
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
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

/**
 * Component that builds the app's view models. Every getter below creates a fresh object graph per
 * call. Shared state exists only where a provider field hands back the same instance, which these
 * providers decide, not this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppSchedulers> appSchedulersProvider;

  private Provider<String> provideAppVersionProvider;

  private Provider<FileDownloadManager> fileDownloadManagerProvider;

  private Provider<DhadDb> provideDatabaseProvider;

  private Provider<ConfigurationRepositoryImpl> configurationRepositoryImplProvider;

  private Provider<List<TimeJumpOption>> provideTimeJumpOptionsProvider;

  private Provider<AuthDataStore> authDataStoreProvider;

  private Provider<ReviewsRepositoryImpl> reviewsRepositoryImplProvider;

  private Provider<CategoriesRepositoryImpl> categoriesRepositoryImplProvider;

  private Provider<BookRepositoryImpl> bookRepositoryImplProvider;

  private Provider<NetworkDataStoreImpl> networkDataStoreImplProvider;

  private Provider<LibraryRepositoryImpl> libraryRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  /**
   * Builds a new repository on every call, so each program use case below gets its own instance.
   * DoubleCheck.lazy defers the network store lookup until the repository first calls get() on it,
   * then caches that result for this repository only.
   */
  private ProgramsRepositoryImpl getProgramsRepositoryImpl() {
    return new ProgramsRepositoryImpl(DoubleCheck.lazy(networkDataStoreImplProvider));
  }

  private Provider<BillingManager> provideBillingManagerProvider;

  /**
   * Providers are read here, when the view model is requested, not when the component is built.
   * Each view model picks up whatever its providers return at that moment.
   */
  private ProgramsViewModelImpl getProgramsViewModelImpl() {
    return injectProgramsViewModelImpl(ProgramsViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }

  /**
   * A new use case per call. Every view model that takes one holds its own instance, even when two
   * are built back to back.
   */
  private GetUserUseCase getGetUserUseCase() {
    return new GetUserUseCase(userRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private LibraryViewModelImpl getLibraryViewModelImpl() {
    return injectLibraryViewModelImpl(LibraryViewModelImpl_Factory.newInstance(libraryRepositoryImplProvider.get(), bookRepositoryImplProvider.get(), fileDownloadManagerProvider.get(), getGetUserUseCase()));
  }

  private GetLibraryProgramsUseCase getGetLibraryProgramsUseCase() {
    // Reaches the repository through getProgramsRepositoryImpl, so it does not share a repository
    // with the details or episode screens.
    return new GetLibraryProgramsUseCase(getProgramsRepositoryImpl());
  }

  private ProgramsLibViewModelImpl getProgramsLibViewModelImpl() {
    return injectProgramsLibViewModelImpl(ProgramsLibViewModelImpl_Factory.newInstance(getGetLibraryProgramsUseCase(), getGetUserUseCase()));
  }

  private ProfileViewModelImpl getProfileViewModelImpl() {
    return injectProfileViewModelImpl(ProfileViewModelImpl_Factory.newInstance(getGetUserUseCase(), getRefreshUserUseCase()));
  }

  private GetAllCategoriesWithPaginationUseCase<CategoryDataModel> getGetAllCategoriesWithPaginationUseCaseOfCategoryDataModel(
      ) {
    return new GetAllCategoriesWithPaginationUseCase<CategoryDataModel>(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel> getGetLibraryCategoriesWithPaginationUseCaseOfCategoryDataModel(
      ) {
    return new GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private InvalidateCategoriesUseCase getInvalidateCategoriesUseCase() {
    return new InvalidateCategoriesUseCase(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private RefreshCategoriesUseCase getRefreshCategoriesUseCase() {
    return new RefreshCategoriesUseCase(categoriesRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private SelectCategoryViewModelImpl getSelectCategoryViewModelImpl() {
    // The view model receives the categories repository directly, and also four use cases each
    // built from their own categoriesRepositoryImplProvider.get() call. Whether these are one
    // object depends on that provider.
    return injectSelectCategoryViewModelImpl(SelectCategoryViewModelImpl_Factory.newInstance(categoriesRepositoryImplProvider.get(), getGetAllCategoriesWithPaginationUseCaseOfCategoryDataModel(), getGetLibraryCategoriesWithPaginationUseCaseOfCategoryDataModel(), getInvalidateCategoriesUseCase(), getRefreshCategoriesUseCase()));
  }

  private GetBookWithIdUseCase getGetBookWithIdUseCase() {
    return new GetBookWithIdUseCase(bookRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BookDetailsViewModelImpl getBookDetailsViewModelImpl() {
    return injectBookDetailsViewModelImpl(BookDetailsViewModelImpl_Factory.newInstance(getGetBookWithIdUseCase(), libraryRepositoryImplProvider.get(), getGetUserUseCase()));
  }

  private BookOverviewViewModelImpl getBookOverviewViewModelImpl() {
    return injectBookOverviewViewModelImpl(BookOverviewViewModelImpl_Factory.newInstance(getGetBookWithIdUseCase()));
  }

  /**
   * The type argument fixes the paged item type to ReviewDataModel. Changing it means changing the
   * matching view model constructor too.
   */
  private GetReviewsPaginatedUseCase<ReviewDataModel> getGetReviewsPaginatedUseCaseOfReviewDataModel(
      ) {
    return new GetReviewsPaginatedUseCase<ReviewDataModel>(reviewsRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private RefreshReviewsUseCase getRefreshReviewsUseCase() {
    return new RefreshReviewsUseCase(reviewsRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BookReviewsViewModelImpl getBookReviewsViewModelImpl() {
    // As with categories, the repository is passed both directly and inside the paginated and
    // refresh use cases.
    return injectBookReviewsViewModelImpl(BookReviewsViewModelImpl_Factory.newInstance(reviewsRepositoryImplProvider.get(), getGetReviewsPaginatedUseCaseOfReviewDataModel(), getRefreshReviewsUseCase()));
  }

  private GetProgramWithIdUseCase getGetProgramWithIdUseCase() {
    return new GetProgramWithIdUseCase(getProgramsRepositoryImpl());
  }

  private FollowProgramUseCase getFollowProgramUseCase() {
    return new FollowProgramUseCase(getProgramsRepositoryImpl());
  }

  private AddToLibraryUseCase getAddToLibraryUseCase() {
    return new AddToLibraryUseCase(getProgramsRepositoryImpl());
  }

  private RateProgramUseCase getRateProgramUseCase() {
    return new RateProgramUseCase(getProgramsRepositoryImpl());
  }

  private ProgramDetailsViewModelImpl getProgramDetailsViewModelImpl() {
    // Four program use cases plus the user use case. Each program use case wraps a separate
    // ProgramsRepositoryImpl, so this one screen holds four repository instances, each with its
    // own lazy network handle.
    return injectProgramDetailsViewModelImpl(ProgramDetailsViewModelImpl_Factory.newInstance(getGetProgramWithIdUseCase(), getFollowProgramUseCase(), getAddToLibraryUseCase(), getRateProgramUseCase(), getGetUserUseCase()));
  }

  private GetEpisodeUseCase getGetEpisodeUseCase() {
    return new GetEpisodeUseCase(getProgramsRepositoryImpl());
  }

  private EpisodeDetailsViewModelImpl getEpisodeDetailsViewModelImpl() {
    // AddToLibraryUseCase here is a different instance from the one given to the program details
    // screen, because getAddToLibraryUseCase builds anew each time.
    return injectEpisodeDetailsViewModelImpl(EpisodeDetailsViewModelImpl_Factory.newInstance(getAddToLibraryUseCase(), getGetEpisodeUseCase(), getGetUserUseCase()));
  }

  private GetConfigurationUseCase getGetConfigurationUseCase() {
    return new GetConfigurationUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private BuySubscriptionUseCase getBuySubscriptionUseCase() {
    // This builds its own GetConfigurationUseCase. The view model below receives a second one, so
    // the view model and the purchase use case never hold the same instance.
    return new BuySubscriptionUseCase(getGetConfigurationUseCase(), provideBillingManagerProvider.get(), appSchedulersProvider.get());
  }

  private BuySubscriptionViewModelImpl getBuySubscriptionViewModelImpl() {
    // getGetConfigurationUseCase runs twice while building this view model: once here and once
    // inside getBuySubscriptionUseCase.
    return injectBuySubscriptionViewModelImpl(BuySubscriptionViewModelImpl_Factory.newInstance(getGetConfigurationUseCase(), getBuySubscriptionUseCase()));
  }

  private GetDownloadOverWifiOnlyUseCase getGetDownloadOverWifiOnlyUseCase() {
    return new GetDownloadOverWifiOnlyUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private GetSelectedTimeJumpOptionUseCase getGetSelectedTimeJumpOptionUseCase() {
    return new GetSelectedTimeJumpOptionUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private ToggleDownloadOverWifiUseCase getToggleDownloadOverWifiUseCase() {
    return new ToggleDownloadOverWifiUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private ChangeTimeJumpAmountUseCase getChangeTimeJumpAmountUseCase() {
    return new ChangeTimeJumpAmountUseCase(configurationRepositoryImplProvider.get(), appSchedulersProvider.get());
  }

  private SignOutUseCase getSignOutUseCase() {
    // Sign-out needs both the auth store and the database, so clearing session data can cover
    // both.
    return new SignOutUseCase(authDataStoreProvider.get(), provideDatabaseProvider.get(), appSchedulersProvider.get());
  }

  private SettingsViewModelImpl getSettingsViewModelImpl() {
    // The time-jump option list and the app version string are read once, when the view model is
    // created. The view model keeps those values rather than the providers, so later changes reach
    // only newly built settings screens.
    return injectSettingsViewModelImpl(SettingsViewModelImpl_Factory.newInstance(getGetUserUseCase(), getGetDownloadOverWifiOnlyUseCase(), getGetSelectedTimeJumpOptionUseCase(), getToggleDownloadOverWifiUseCase(), getChangeTimeJumpAmountUseCase(), getSignOutUseCase(), provideTimeJumpOptionsProvider.get(), provideAppVersionProvider.get()));
  }

  private PlayerViewModelImpl getPlayerViewModelImpl() {
    // The player shares the library repository type with the library and book details screens.
    // Whether it is the same object depends on libraryRepositoryImplProvider.
    return injectPlayerViewModelImpl(PlayerViewModelImpl_Factory.newInstance(libraryRepositoryImplProvider.get(), getGetUserUseCase()));
  }

  private SearchViewModelImpl getSearchViewModelImpl() {
    // Like the programs discovery screen, search depends only on the book repository and gets no
    // user use case.
    return injectSearchViewModelImpl(SearchViewModelImpl_Factory.newInstance(bookRepositoryImplProvider.get()));
  }
}
