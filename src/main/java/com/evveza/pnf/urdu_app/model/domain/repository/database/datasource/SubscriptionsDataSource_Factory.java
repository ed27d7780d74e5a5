/*
 * Dagger factory that makes a new SubscriptionsDataSource on each get() with the database from its
 * provider. create only wraps the provider, and newInstance takes the database directly.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsDataSource_Factory implements Factory<SubscriptionsDataSource> {
  private final Provider<DhadDb> databaseProvider;

  public SubscriptionsDataSource_Factory(Provider<DhadDb> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionsDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static SubscriptionsDataSource_Factory create(Provider<DhadDb> databaseProvider) {
    return new SubscriptionsDataSource_Factory(databaseProvider);
  }

  public static SubscriptionsDataSource newInstance(DhadDb database) {
    return new SubscriptionsDataSource(database);
  }
}
