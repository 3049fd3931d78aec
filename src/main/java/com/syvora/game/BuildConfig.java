package com.syvora.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melririx.euchre_free";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 57900001;
  public static final String VERSION_NAME = "2.0.579.0";
}
