/*
 * Makes ReviewDelegate objects with its no-argument constructor. create returns a single shared
 * factory, kept in a holder class that loads on first use, and each get call builds a new
 * delegate.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.review;

import dagger.internal.Factory;

public final class ReviewDelegate_Factory implements Factory<ReviewDelegate> {
  @Override
  public ReviewDelegate get() {
    return newInstance();
  }

  public static ReviewDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewDelegate newInstance() {
    return new ReviewDelegate();
  }

  private static final class InstanceHolder {
    private static final ReviewDelegate_Factory INSTANCE = new ReviewDelegate_Factory();
  }
}
