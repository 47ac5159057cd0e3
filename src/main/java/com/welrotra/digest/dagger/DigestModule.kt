/*
 * Supplies DigestTracking to the digest graph, combining the shared Tracking and ad session with a
 * GAMTracking built here.
 */
package com.welrotra.digest.dagger

import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.analytic.Tracking
import com.welrotra.base.Clock
import com.welrotra.digest.tracking.DigestAdSession
import com.welrotra.digest.tracking.DigestTracking
import dagger.Module
import dagger.Provides

@Module
object DigestModule {

  @Provides
  fun digestTracking(
    tracking: Tracking,
    digestAdSession: DigestAdSession,
    contentStore: com.welrotra.store.ContentStore
  ): DigestTracking {
    // The method has no scope annotation, so each call creates a new GAMTracking and Clock.
    return DigestTracking(
        tracking,
        GAMTracking(tracking, Clock()),
        digestAdSession,
        contentStore
    )
  }
}
