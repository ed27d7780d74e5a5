package com.evveza.pnf.urdu_app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evveza.pnf.urdu_app";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 74;

  public static final String VERSION_NAME = "2.3.4";

  public static final String BASE_API_URL = System.getProperty("dhad.api.url", "https://api.audiobooks.example/api/v1/");

  public static final int DB_VERSION = 3;

  public static final long BOOKS_DB_INVALIDATION_PERIOD = 28800000;

  public static final long CATEGORIES_DB_INVALIDATION_PERIOD = 86400000;

  public static final long REVIEWS_DB_INVALIDATION_PERIOD = 28800000;

  public static final long LIBRARY_DB_INVALIDATION_PERIOD = 28800000;

  public static final boolean IS_PRODUCTION = true;
}
