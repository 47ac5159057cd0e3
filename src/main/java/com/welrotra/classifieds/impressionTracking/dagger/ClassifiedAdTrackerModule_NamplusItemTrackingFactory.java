/*
 * Builds a ClassifiedNamplusItemTracking by calling ClassifiedAdTrackerModule's
 * namplusItemTracking method with a Tracking and an AdsUseCases taken from providers on each get()
 * call. The static create and namplusItemTracking methods let a caller either keep a factory or
 * build the value at once from instances it already holds.
 */
package com.welrotra.classifieds.impressionTracking.dagger;

import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.impressionTracking.ClassifiedNamplusItemTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifiedAdTrackerModule_NamplusItemTrackingFactory implements Factory<ClassifiedNamplusItemTracking> {
  private final ClassifiedAdTrackerModule module;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  public ClassifiedAdTrackerModule_NamplusItemTrackingFactory(ClassifiedAdTrackerModule module,
      Provider<Tracking> trackingProvider, Provider<AdsUseCases> adsUseCasesProvider) {
    this.module = module;
    this.trackingProvider = trackingProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
  }

  @Override
  public ClassifiedNamplusItemTracking get() {
    // Both providers are read again on every call. Whether callers share one object therefore
    // depends on those providers and on the module, not on this factory.
    return namplusItemTracking(module, trackingProvider.get(), adsUseCasesProvider.get());
  }

  public static ClassifiedAdTrackerModule_NamplusItemTrackingFactory create(
      ClassifiedAdTrackerModule module, Provider<Tracking> trackingProvider,
      Provider<AdsUseCases> adsUseCasesProvider) {
    return new ClassifiedAdTrackerModule_NamplusItemTrackingFactory(module, trackingProvider, adsUseCasesProvider);
  }

  public static ClassifiedNamplusItemTracking namplusItemTracking(
      ClassifiedAdTrackerModule instance, Tracking tracking, AdsUseCases adsUseCases) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null value never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.namplusItemTracking(tracking, adsUseCases));
  }
}
