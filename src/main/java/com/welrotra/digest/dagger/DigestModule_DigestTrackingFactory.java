/*
 * Exposes `DigestModule.digestTracking` to Dagger as a factory for `DigestTracking`. `get()`
 * resolves the tracking, ad-session and content-store providers in that order, then the static
 * `digestTracking` forwards them to the module's `INSTANCE` and rejects a null result.
 */
package com.welrotra.digest.dagger;

import com.welrotra.analytic.Tracking;
import com.welrotra.digest.tracking.DigestAdSession;
import com.welrotra.digest.tracking.DigestTracking;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DigestModule_DigestTrackingFactory implements Factory<DigestTracking> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<DigestAdSession> digestAdSessionProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public DigestModule_DigestTrackingFactory(Provider<Tracking> trackingProvider,
      Provider<DigestAdSession> digestAdSessionProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.trackingProvider = trackingProvider;
    this.digestAdSessionProvider = digestAdSessionProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public DigestTracking get() {
    return digestTracking(trackingProvider.get(), digestAdSessionProvider.get(), contentStoreProvider.get());
  }

  public static DigestModule_DigestTrackingFactory create(Provider<Tracking> trackingProvider,
      Provider<DigestAdSession> digestAdSessionProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new DigestModule_DigestTrackingFactory(trackingProvider, digestAdSessionProvider, contentStoreProvider);
  }

  public static DigestTracking digestTracking(Tracking tracking, DigestAdSession digestAdSession,
      ContentStore contentStore) {
    // `checkNotNullFromProvides` throws a `NullPointerException` if the module method returns
    // null, so no null `DigestTracking` reaches an injection site. Each `get()` calls the module
    // method again.
    return Preconditions.checkNotNullFromProvides(DigestModule.INSTANCE.digestTracking(tracking, digestAdSession, contentStore));
  }
}
