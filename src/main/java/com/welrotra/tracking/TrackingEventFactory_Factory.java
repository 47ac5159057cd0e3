/*
 * Builds TrackingEventFactory instances from seven providers, one for each constructor argument.
 * It works the same way as the factory for NewTrackingEventFactory but has no
 * ApiConfigurationManager provider. The providers are only stored at construction time. Each get
 * call resolves all seven and builds a new TrackingEventFactory through newInstance, so no
 * instance is cached here.
 */
package com.welrotra.tracking;

import android.app.Application;

import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.developerSettings.DeveloperConfigurationStore;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingEventFactory_Factory implements Factory<TrackingEventFactory> {
  /**
   * The field order mirrors the TrackingEventFactory constructor parameters and the order in which
   * get reads them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<DeveloperConfigurationStore> devConfigStoreProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  public TrackingEventFactory_Factory(Provider<Application> applicationProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<DeveloperConfigurationStore> devConfigStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.devConfigStoreProvider = devConfigStoreProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
  }

  @Override
  public TrackingEventFactory get() {
    // A new TrackingEventFactory is created on every call. If one shared instance is wanted, it
    // must be kept outside this class.
    return newInstance(applicationProvider.get(), contentStoreProvider.get(), requestHeaderManagerProvider.get(), devConfigStoreProvider.get(), appVersionUtilProvider.get(), pushTokenStoreProvider.get(), connectivityManagerUtilProvider.get());
  }

  public static TrackingEventFactory_Factory create(Provider<Application> applicationProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<DeveloperConfigurationStore> devConfigStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider) {
    // This does the same as the public constructor. The providers are stored unchecked, so a null
    // provider only fails later, in get.
    return new TrackingEventFactory_Factory(applicationProvider, contentStoreProvider, requestHeaderManagerProvider, devConfigStoreProvider, appVersionUtilProvider, pushTokenStoreProvider, connectivityManagerUtilProvider);
  }

  public static TrackingEventFactory newInstance(Application application,
      ContentStore contentStore, RequestHeaderManager requestHeaderManager,
      DeveloperConfigurationStore devConfigStore, AppVersionUtil appVersionUtil,
      PushTokenStore pushTokenStore, ConnectivityManagerUtil connectivityManagerUtil) {
    // This can be used directly with concrete values to build a TrackingEventFactory without going
    // through providers.
    return new TrackingEventFactory(application, contentStore, requestHeaderManager, devConfigStore, appVersionUtil, pushTokenStore, connectivityManagerUtil);
  }
}
