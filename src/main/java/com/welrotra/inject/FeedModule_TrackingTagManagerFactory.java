/*
 * Creates a TrackingTagManager from three dependencies: get resolves the TrackingApi,
 * AdvertisingSettings and Clock providers and passes them to
 * FeedModule.INSTANCE.trackingTagManager. Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.base.Clock;
import com.welrotra.network.api.TrackingApi;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_TrackingTagManagerFactory implements Factory<TrackingTagManager> {
  private final Provider<TrackingApi> trackingApiProvider;

  private final Provider<AdvertisingSettings> advertisingSettingsProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the three providers; none of them is asked for a value until get runs.
  public FeedModule_TrackingTagManagerFactory(Provider<TrackingApi> trackingApiProvider, Provider<AdvertisingSettings> advertisingSettingsProvider, Provider<Clock> clockProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.advertisingSettingsProvider = advertisingSettingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TrackingTagManager get() {
    // On every call the arguments are resolved left to right: TrackingApi first, then
    // AdvertisingSettings, then Clock.
    return trackingTagManager(trackingApiProvider.get(), advertisingSettingsProvider.get(), clockProvider.get());
  }

  public static FeedModule_TrackingTagManagerFactory create(Provider<TrackingApi> trackingApiProvider, Provider<AdvertisingSettings> advertisingSettingsProvider, Provider<Clock> clockProvider) {
    return new FeedModule_TrackingTagManagerFactory(trackingApiProvider, advertisingSettingsProvider, clockProvider);
  }

  // A direct static path for callers holding all three objects; it makes the same module call and
  // null check as get.
  public static TrackingTagManager trackingTagManager(TrackingApi trackingApi, AdvertisingSettings advertisingSettings, Clock clock) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.trackingTagManager(trackingApi, advertisingSettings, clock));
  }
}
