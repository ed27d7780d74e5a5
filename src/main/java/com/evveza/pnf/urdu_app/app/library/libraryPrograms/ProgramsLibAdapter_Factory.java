/*
 * Creates ProgramsLibAdapter objects, which take no dependencies. Each get() builds a new adapter,
 * while create() always returns one shared factory.
 */
package com.evveza.pnf.urdu_app.app.library.libraryPrograms;

import dagger.internal.Factory;

public final class ProgramsLibAdapter_Factory implements Factory<ProgramsLibAdapter> {
  @Override
  public ProgramsLibAdapter get() {
    return newInstance();
  }

  public static ProgramsLibAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgramsLibAdapter newInstance() {
    return new ProgramsLibAdapter();
  }

  /**
   * The holder's static field is initialized once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProgramsLibAdapter_Factory INSTANCE = new ProgramsLibAdapter_Factory();
  }
}
