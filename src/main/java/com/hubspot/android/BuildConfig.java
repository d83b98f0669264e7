package com.hubspot.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hubspot.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 94650;
  public static final String VERSION_NAME = "2.149.0";
}
