/*
 * Supplies TrackingRepository objects for Dagger with the same three dependencies as the newer
 * repository factory: a TrackingApi, an AppConfigurationStore and a Context. create() only stores
 * the providers, and they are read solely inside get(), which constructs a new repository per
 * call.
 */
package com.welrotra.network.repository;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.network.api.TrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRepository_Factory implements Factory<TrackingRepository> {
  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  private final Provider<Context> contextProvider;

  public TrackingRepository_Factory(Provider<TrackingApi> trackingApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Context> contextProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call pulls values from the providers again; whether those are shared instances depends on
   * how the providers are scoped.
   */
  @Override
  public TrackingRepository get() {
    return newInstance(trackingApiProvider.get(), configurationStoreProvider.get(), contextProvider.get());
  }

  public static TrackingRepository_Factory create(Provider<TrackingApi> trackingApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Context> contextProvider) {
    return new TrackingRepository_Factory(trackingApiProvider, configurationStoreProvider, contextProvider);
  }

  /**
   * Argument order matches the TrackingRepository constructor.
   */
  public static TrackingRepository newInstance(TrackingApi trackingApi,
      AppConfigurationStore configurationStore, Context context) {
    return new TrackingRepository(trackingApi, configurationStore, context);
  }
}
