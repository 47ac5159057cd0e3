/*
 * Builds the ClassifiedAdTracker, which is handed one impression tracker for each of four ad
 * kinds: eBay, asynchronous, GAM-or-Flurry and Namplus. The constructor only stores the four
 * tracker providers. get() resolves them and passes the results to newInstance. Factories for each
 * of these tracker types appear elsewhere in this document, and resolving a tracker provider may
 * in turn build that tracker's own session, tracking and store dependencies.
 */
package com.welrotra.classifieds.impressionTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedAdTracker_Factory implements Factory<ClassifiedAdTracker> {
  /**
   * Each of the four fields holds a provider, not a tracker, so constructing this factory does not
   * construct any tracker.
   */
  private final Provider<EbayAdImpressionTracker> ebayAdImpressionTrackerProvider;

  private final Provider<AsyncAdImpressionTracker> asyncAdImpressionTrackerProvider;

  private final Provider<GamOrFlurryAdImpressionTracker> gamOrFlurryAdImpressionTrackerProvider;

  private final Provider<NamplusAdImpressionTracker> namplusAdImpressionTrackerProvider;

  public ClassifiedAdTracker_Factory(Provider<EbayAdImpressionTracker> ebayAdImpressionTrackerProvider,
      Provider<AsyncAdImpressionTracker> asyncAdImpressionTrackerProvider,
      Provider<GamOrFlurryAdImpressionTracker> gamOrFlurryAdImpressionTrackerProvider,
      Provider<NamplusAdImpressionTracker> namplusAdImpressionTrackerProvider) {
    this.ebayAdImpressionTrackerProvider = ebayAdImpressionTrackerProvider;
    this.asyncAdImpressionTrackerProvider = asyncAdImpressionTrackerProvider;
    this.gamOrFlurryAdImpressionTrackerProvider = gamOrFlurryAdImpressionTrackerProvider;
    this.namplusAdImpressionTrackerProvider = namplusAdImpressionTrackerProvider;
  }

  @Override
  public ClassifiedAdTracker get() {
    // Resolution runs in argument order: eBay, async, GAM-or-Flurry, then Namplus. An exception
    // from any provider stops the call before the ClassifiedAdTracker is built, and trackers
    // already resolved are simply dropped.
    return newInstance(ebayAdImpressionTrackerProvider.get(), asyncAdImpressionTrackerProvider.get(), gamOrFlurryAdImpressionTrackerProvider.get(), namplusAdImpressionTrackerProvider.get());
  }

  /**
   * Takes the same four providers in the same order as the constructor and returns a new factory
   * around them.
   */
  public static ClassifiedAdTracker_Factory create(
      Provider<EbayAdImpressionTracker> ebayAdImpressionTrackerProvider,
      Provider<AsyncAdImpressionTracker> asyncAdImpressionTrackerProvider,
      Provider<GamOrFlurryAdImpressionTracker> gamOrFlurryAdImpressionTrackerProvider,
      Provider<NamplusAdImpressionTracker> namplusAdImpressionTrackerProvider) {
    return new ClassifiedAdTracker_Factory(ebayAdImpressionTrackerProvider, asyncAdImpressionTrackerProvider, gamOrFlurryAdImpressionTrackerProvider, namplusAdImpressionTrackerProvider);
  }

  public static ClassifiedAdTracker newInstance(
      EbayAdImpressionTracker ebayAdImpressionTracker,
      AsyncAdImpressionTracker asyncAdImpressionTracker,
      GamOrFlurryAdImpressionTracker gamOrFlurryAdImpressionTracker,
      NamplusAdImpressionTracker namplusAdImpressionTracker) {
    // Argument order here must match the ClassifiedAdTracker constructor; the four parameters have
    // distinct types, so a mismatch fails to compile rather than silently swapping trackers.
    return new ClassifiedAdTracker(ebayAdImpressionTracker, asyncAdImpressionTracker, gamOrFlurryAdImpressionTracker, namplusAdImpressionTracker);
  }
}
