package com.meltatro.student;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.meltatro.student";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 5464;
  public static final String VERSION_NAME = "5.1.0";
  public static final String APP_CENTER_APP_SECRET = "APP_CENTER_KEY";
}
