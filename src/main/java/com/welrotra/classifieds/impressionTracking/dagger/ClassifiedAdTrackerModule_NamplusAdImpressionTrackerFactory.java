/*
 * Produces NamplusAdImpressionTracker objects by delegating to the module's
 * namplusAdImpressionTracker method. Its inputs are a session, Tracking, AdsUseCases and
 * ContentStore. The constructor only stores the module and the four providers. Each get() resolves
 * the providers, then routes them through the static namplusAdImpressionTracker method. That
 * method wraps the module call in checkNotNullFromProvides. The module reference is shared across
 * calls, while provider values are fetched anew each time.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.classifieds.impressionTracking.NamplusAdImpressionTracker;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory implements Factory<NamplusAdImpressionTracker> {
  /**
   * Direct reference to the module; it is never re-resolved, so every tracker comes from this same
   * module object.
   */
  private final ClassifiedAdTrackerModule module;

  private final Provider<ClassifiedAdSession> classifiedAdSessionProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory(
      ClassifiedAdTrackerModule module,
      Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.module = module;
    this.classifiedAdSessionProvider = classifiedAdSessionProvider;
    this.trackingProvider = trackingProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  @Override
  public NamplusAdImpressionTracker get() {
    // Provider resolution happens inside this call, so an exception from any of the four providers
    // propagates out of get() before the module is invoked.
    return namplusAdImpressionTracker(module, classifiedAdSessionProvider.get(), trackingProvider.get(), adsUseCasesProvider.get(), contentStoreProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical parameters and order.
   */
  public static ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory create(
      ClassifiedAdTrackerModule module,
      Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new ClassifiedAdTrackerModule_NamplusAdImpressionTrackerFactory(module, classifiedAdSessionProvider, trackingProvider, adsUseCasesProvider, contentStoreProvider);
  }

  public static NamplusAdImpressionTracker namplusAdImpressionTracker(
      ClassifiedAdTrackerModule instance, ClassifiedAdSession classifiedAdSession, Tracking tracking,
      AdsUseCases adsUseCases, ContentStore contentStore) {
    // Null from the module is turned into a NullPointerException, so get() either returns a
    // tracker or throws.
    return Preconditions.checkNotNullFromProvides(instance.namplusAdImpressionTracker(classifiedAdSession, tracking, adsUseCases, contentStore));
  }
}
