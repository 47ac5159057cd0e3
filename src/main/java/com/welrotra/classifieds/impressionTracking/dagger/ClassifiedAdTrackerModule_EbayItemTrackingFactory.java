/*
 * Produces ClassifiedEbayItemTracking objects through the module's ebayItemTracking method, which
 * needs only Tracking and AdsUseCases and no session or content store. get() resolves both
 * providers and passes them to that module method. The static ebayItemTracking method applies
 * checkNotNullFromProvides to the result.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_EbayItemTrackingFactory implements Factory<ClassifiedEbayItemTracking> {
  private final ClassifiedAdTrackerModule module;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  public ClassifiedAdTrackerModule_EbayItemTrackingFactory(ClassifiedAdTrackerModule module,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  @Override
  public ClassifiedEbayItemTracking get() {
    // Tracking is resolved before AdsUseCases on every call, matching the module method's
    // parameter order.
    return ebayItemTracking(module, trackingProvider.get(), adsUseCasesProvider.get());
  }

  public static ClassifiedAdTrackerModule_EbayItemTrackingFactory create(
      ClassifiedAdTrackerModule module, Provider<Tracking> trackingProvider,
      Provider<AdsUseCases> adsUseCasesProvider) {
    return new ClassifiedAdTrackerModule_EbayItemTrackingFactory(module, trackingProvider, adsUseCasesProvider);
  }

  public static ClassifiedEbayItemTracking ebayItemTracking(ClassifiedAdTrackerModule instance,
      Tracking tracking, AdsUseCases adsUseCases) {
    // Rejects a null from the module with a NullPointerException, so no null item tracking is
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.ebayItemTracking(tracking, adsUseCases));
  }
}
