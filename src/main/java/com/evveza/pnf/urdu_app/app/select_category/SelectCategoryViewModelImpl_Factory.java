/*
 * Creates SelectCategoryViewModelImpl objects for Dagger in two steps. First, get() pulls one
 * value from each of five providers and passes them to the constructor through newInstance. Then
 * it takes AppSchedulers from the sixth provider and hands it to the instance through
 * BaseViewModel_MembersInjector. The order is fixed because the object must exist before the
 * schedulers can be injected, so on this path its constructor runs without them. create() only
 * stores the six providers, and nothing is fetched until get() is called.
 */
package com.evveza.pnf.urdu_app.app.select_category;

import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDataModel;
import com.evveza.pnf.urdu_app.app.base.BaseViewModel_MembersInjector;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.categories.CategoriesRepository;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetAllCategoriesWithPaginationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.GetLibraryCategoriesWithPaginationUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.InvalidateCategoriesUseCase;
import com.evveza.pnf.urdu_app.model.domain.usecase.categories.RefreshCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoryViewModelImpl_Factory implements Factory<SelectCategoryViewModelImpl> {
  /**
   * Each provider field is read only in get(), once per call, so the factory itself holds no view
   * model state between calls.
   */
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<GetAllCategoriesWithPaginationUseCase<CategoryDataModel>> getAllCategoriesWithPaginationUseCaseProvider;

  private final Provider<GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>> getLibraryCategoriesWithPaginationUseCaseProvider;

  private final Provider<InvalidateCategoriesUseCase> invalidateCategoriesUseCaseProvider;

  private final Provider<RefreshCategoriesUseCase> refreshCategoriesUseCaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SelectCategoryViewModelImpl_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GetAllCategoriesWithPaginationUseCase<CategoryDataModel>> getAllCategoriesWithPaginationUseCaseProvider,
      Provider<GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>> getLibraryCategoriesWithPaginationUseCaseProvider,
      Provider<InvalidateCategoriesUseCase> invalidateCategoriesUseCaseProvider,
      Provider<RefreshCategoriesUseCase> refreshCategoriesUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.getAllCategoriesWithPaginationUseCaseProvider = getAllCategoriesWithPaginationUseCaseProvider;
    this.getLibraryCategoriesWithPaginationUseCaseProvider = getLibraryCategoriesWithPaginationUseCaseProvider;
    this.invalidateCategoriesUseCaseProvider = invalidateCategoriesUseCaseProvider;
    this.refreshCategoriesUseCaseProvider = refreshCategoriesUseCaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  /**
   * Java evaluates the five constructor arguments left to right, so the providers are queried in
   * field order. The schedulers provider is queried last, after construction.
   */
  @Override
  public SelectCategoryViewModelImpl get() {
    SelectCategoryViewModelImpl instance = newInstance(categoriesRepositoryProvider.get(), getAllCategoriesWithPaginationUseCaseProvider.get(), getLibraryCategoriesWithPaginationUseCaseProvider.get(), invalidateCategoriesUseCaseProvider.get(), refreshCategoriesUseCaseProvider.get());
    // Without this line, the returned view model would lack the AppSchedulers value that its
    // BaseViewModel part receives through injection.
    BaseViewModel_MembersInjector.injectAppSchedulers(instance, appSchedulersProvider.get());
    return instance;
  }

  /**
   * Keeps the providers in the constructor's order. Each provider type is distinct, so a misplaced
   * argument fails to compile instead of wiring the wrong dependency.
   */
  public static SelectCategoryViewModelImpl_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<GetAllCategoriesWithPaginationUseCase<CategoryDataModel>> getAllCategoriesWithPaginationUseCaseProvider,
      Provider<GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel>> getLibraryCategoriesWithPaginationUseCaseProvider,
      Provider<InvalidateCategoriesUseCase> invalidateCategoriesUseCaseProvider,
      Provider<RefreshCategoriesUseCase> refreshCategoriesUseCaseProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SelectCategoryViewModelImpl_Factory(categoriesRepositoryProvider, getAllCategoriesWithPaginationUseCaseProvider, getLibraryCategoriesWithPaginationUseCaseProvider, invalidateCategoriesUseCaseProvider, refreshCategoriesUseCaseProvider, appSchedulersProvider);
  }

  /**
   * Only runs the constructor. Callers that use it directly get an instance with no AppSchedulers
   * injected, and must then apply SelectCategoryViewModelImpl_MembersInjector or the same
   * injectAppSchedulers call themselves.
   */
  public static SelectCategoryViewModelImpl newInstance(CategoriesRepository categoriesRepository,
      GetAllCategoriesWithPaginationUseCase<CategoryDataModel> getAllCategoriesWithPaginationUseCase,
      GetLibraryCategoriesWithPaginationUseCase<CategoryDataModel> getLibraryCategoriesWithPaginationUseCase,
      InvalidateCategoriesUseCase invalidateCategoriesUseCase,
      RefreshCategoriesUseCase refreshCategoriesUseCase) {
    return new SelectCategoryViewModelImpl(categoriesRepository, getAllCategoriesWithPaginationUseCase, getLibraryCategoriesWithPaginationUseCase, invalidateCategoriesUseCase, refreshCategoriesUseCase);
  }
}
