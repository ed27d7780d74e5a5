/*
 * Dagger factory that makes a new UserDataSource on each get() with the database from its
 * provider. create only wraps the provider, and newInstance takes the database directly.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<DhadDb> databaseProvider;

  public UserDataSource_Factory(Provider<DhadDb> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDataSource get() {
    return newInstance(databaseProvider.get());
  }

  public static UserDataSource_Factory create(Provider<DhadDb> databaseProvider) {
    return new UserDataSource_Factory(databaseProvider);
  }

  public static UserDataSource newInstance(DhadDb database) {
    return new UserDataSource(database);
  }
}
