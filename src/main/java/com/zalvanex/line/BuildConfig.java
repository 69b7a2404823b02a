package com.zalvanex.line;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalvanex.line";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.2.1";
  public static final int VERSION_CODE = 15;
}
