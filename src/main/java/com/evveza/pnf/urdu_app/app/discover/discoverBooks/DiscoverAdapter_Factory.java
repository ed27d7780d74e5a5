/*
 * Builds DiscoverAdapter objects by fetching a Picasso from its provider and passing it to the
 * constructor. Each get() call creates a new adapter, and newInstance lets a caller supply the
 * Picasso directly.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverBooks;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverAdapter_Factory implements Factory<DiscoverAdapter> {
  private final Provider<Picasso> picassoProvider;

  public DiscoverAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public DiscoverAdapter get() {
    return newInstance(picassoProvider.get());
  }

  public static DiscoverAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new DiscoverAdapter_Factory(picassoProvider);
  }

  public static DiscoverAdapter newInstance(Picasso picasso) {
    return new DiscoverAdapter(picasso);
  }
}
