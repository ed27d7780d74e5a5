/*
 * Supplies ProgramDetailsAdapter objects, which need no dependencies, through one shared factory.
 */
package com.evveza.pnf.urdu_app.app.program.details;

import dagger.internal.Factory;

public final class ProgramDetailsAdapter_Factory implements Factory<ProgramDetailsAdapter> {
  @Override
  public ProgramDetailsAdapter get() {
    return newInstance();
  }

  public static ProgramDetailsAdapter_Factory create() {
    // The holder class is initialized on first use, so the shared factory is created lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static ProgramDetailsAdapter newInstance() {
    return new ProgramDetailsAdapter();
  }

  private static final class InstanceHolder {
    private static final ProgramDetailsAdapter_Factory INSTANCE = new ProgramDetailsAdapter_Factory();
  }
}
