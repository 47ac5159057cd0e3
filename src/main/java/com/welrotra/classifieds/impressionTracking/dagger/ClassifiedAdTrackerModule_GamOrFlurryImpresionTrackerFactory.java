/*
 * Produces GamOrFlurryAdImpressionTracker objects through the module's gamOrFlurryImpresionTracker
 * method. It uses the same four inputs as the other module-based tracker factories: session,
 * Tracking, AdsUseCases and ContentStore. This path takes no user id or minimum duration, unlike
 * the constructor-based factory for the same type. get() resolves the providers in order and
 * passes them with the stored module to the static method. That method checks the module's result
 * for null.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.classifieds.impressionTracking.GamOrFlurryAdImpressionTracker;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory implements Factory<GamOrFlurryAdImpressionTracker> {
  /**
   * One module instance, fixed at construction, serves every get() call.
   */
  private final ClassifiedAdTrackerModule module;

  private final Provider<ClassifiedAdSession> classifiedAdSessionProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory(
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
  public GamOrFlurryAdImpressionTracker get() {
    // Each call resolves session, Tracking, AdsUseCases and ContentStore in that order before
    // calling into the module.
    return gamOrFlurryImpresionTracker(module, classifiedAdSessionProvider.get(), trackingProvider.get(), adsUseCasesProvider.get(), contentStoreProvider.get());
  }

  public static ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory create(
      ClassifiedAdTrackerModule module,
      Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new ClassifiedAdTrackerModule_GamOrFlurryImpresionTrackerFactory(module, classifiedAdSessionProvider, trackingProvider, adsUseCasesProvider, contentStoreProvider);
  }

  /**
   * The method name follows the module method gamOrFlurryImpresionTracker exactly, and the call
   * below depends on that spelling.
   */
  public static GamOrFlurryAdImpressionTracker gamOrFlurryImpresionTracker(
      ClassifiedAdTrackerModule instance, ClassifiedAdSession classifiedAdSession,
      Tracking tracking, AdsUseCases adsUseCases, ContentStore contentStore) {
    // A null returned by the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.gamOrFlurryImpresionTracker(classifiedAdSession, tracking, adsUseCases, contentStore));
  }
}
