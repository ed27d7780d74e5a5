/*
 * Makes LoadingDelegate objects with its no-argument constructor. create returns a single shared
 * factory, kept in a holder class that loads on first use, and each get call builds a new
 * delegate.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.loading;

import dagger.internal.Factory;

public final class LoadingDelegate_Factory implements Factory<LoadingDelegate> {
  @Override
  public LoadingDelegate get() {
    return newInstance();
  }

  public static LoadingDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingDelegate newInstance() {
    return new LoadingDelegate();
  }

  private static final class InstanceHolder {
    private static final LoadingDelegate_Factory INSTANCE = new LoadingDelegate_Factory();
  }
}
