/*
 * Supplies ForceUpdateInterceptor objects for Dagger from one shared factory instance, since the
 * interceptor takes no dependencies.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import dagger.internal.Factory;

public final class ForceUpdateInterceptor_Factory implements Factory<ForceUpdateInterceptor> {
  @Override
  public ForceUpdateInterceptor get() {
    return newInstance();
  }

  public static ForceUpdateInterceptor_Factory create() {
    // The nested holder class is initialized only on first access, so the shared factory is
    // created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static ForceUpdateInterceptor newInstance() {
    return new ForceUpdateInterceptor();
  }

  private static final class InstanceHolder {
    private static final ForceUpdateInterceptor_Factory INSTANCE = new ForceUpdateInterceptor_Factory();
  }
}
