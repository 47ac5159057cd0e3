/*
 * Dagger-style factory that builds RateTheApp from four providers. The component passes the
 * providers to create and calls get whenever it needs an instance, while code that already holds
 * the dependencies can call newInstance directly.
 */
package com.welrotra.appEvent;

import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateTheApp_Factory implements Factory<RateTheApp> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public RateTheApp_Factory(
      Provider<ContentStore> contentStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.foregroundActivityUtilProvider = foregroundActivityUtilProvider;
  }

  @Override
  public RateTheApp get() {
    return newInstance(
        contentStoreProvider.get(),
        preferenceStoreProvider.get(),
        appVersionUtilProvider.get(),
        foregroundActivityUtilProvider.get());
  }

  public static RateTheApp_Factory create(
      Provider<ContentStore> contentStoreProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<ForegroundActivityUtil> foregroundActivityUtilProvider) {
    return new RateTheApp_Factory(
        contentStoreProvider,
        preferenceStoreProvider,
        appVersionUtilProvider,
        foregroundActivityUtilProvider);
  }

  /**
   * Forwards its arguments positionally, so their order must match the order the RateTheApp
   * constructor declares them in.
   */
  public static RateTheApp newInstance(
      ContentStore contentStore,
      PreferenceStore preferenceStore,
      AppVersionUtil appVersionUtil,
      ForegroundActivityUtil foregroundActivityUtil) {
    return new RateTheApp(contentStore, preferenceStore, appVersionUtil, foregroundActivityUtil);
  }
}
