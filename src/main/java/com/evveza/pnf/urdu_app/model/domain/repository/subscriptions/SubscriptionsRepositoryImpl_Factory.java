/*
 * Builds SubscriptionsRepositoryImpl objects from five injected providers, which the constructor
 * or create stores. Each get call turns those providers into arguments for newInstance, which
 * calls the repository constructor. The network data store and the work manager go in as Lazy
 * wrappers, so their providers are not asked until the repository first uses them. The data
 * source, billing manager and schedulers are fetched from their providers during get.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.subscriptions;

import androidx.work.WorkManager;

import com.evveza.in_app_payments.BillingManager;
import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.database.datasource.SubscriptionsDataSource;
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsRepositoryImpl_Factory implements Factory<SubscriptionsRepositoryImpl> {
  private final Provider<NetworkDataStore> networkDataStoreProvider;

  private final Provider<SubscriptionsDataSource> dataSourceProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public SubscriptionsRepositoryImpl_Factory(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<SubscriptionsDataSource> dataSourceProvider,
      Provider<BillingManager> billingManagerProvider, Provider<WorkManager> workManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    this.networkDataStoreProvider = networkDataStoreProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.workManagerProvider = workManagerProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public SubscriptionsRepositoryImpl get() {
    // DoubleCheck.lazy makes a new Lazy on each call, so a repository gets its own cached handle
    // for each deferred dependency. If any of the three eager providers throws, get throws before
    // the repository constructor runs.
    return newInstance(DoubleCheck.lazy(networkDataStoreProvider), dataSourceProvider.get(), billingManagerProvider.get(), DoubleCheck.lazy(workManagerProvider), appSchedulersProvider.get());
  }

  public static SubscriptionsRepositoryImpl_Factory create(
      Provider<NetworkDataStore> networkDataStoreProvider,
      Provider<SubscriptionsDataSource> dataSourceProvider,
      Provider<BillingManager> billingManagerProvider, Provider<WorkManager> workManagerProvider,
      Provider<AppSchedulers> appSchedulersProvider) {
    return new SubscriptionsRepositoryImpl_Factory(networkDataStoreProvider, dataSourceProvider, billingManagerProvider, workManagerProvider, appSchedulersProvider);
  }

  /**
   * Takes arguments that are already resolved, so a caller can build the repository without
   * providers; any Lazy passed here is handed to the constructor unchanged.
   */
  public static SubscriptionsRepositoryImpl newInstance(
      Lazy<NetworkDataStore> networkDataStore, SubscriptionsDataSource dataSource,
      BillingManager billingManager, Lazy<WorkManager> workManager,
      AppSchedulers appSchedulers) {
    return new SubscriptionsRepositoryImpl(networkDataStore, dataSource, billingManager, workManager, appSchedulers);
  }
}
