/*
 * Supplies an OkHttpClient from CommonApplicationModule.baseOkHttp, which takes no arguments. The
 * factory is a single shared instance.
 */
package com.welrotra.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_BaseOkHttpFactory implements Factory<OkHttpClient> {
  public CommonApplicationModule_BaseOkHttpFactory() {
  }

  @Override
  public OkHttpClient get() {
    return baseOkHttp();
  }

  public static CommonApplicationModule_BaseOkHttpFactory create() {
    // Returns the holder's instance, so no new factory is allocated per call.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient baseOkHttp() {
    // Each call asks the module again, so this factory itself does not hold on to a client.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.baseOkHttp());
  }

  private static final class InstanceHolder {
    private static final CommonApplicationModule_BaseOkHttpFactory INSTANCE = new CommonApplicationModule_BaseOkHttpFactory();
  }
}
