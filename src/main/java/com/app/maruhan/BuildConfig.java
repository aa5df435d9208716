package com.app.maruhan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "jp.co.maruhan.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "1.7.1";
  // Fields from build type: release
  public static final String API_EXT_HOST = "https://api.partner-service.example";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String EXT_HOST = "https://partner-service.example";
  public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
  public static final String MARUHAN_SERVER = "https://mobile-api.example/";
  public static final String PP_AUTH_KEY = "YOUR_PP_AUTH_KEY";
  public static final String TREASURE_API_KEY = "YOUR_TREASURE_API_KEY";
  public static final String TREASURE_APP_NAME = "maruhan_app";
}
