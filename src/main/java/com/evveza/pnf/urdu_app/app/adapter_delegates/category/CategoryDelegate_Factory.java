/*
 * Makes CategoryDelegate objects with its no-argument constructor. create returns a single shared
 * factory, kept in a holder class that loads on first use, and each get call builds a new
 * delegate.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.category;

import dagger.internal.Factory;

public final class CategoryDelegate_Factory implements Factory<CategoryDelegate> {
  @Override
  public CategoryDelegate get() {
    return newInstance();
  }

  public static CategoryDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryDelegate newInstance() {
    return new CategoryDelegate();
  }

  private static final class InstanceHolder {
    private static final CategoryDelegate_Factory INSTANCE = new CategoryDelegate_Factory();
  }
}
