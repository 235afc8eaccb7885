package com.brirarix.libs.ads.adnets.applovinmediation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.brirarix.libs.ads.adnets.applovinmediation";
  public static final String BUILD_TYPE = "release";
  public static final String YANDEX_VERSION = "5.2.0";
  public static final String SMAATO_VERSION = "21.8.4";
  public static final String MINTEGRAL_VERSION = "15.5.51";
  public static final String MYTARGET_VERSION = "5.13.4";
  public static final String INMOBI_VERSION = "10.0.9";
  public static final String FACEBOOK_VERSION = "6.11.0";
  public static final String FYBER_VERSION = "8.1.5";
  public static final String HYPRMX_VERSION = "6.0.3";
  public static final String ADMOB_VERSION = "21.1.0";
  public static final String CHARTBOOST_VERSION = "8.4.3";
  public static final String VUNGLE_VERSION = "6.12.0";
  public static final String IRONSOURCE_VERSION = "7.2.4";
  public static final String UNITYADS_VERSION = "4.3.0";
  public static final String MAIO_VERSION = "1.1.16";
  public static final String ADCOLONY_VERSION = "4.8.0";
  public static final String VERSION_NAME = "11.4.4.12.0";
  public static final int VERSION_CODE = 1;
}
