/*
 * Builds a new LibraryAdapter on each get(), passing it the Picasso that the stored provider
 * returns at that moment.
 */
package com.evveza.pnf.urdu_app.app.library.libraryBooks;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAdapter_Factory implements Factory<LibraryAdapter> {
  private final Provider<Picasso> picassoProvider;

  public LibraryAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public LibraryAdapter get() {
    // The provider is queried once per get() call, so its scoping decides whether adapters share
    // one Picasso.
    return newInstance(picassoProvider.get());
  }

  public static LibraryAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new LibraryAdapter_Factory(picassoProvider);
  }

  public static LibraryAdapter newInstance(Picasso picasso) {
    return new LibraryAdapter(picasso);
  }
}
