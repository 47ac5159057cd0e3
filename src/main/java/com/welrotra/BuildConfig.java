package com.welrotra;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_RELEASE = true;

  public static final String APPLICATION_ID = "com.welrotra.agency";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "agency";

  public static final int VERSION_CODE = 224480;

  public static final String VERSION_NAME = "3.47.1-agency";

  public static final String SENTRY_DSN = "YOUR_SENTRY_DSN";

  public static final String MAPBOX_KEY = "YOUR_MAPBOX_KEY";

  public static final String VIDEOKIT_KEY = "YOUR_VIDEOKIT_KEY";

  public static final String DATADOG_KEY = "YOUR_DATADOG_KEY";

  public static final String DATADOG_APPLICATION_ID = "YOUR_DATADOG_APPLICATION_ID";
}
