/*
 * Dagger factory that builds a ProgramsAdapter around a Picasso image loader; create captures the
 * provider once, and each get call pulls a Picasso instance from it and passes it to newInstance.
 */
package com.evveza.pnf.urdu_app.app.discover.discoverPrograms;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramsAdapter_Factory implements Factory<ProgramsAdapter> {
  private final Provider<Picasso> picassoProvider;

  public ProgramsAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProgramsAdapter get() {
    return newInstance(picassoProvider.get());
  }

  public static ProgramsAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new ProgramsAdapter_Factory(picassoProvider);
  }

  /**
   * Builds the adapter directly from a given Picasso instance, without going through a provider.
   */
  public static ProgramsAdapter newInstance(Picasso picasso) {
    return new ProgramsAdapter(picasso);
  }
}
