/*
 * Builds the app's Tracking object from the newTrackingEnabled configuration flag. When it is
 * true, NewTrackingImpl gets the new repository, the new event factory and the NdActivityHandler.
 * Otherwise TrackingImpl gets the older repository and factory. Both get a one-element
 * AdsTrackingTransformer list, the lazy store and the session handler.
 */
package com.welrotra.analytic

import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.common.session.SessionHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.network.repository.NewTrackingRepository
import com.welrotra.network.repository.TrackingRepository
import com.welrotra.tracking.NewTrackingEventFactory
import com.welrotra.tracking.TrackingEventFactory
import dagger.Lazy

object TrackingModule {

  /**
   * get() resolves the Lazy store here, so the flag is read once per call, and the returned object
   * keeps its kind even if the flag changes later.
   */
  fun tracking(
    trackingRepository: TrackingRepository,
    newTrackingRepository: NewTrackingRepository,
    trackingEventFactory: TrackingEventFactory,
    newTrackingEventFactory: NewTrackingEventFactory,
    appConfigurationStore: Lazy<AppConfigurationStore>,
    sessionHandler: SessionHandler,
    ndActivityHandler: NdActivityHandler
  ): Tracking = when (appConfigurationStore.get().newTrackingEnabled) {
    true ->
      NewTrackingImpl(
        newTrackingRepository,
        newTrackingEventFactory,
        listOf(AdsTrackingTransformer()),
        appConfigurationStore,
        sessionHandler,
        ndActivityHandler
      )

    false ->
      TrackingImpl(
        trackingRepository,
        trackingEventFactory,
        listOf(AdsTrackingTransformer()),
        appConfigurationStore,
        sessionHandler
      )
  }
}
