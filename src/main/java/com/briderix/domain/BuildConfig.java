package com.briderix.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briderix.domain";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 13428;
  public static final String VERSION_NAME = "1.3.428";
  public static final String DEFAULTAPINAME = "@<>()_+{}[]<>=-><+_@";
}
