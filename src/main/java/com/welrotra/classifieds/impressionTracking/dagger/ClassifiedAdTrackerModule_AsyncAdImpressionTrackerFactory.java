/*
 * Produces AsyncAdImpressionTracker objects by delegating to the asyncAdImpressionTracker method
 * of a ClassifiedAdTrackerModule rather than to a constructor. The module object is held directly,
 * not through a provider, so the same module serves every call. The session, Tracking, AdsUseCases
 * and ContentStore providers are resolved on each get(). The static method wraps the module call
 * in checkNotNullFromProvides, so a null from the module surfaces as a NullPointerException
 * instead of an injected null.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.AsyncAdImpressionTracker;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory implements Factory<AsyncAdImpressionTracker> {
  /**
   * The module whose method performs the construction; every get() calls through this one
   * instance.
   */
  private final ClassifiedAdTrackerModule module;

  private final Provider<ClassifiedAdSession> classifiedAdSessionProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory(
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
  public AsyncAdImpressionTracker get() {
    // Resolves the four providers in parameter order on each call and hands them, together with
    // the stored module, to the static method below.
    return asyncAdImpressionTracker(module, classifiedAdSessionProvider.get(), trackingProvider.get(), adsUseCasesProvider.get(), contentStoreProvider.get());
  }

  public static ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory create(
      ClassifiedAdTrackerModule module,
      Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new ClassifiedAdTrackerModule_AsyncAdImpressionTrackerFactory(module, classifiedAdSessionProvider, trackingProvider, adsUseCasesProvider, contentStoreProvider);
  }

  /**
   * Callable without a factory instance, given a module and already resolved dependencies.
   */
  public static AsyncAdImpressionTracker asyncAdImpressionTracker(
      ClassifiedAdTrackerModule instance, ClassifiedAdSession classifiedAdSession,
      Tracking tracking, AdsUseCases adsUseCases, ContentStore contentStore) {
    // The module's return value is checked before it leaves this method, so callers of get()
    // receive either a non-null tracker or an exception.
    return Preconditions.checkNotNullFromProvides(instance.asyncAdImpressionTracker(classifiedAdSession, tracking, adsUseCases, contentStore));
  }
}
