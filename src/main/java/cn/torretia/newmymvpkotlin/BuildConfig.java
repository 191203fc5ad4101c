package cn.torretia.newmymvpkotlin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tbs.yichu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wandoujia";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "6.7.45";
  public static final boolean isRelease = true;
}
