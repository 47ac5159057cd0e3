/*
 * Builds DigestTracking objects from four providers: Tracking, GAMTracking, a DigestAdSession and
 * a ContentStore. The constructor or create() stores the providers; each get() draws one value
 * from each, in parameter order, and hands them to newInstance(), which calls the DigestTracking
 * constructor.
 */
package com.welrotra.digest.tracking;

import com.welrotra.ads.data.google.GAMTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DigestTracking_Factory implements Factory<DigestTracking> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<GAMTracking> gamTrackingProvider;

  /**
   * Each get() takes a DigestAdSession from this provider, so whether tracking objects share one
   * session depends on which provider is passed in here.
   */
  private final Provider<DigestAdSession> digestAdSessionProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public DigestTracking_Factory(Provider<Tracking> trackingProvider,
      Provider<GAMTracking> gamTrackingProvider,
      Provider<DigestAdSession> digestAdSessionProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.trackingProvider = trackingProvider;
    this.gamTrackingProvider = gamTrackingProvider;
    this.digestAdSessionProvider = digestAdSessionProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public DigestTracking get() {
    return newInstance(trackingProvider.get(), gamTrackingProvider.get(), digestAdSessionProvider.get(), contentStoreProvider.get());
  }

  public static DigestTracking_Factory create(Provider<Tracking> trackingProvider,
      Provider<GAMTracking> gamTrackingProvider,
      Provider<DigestAdSession> digestAdSessionProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new DigestTracking_Factory(trackingProvider, gamTrackingProvider, digestAdSessionProvider, contentStoreProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static DigestTracking newInstance(Tracking tracking, GAMTracking gamTracking,
      DigestAdSession digestAdSession, ContentStore contentStore) {
    return new DigestTracking(tracking, gamTracking, digestAdSession, contentStore);
  }
}
