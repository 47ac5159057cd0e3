/*
 * Supplies AdvertisingIdTrackingLifecycleCallback on demand: get pulls an AdvertisingIdManager
 * from the stored provider and passes it to
 * FeedModule.INSTANCE.advertisingIdTrackingLifecycleCallback. If that module method returns null,
 * Preconditions.checkNotNullFromProvides rejects it with a NullPointerException.
 */
package com.welrotra.inject;

import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.application.AdvertisingIdTrackingLifecycleCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedModule_AdvertisingIdTrackingLifecycleCallbackFactory implements Factory<AdvertisingIdTrackingLifecycleCallback> {
  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  public FeedModule_AdvertisingIdTrackingLifecycleCallbackFactory(Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
  }

  // Each call asks the provider afresh and invokes the module method again; this class keeps no
  // cached instance.
  @Override
  public AdvertisingIdTrackingLifecycleCallback get() {
    return advertisingIdTrackingLifecycleCallback(advertisingIdManagerProvider.get());
  }

  public static FeedModule_AdvertisingIdTrackingLifecycleCallbackFactory create(Provider<AdvertisingIdManager> advertisingIdManagerProvider) {
    return new FeedModule_AdvertisingIdTrackingLifecycleCallbackFactory(advertisingIdManagerProvider);
  }

  // A static entry point that works without a Provider, for callers that already hold the manager.
  public static AdvertisingIdTrackingLifecycleCallback advertisingIdTrackingLifecycleCallback(AdvertisingIdManager advertisingIdManager) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.advertisingIdTrackingLifecycleCallback(advertisingIdManager));
  }
}
