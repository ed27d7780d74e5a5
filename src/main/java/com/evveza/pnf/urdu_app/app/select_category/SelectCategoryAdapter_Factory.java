/*
 * Builds SelectCategoryAdapter objects for Dagger. The constructor stores two providers. Each
 * get() asks both providers for a value and passes the pair to newInstance, which calls the
 * adapter constructor. create() wraps providers into a factory, while newInstance lets callers
 * supply ready delegates with no providers involved.
 */
package com.evveza.pnf.urdu_app.app.select_category;

import com.evveza.pnf.urdu_app.app.adapter_delegates.category.CategoryDelegate;
import com.evveza.pnf.urdu_app.app.adapter_delegates.loading.LoadingDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoryAdapter_Factory implements Factory<SelectCategoryAdapter> {
  /**
   * Read once per get() call. Whether that yields a new or a shared CategoryDelegate depends on
   * how the provider is bound.
   */
  private final Provider<CategoryDelegate> categoryDelegateBuilderProvider;

  private final Provider<LoadingDelegate> loadingDelegateBuilderProvider;

  public SelectCategoryAdapter_Factory(
      Provider<CategoryDelegate> categoryDelegateBuilderProvider,
      Provider<LoadingDelegate> loadingDelegateBuilderProvider) {
    this.categoryDelegateBuilderProvider = categoryDelegateBuilderProvider;
    this.loadingDelegateBuilderProvider = loadingDelegateBuilderProvider;
  }

  @Override
  public SelectCategoryAdapter get() {
    return newInstance(categoryDelegateBuilderProvider.get(), loadingDelegateBuilderProvider.get());
  }

  public static SelectCategoryAdapter_Factory create(
      Provider<CategoryDelegate> categoryDelegateBuilderProvider,
      Provider<LoadingDelegate> loadingDelegateBuilderProvider) {
    return new SelectCategoryAdapter_Factory(categoryDelegateBuilderProvider, loadingDelegateBuilderProvider);
  }

  public static SelectCategoryAdapter newInstance(CategoryDelegate categoryDelegateBuilder,
      LoadingDelegate loadingDelegateBuilder) {
    return new SelectCategoryAdapter(categoryDelegateBuilder, loadingDelegateBuilder);
  }
}
