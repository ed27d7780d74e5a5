/*
 * Dagger factory that builds a new LibraryDataSource on each get() from the database and
 * schedulers providers. It hands over the books source as a Lazy rather than an instance.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.datasource;

import com.evveza.pnf.urdu_app.model.components.AppSchedulers;
import com.evveza.pnf.urdu_app.model.domain.repository.database.DhadDb;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryDataSource_Factory implements Factory<LibraryDataSource> {
  private final Provider<BooksDataSource> booksDataSourceProvider;

  private final Provider<DhadDb> databaseProvider;

  private final Provider<AppSchedulers> appSchedulersProvider;

  public LibraryDataSource_Factory(Provider<BooksDataSource> booksDataSourceProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    this.booksDataSourceProvider = booksDataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.appSchedulersProvider = appSchedulersProvider;
  }

  @Override
  public LibraryDataSource get() {
    // DoubleCheck.lazy defers BooksDataSource until the library source first calls get() on it,
    // then keeps that one instance. Building a LibraryDataSource therefore does not build a
    // BooksDataSource.
    return newInstance(DoubleCheck.lazy(booksDataSourceProvider), databaseProvider.get(), appSchedulersProvider.get());
  }

  public static LibraryDataSource_Factory create(Provider<BooksDataSource> booksDataSourceProvider,
      Provider<DhadDb> databaseProvider, Provider<AppSchedulers> appSchedulersProvider) {
    return new LibraryDataSource_Factory(booksDataSourceProvider, databaseProvider, appSchedulersProvider);
  }

  // Builds from ready values, skipping the providers.
  public static LibraryDataSource newInstance(Lazy<BooksDataSource> booksDataSource,
      DhadDb database, AppSchedulers appSchedulers) {
    return new LibraryDataSource(booksDataSource, database, appSchedulers);
  }
}
