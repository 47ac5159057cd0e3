/*
 * Builds NewTrackingEventFactory instances from eight providers, one for each constructor argument
 * of that class. The constructor and the static create method only store the providers, and
 * nothing is resolved until get is called. Each get call asks every provider for a value and
 * passes the values to newInstance, which calls the constructor directly. Every call therefore
 * yields a new object, and this class keeps no cached instance.
 */
package com.welrotra.tracking;

import android.app.Application;

import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.developerSettings.DeveloperConfigurationStore;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrackingEventFactory_Factory implements Factory<NewTrackingEventFactory> {
  /**
   * The eight provider fields follow the same order as the NewTrackingEventFactory constructor
   * parameters, which is also the order in which get reads them.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private final Provider<DeveloperConfigurationStore> devConfigStoreProvider;

  private final Provider<AppVersionUtil> appVersionUtilProvider;

  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  /**
   * This is the one provider that TrackingEventFactory_Factory lacks, and it feeds the last
   * constructor argument.
   */
  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public NewTrackingEventFactory_Factory(Provider<Application> applicationProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<DeveloperConfigurationStore> devConfigStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.requestHeaderManagerProvider = requestHeaderManagerProvider;
    this.devConfigStoreProvider = devConfigStoreProvider;
    this.appVersionUtilProvider = appVersionUtilProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.connectivityManagerUtilProvider = connectivityManagerUtilProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  @Override
  public NewTrackingEventFactory get() {
    // The providers are called left to right in argument order, so any side effects they have
    // happen in that order. Whether a provider returns a shared or a fresh object is up to that
    // provider, not this factory.
    return newInstance(applicationProvider.get(), contentStoreProvider.get(), requestHeaderManagerProvider.get(), devConfigStoreProvider.get(), appVersionUtilProvider.get(), pushTokenStoreProvider.get(), connectivityManagerUtilProvider.get(), apiConfigurationManagerProvider.get());
  }

  public static NewTrackingEventFactory_Factory create(Provider<Application> applicationProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<RequestHeaderManager> requestHeaderManagerProvider,
      Provider<DeveloperConfigurationStore> devConfigStoreProvider,
      Provider<AppVersionUtil> appVersionUtilProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    // This does the same as the public constructor. The providers are stored unchecked, so a null
    // provider only fails later, when get calls it.
    return new NewTrackingEventFactory_Factory(applicationProvider, contentStoreProvider, requestHeaderManagerProvider, devConfigStoreProvider, appVersionUtilProvider, pushTokenStoreProvider, connectivityManagerUtilProvider, apiConfigurationManagerProvider);
  }

  public static NewTrackingEventFactory newInstance(Application application,
      ContentStore contentStore, RequestHeaderManager requestHeaderManager,
      DeveloperConfigurationStore devConfigStore, AppVersionUtil appVersionUtil,
      PushTokenStore pushTokenStore, ConnectivityManagerUtil connectivityManagerUtil,
      ApiConfigurationManager apiConfigurationManager) {
    // This can be called directly with ready-made values to build the object without providers. No
    // argument is checked for null here.
    return new NewTrackingEventFactory(application, contentStore, requestHeaderManager, devConfigStore, appVersionUtil, pushTokenStore, connectivityManagerUtil, apiConfigurationManager);
  }
}
