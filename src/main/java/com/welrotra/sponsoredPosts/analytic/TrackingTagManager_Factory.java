/*
 * Supplies TrackingTagManager instances for Dagger. get() reads a TrackingApi, an
 * AdvertisingSettings and a Clock from the three providers at call time and hands them to
 * newInstance, which calls the constructor. Nothing is cached, so each get() builds a new manager
 * with its own empty impression-throttling map. Callers share throttle history only if they reuse
 * the same manager instance.
 */
package com.welrotra.sponsoredPosts.analytic;

import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.base.Clock;
import com.welrotra.network.api.TrackingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingTagManager_Factory implements Factory<TrackingTagManager> {
  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<AdvertisingSettings> advertisingSettingsProvider;

  private final Provider<Clock> clockProvider;

  public TrackingTagManager_Factory(Provider<TrackingApi> trackingApiProvider,
      Provider<AdvertisingSettings> advertisingSettingsProvider, Provider<Clock> clockProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.advertisingSettingsProvider = advertisingSettingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TrackingTagManager get() {
    return newInstance(trackingApiProvider.get(), advertisingSettingsProvider.get(), clockProvider.get());
  }

  public static TrackingTagManager_Factory create(Provider<TrackingApi> trackingApiProvider,
      Provider<AdvertisingSettings> advertisingSettingsProvider, Provider<Clock> clockProvider) {
    return new TrackingTagManager_Factory(trackingApiProvider, advertisingSettingsProvider, clockProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order. No provider is involved,
   * so the caller supplies all three values itself.
   */
  public static TrackingTagManager newInstance(TrackingApi trackingApi,
      AdvertisingSettings advertisingSettings, Clock clock) {
    return new TrackingTagManager(trackingApi, advertisingSettings, clock);
  }
}
