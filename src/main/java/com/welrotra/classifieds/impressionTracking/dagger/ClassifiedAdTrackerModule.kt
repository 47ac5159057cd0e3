/*
 * Builds the four ad impression trackers and two standalone item-tracking helpers for dependency
 * injection. Each tracker provider reads the current user's session id and wraps the injected
 * Tracking in a new GAMTracking with its own Clock. Item-tracking objects built inside tracker
 * providers use the ClassifiedAdSession id. The two standalone item-tracking providers use the ads
 * session id for AdType.FSF instead, so the two kinds can carry different session ids. No provider
 * is scoped, so each injection builds fresh instances.
 */
package com.welrotra.classifieds.impressionTracking.dagger

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdType
import com.welrotra.analytic.Tracking
import com.welrotra.base.Clock
import com.welrotra.classifieds.impressionTracking.AsyncAdImpressionTracker
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession
import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking
import com.welrotra.classifieds.impressionTracking.ClassifiedNamplusItemTracking
import com.welrotra.classifieds.impressionTracking.EbayAdImpressionTracker
import com.welrotra.classifieds.impressionTracking.GamOrFlurryAdImpressionTracker
import com.welrotra.classifieds.impressionTracking.NamplusAdImpressionTracker
import com.welrotra.store.ContentStore
import dagger.Module
import dagger.Provides

@Module
class ClassifiedAdTrackerModule {

  @Provides
  fun ebayAdImpressionTracker(
    classifiedAdSession: ClassifiedAdSession,
    tracking: Tracking,
    adsUseCases: AdsUseCases,
    contentStore: ContentStore
  ): EbayAdImpressionTracker {
    // Without a current user session the tracker receives userId 0, so signed-out use is reported
    // with 0 rather than failing.
    val userId: Long = contentStore.currentUserSession?.id ?: 0

    // This helper is created here rather than taken from ebayItemTracking below, so its session id
    // comes from classifiedAdSession, not from the FSF ads session.
    val itemTracking = ClassifiedEbayItemTracking(tracking, classifiedAdSession.id.toString())

    // Passes 0L for minimumImpressionDuration, as the Namplus and async providers do; the
    // GAM-or-Flurry provider passes no duration at all.
    return EbayAdImpressionTracker(
      classifiedAdSession = classifiedAdSession,
      userId = userId,
      adsUseCases = adsUseCases,
      gamTracking = GAMTracking(tracking, Clock()),
      ebayItemTracking = itemTracking,
      minimumImpressionDuration = 0L
    )
  }

  @Provides
  fun namplusAdImpressionTracker(
    classifiedAdSession: ClassifiedAdSession,
    tracking: Tracking,
    adsUseCases: AdsUseCases,
    contentStore: ContentStore
  ): NamplusAdImpressionTracker {
    val userId: Long = contentStore.currentUserSession?.id ?: 0

    val itemTracking = ClassifiedNamplusItemTracking(tracking, classifiedAdSession.id.toString())

    return NamplusAdImpressionTracker(
      classifiedAdSession = classifiedAdSession,
      userId = userId,
      adsUseCases = adsUseCases,
      gamTracking = GAMTracking(tracking, Clock()),
      namplusItemTracking = itemTracking,
      minimumImpressionDuration = 0L
    )
  }

  @Provides
  fun asyncAdImpressionTracker(
    classifiedAdSession: ClassifiedAdSession,
    tracking: Tracking,
    adsUseCases: AdsUseCases,
    contentStore: ContentStore
  ): AsyncAdImpressionTracker {
    val userId: Long = contentStore.currentUserSession?.id ?: 0

    return AsyncAdImpressionTracker(
      classifiedAdSession = classifiedAdSession,
      userId = userId,
      adsUseCases = adsUseCases,
      gamTracking = GAMTracking(tracking, Clock()),
      minimumImpressionDuration = 0L
    )
  }

  @Provides
  fun gamOrFlurryImpresionTracker(
    classifiedAdSession: ClassifiedAdSession,
    tracking: Tracking,
    adsUseCases: AdsUseCases,
    contentStore: ContentStore
  ): GamOrFlurryAdImpressionTracker {
    val userId: Long = contentStore.currentUserSession?.id ?: 0

    // The GAM-or-Flurry tracker gets the Namplus item-tracking type, keyed by the
    // ClassifiedAdSession id like the other tracker providers.
    val itemTracking = ClassifiedNamplusItemTracking(tracking, classifiedAdSession.id.toString())

    return GamOrFlurryAdImpressionTracker(
      classifiedAdSession = classifiedAdSession,
      userId = userId,
      adsUseCases = adsUseCases,
      gamTracking = GAMTracking(tracking = tracking, clock = Clock()),
      namplusItemTracking = itemTracking
    )
  }

  @Provides
  fun ebayItemTracking(
    tracking: Tracking,
    adsUseCases: AdsUseCases
  ): ClassifiedEbayItemTracking {
    // The FSF session id is read and turned into a string once, when this object is built, so the
    // object keeps that value.
    val classifiedSessionId = adsUseCases.getAdSessionId(AdType.FSF).toString()
    return ClassifiedEbayItemTracking(tracking, classifiedSessionId)
  }

  @Provides
  fun namplusItemTracking(
    tracking: Tracking,
    adsUseCases: AdsUseCases
  ): ClassifiedNamplusItemTracking {
    val classifiedSessionId = adsUseCases.getAdSessionId(AdType.FSF).toString()
    return ClassifiedNamplusItemTracking(tracking, classifiedSessionId)
  }
}
