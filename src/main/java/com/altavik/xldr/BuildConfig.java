package com.altavik.xldr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qmbxyx.xy.nearme.gamecenter";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.00";
  public static final int VERSION_CODE = 110;
}
