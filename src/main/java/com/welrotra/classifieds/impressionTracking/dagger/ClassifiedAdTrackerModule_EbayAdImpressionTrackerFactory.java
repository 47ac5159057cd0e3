/*
 * Produces EbayAdImpressionTracker objects by calling the module's ebayAdImpressionTracker method
 * with a session, Tracking, AdsUseCases and ContentStore. The constructor stores the module
 * instance and the four providers without resolving anything. Each get() resolves the providers in
 * order and routes them through the static ebayAdImpressionTracker method. That method rejects a
 * null result from the module with checkNotNullFromProvides. Apart from the tracker type and
 * module method, its layout matches the async and Namplus factories here.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession;
import com.welrotra.classifieds.impressionTracking.EbayAdImpressionTracker;
import com.welrotra.store.ContentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory implements Factory<EbayAdImpressionTracker> {
  /**
   * Held as a plain reference rather than a provider, so one module instance builds every tracker
   * this factory returns.
   */
  private final ClassifiedAdTrackerModule module;

  private final Provider<ClassifiedAdSession> classifiedAdSessionProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory(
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
  public EbayAdImpressionTracker get() {
    // A new call into the module happens on every get(); whether the module returns a shared
    // tracker is up to the module, not this factory.
    return ebayAdImpressionTracker(module, classifiedAdSessionProvider.get(), trackingProvider.get(), adsUseCasesProvider.get(), contentStoreProvider.get());
  }

  /**
   * Static entry point taking the module first and the four providers in the constructor's order.
   */
  public static ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory create(
      ClassifiedAdTrackerModule module,
      Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new ClassifiedAdTrackerModule_EbayAdImpressionTrackerFactory(module, classifiedAdSessionProvider, trackingProvider, adsUseCasesProvider, contentStoreProvider);
  }

  public static EbayAdImpressionTracker ebayAdImpressionTracker(ClassifiedAdTrackerModule instance,
      ClassifiedAdSession classifiedAdSession, Tracking tracking, AdsUseCases adsUseCases,
      ContentStore contentStore) {
    // A null from the module becomes a NullPointerException here, at injection time, rather than
    // later at first use.
    return Preconditions.checkNotNullFromProvides(instance.ebayAdImpressionTracker(classifiedAdSession, tracking, adsUseCases, contentStore));
  }
}
