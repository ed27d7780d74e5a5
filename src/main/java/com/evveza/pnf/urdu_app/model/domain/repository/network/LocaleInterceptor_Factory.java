/*
 * Provides LocaleInterceptor objects through one shared, dependency-free factory, with each get()
 * constructing a new interceptor.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import dagger.internal.Factory;

public final class LocaleInterceptor_Factory implements Factory<LocaleInterceptor> {
  @Override
  public LocaleInterceptor get() {
    return newInstance();
  }

  public static LocaleInterceptor_Factory create() {
    // Returns the same factory on every call, and the holder defers creating it until the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static LocaleInterceptor newInstance() {
    return new LocaleInterceptor();
  }

  private static final class InstanceHolder {
    private static final LocaleInterceptor_Factory INSTANCE = new LocaleInterceptor_Factory();
  }
}
