package com.briderix.pie;

/**
 * Build settings of the app. The server lists are ServerAddresses' unless the setting
 * server.properties (see ServerSetting) names other addresses.
 */
public final class BuildConfig {
  public static final boolean DEBUG = com.briderix.domain.BuildConfig.DEBUG;
  public static final String APPLICATION_ID = "com.briderix.pie";
  public static final String BUILD_TYPE = com.briderix.domain.BuildConfig.BUILD_TYPE;
  public static final int VERSION_CODE = com.briderix.domain.BuildConfig.VERSION_CODE;
  public static final String VERSION_NAME = com.briderix.domain.BuildConfig.VERSION_NAME;
  public static final java.util.List<String> HTTP_URL_RELEASE = ServerSetting.urls("pie.http.url", ServerAddresses.httpUrls);
  public static final java.util.List<String> MQTT_HOST_LIST_RELEASE = ServerSetting.urls("pie.mqtt.url", ServerAddresses.mqttUrls);
}
