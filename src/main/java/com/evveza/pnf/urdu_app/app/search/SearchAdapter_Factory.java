/*
 * Supplies SearchAdapter instances by passing a Picasso image loader, read from the provider on
 * each get(), into the adapter's constructor. newInstance() does that construction for callers
 * that already hold a Picasso.
 */
package com.evveza.pnf.urdu_app.app.search;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final Provider<Picasso> picassoProvider;

  public SearchAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public SearchAdapter get() {
    return newInstance(picassoProvider.get());
  }

  public static SearchAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new SearchAdapter_Factory(picassoProvider);
  }

  public static SearchAdapter newInstance(Picasso picasso) {
    return new SearchAdapter(picasso);
  }
}
