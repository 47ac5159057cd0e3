/*
 * Builds GamOrFlurryAdImpressionTracker objects by calling its constructor directly. The tracker
 * is fed a session, a user id, AdsUseCases, GAM tracking, Namplus item tracking and a minimum
 * impression duration. get() resolves the six providers in that order and passes the values to
 * newInstance. Two providers share the type Provider<Long>, so only their positions in the
 * constructor, create and newInstance keep the user id and the duration apart. The module-based
 * factory in the dagger package also yields this tracker type, from a different set of inputs.
 */
package com.welrotra.classifieds.impressionTracking;

import com.welrotra.ads.data.google.GAMTracking;
import com.welrotra.ads.domain.AdsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamOrFlurryAdImpressionTracker_Factory implements Factory<GamOrFlurryAdImpressionTracker> {
  private final Provider<ClassifiedAdSession> classifiedAdSessionProvider;

  /**
   * Supplies a boxed Long that is unboxed to a long when get() calls newInstance, so a null from
   * this provider throws NullPointerException inside get().
   */
  private final Provider<Long> userIdProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<GAMTracking> gamTrackingProvider;

  private final Provider<ClassifiedNamplusItemTracking> namplusItemTrackingProvider;

  /**
   * Has the same type as userIdProvider; swapping the two in any argument list would still
   * compile, so order is the only safeguard.
   */
  private final Provider<Long> minimumImpressionDurationProvider;

  public GamOrFlurryAdImpressionTracker_Factory(Provider<ClassifiedAdSession> classifiedAdSessionProvider,
      Provider<Long> userIdProvider, Provider<AdsUseCases> adsUseCasesProvider,
      Provider<GAMTracking> gamTrackingProvider,
      Provider<ClassifiedNamplusItemTracking> namplusItemTrackingProvider,
      Provider<Long> minimumImpressionDurationProvider) {
    this.classifiedAdSessionProvider = classifiedAdSessionProvider;
    this.userIdProvider = userIdProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
    this.gamTrackingProvider = gamTrackingProvider;
    this.namplusItemTrackingProvider = namplusItemTrackingProvider;
    this.minimumImpressionDurationProvider = minimumImpressionDurationProvider;
  }

  @Override
  public GamOrFlurryAdImpressionTracker get() {
    // Resolves all six providers per call in parameter order, unboxing both Long values on the way
    // into newInstance.
    return newInstance(classifiedAdSessionProvider.get(), userIdProvider.get(), adsUseCasesProvider.get(), gamTrackingProvider.get(), namplusItemTrackingProvider.get(), minimumImpressionDurationProvider.get());
  }

  /**
   * The two Provider<Long> parameters come second and last here, matching the constructor; keep
   * that order if parameters are added.
   */
  public static GamOrFlurryAdImpressionTracker_Factory create(
      Provider<ClassifiedAdSession> classifiedAdSessionProvider, Provider<Long> userIdProvider,
      Provider<AdsUseCases> adsUseCasesProvider, Provider<GAMTracking> gamTrackingProvider,
      Provider<ClassifiedNamplusItemTracking> namplusItemTrackingProvider,
      Provider<Long> minimumImpressionDurationProvider) {
    return new GamOrFlurryAdImpressionTracker_Factory(classifiedAdSessionProvider, userIdProvider, adsUseCasesProvider, gamTrackingProvider, namplusItemTrackingProvider, minimumImpressionDurationProvider);
  }

  /**
   * userId and minimumImpressionDuration are primitive longs, so this method can never receive
   * null for them and direct callers must pass real numbers.
   */
  public static GamOrFlurryAdImpressionTracker newInstance(
      ClassifiedAdSession classifiedAdSession, long userId, AdsUseCases adsUseCases,
      GAMTracking gamTracking, ClassifiedNamplusItemTracking namplusItemTracking,
      long minimumImpressionDuration) {
    return new GamOrFlurryAdImpressionTracker(classifiedAdSession, userId, adsUseCases, gamTracking, namplusItemTracking, minimumImpressionDuration);
  }
}
