/*
 * Holds the media content control permission name as a compile-time constant.
 */
package com.evveza.pnf.urdu_app;

public final class Manifest {
  public static final class permission {
    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
  }
}
