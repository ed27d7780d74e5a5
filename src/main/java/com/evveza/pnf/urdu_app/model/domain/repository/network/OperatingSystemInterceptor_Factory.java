/*
 * Supplies OperatingSystemInterceptor objects through a single factory shared by all callers,
 * since the interceptor's constructor takes no arguments.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import dagger.internal.Factory;

public final class OperatingSystemInterceptor_Factory implements Factory<OperatingSystemInterceptor> {
  @Override
  public OperatingSystemInterceptor get() {
    // Nothing is cached here, so every call returns a newly constructed interceptor.
    return newInstance();
  }

  public static OperatingSystemInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OperatingSystemInterceptor newInstance() {
    return new OperatingSystemInterceptor();
  }

  private static final class InstanceHolder {
    private static final OperatingSystemInterceptor_Factory INSTANCE = new OperatingSystemInterceptor_Factory();
  }
}
