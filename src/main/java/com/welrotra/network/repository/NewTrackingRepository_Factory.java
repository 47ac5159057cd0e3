/*
 * Supplies NewTrackingRepository objects for Dagger by pulling a TrackingApi, an
 * AppConfigurationStore and a Context from their providers and handing them to the constructor.
 * create() only wraps the providers; nothing is resolved until get(), which builds a fresh
 * repository on every call.
 */
package com.welrotra.network.repository;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.network.api.TrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrackingRepository_Factory implements Factory<NewTrackingRepository> {
  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<AppConfigurationStore> configurationStoreProvider;

  private final Provider<Context> contextProvider;

  public NewTrackingRepository_Factory(Provider<TrackingApi> trackingApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Context> contextProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.configurationStoreProvider = configurationStoreProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the three providers in constructor order on each call, so any sharing of those
   * dependencies comes from how the providers passed in are scoped, not from this factory.
   */
  @Override
  public NewTrackingRepository get() {
    return newInstance(trackingApiProvider.get(), configurationStoreProvider.get(), contextProvider.get());
  }

  public static NewTrackingRepository_Factory create(Provider<TrackingApi> trackingApiProvider,
      Provider<AppConfigurationStore> configurationStoreProvider,
      Provider<Context> contextProvider) {
    return new NewTrackingRepository_Factory(trackingApiProvider, configurationStoreProvider, contextProvider);
  }

  /**
   * Direct construction path that skips providers, for callers that already hold all three
   * dependencies.
   */
  public static NewTrackingRepository newInstance(TrackingApi trackingApi,
      AppConfigurationStore configurationStore, Context context) {
    return new NewTrackingRepository(trackingApi, configurationStore, context);
  }
}
