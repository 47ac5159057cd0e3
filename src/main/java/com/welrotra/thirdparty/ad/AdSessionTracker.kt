/*
 * Drives one Open Measurement ad session and its video media events for a single ad view.
 * attachOpenMeasurement binds a session once, registers the ad view and an optional friendly
 * obstruction, starts it, and reports loaded and impression. Playback callbacks then forward to
 * MediaEvents, with the firedEvents set making init, start and each quartile fire once per
 * playback. Completion calls clear(), which finishes the session and empties that set, so a new
 * attach is needed before events are reported again.
 */
package com.welrotra.thirdparty.ad

import android.view.ViewGroup
import com.iab.omid.library.partner.adsession.AdEvents
import com.iab.omid.library.partner.adsession.AdSession
import com.iab.omid.library.partner.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.partner.adsession.media.InteractionType
import com.iab.omid.library.partner.adsession.media.MediaEvents
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import java.net.MalformedURLException

class AdSessionTracker {
    enum class OmEvent {
        INIT, START, LOADED, IMPRESSION, MEDIA_PLAY, MEDIA_PAUSE, MEDIA_SKIP, MEDIA_INIT, MEDIA_START, MEDIA_FIRST, MEDIA_SECOND, MEDIA_THIRD, MEDIA_COMPLETE
    }

    private var adSession: AdSession? = null
    private var mediaEvents: MediaEvents? = null
    val logger: NDTimber.Tree = getLogger()

    /**
     * Records which events were reported; only init, start and quartile checks read it, and
     * clear() empties it.
     */
    private val firedEvents: HashSet<OmEvent> = HashSet()

    @Suppress("TooGenericExceptionCaught")
    fun attachOpenMeasurement(
        adSession: AdSession?,
        view: ViewGroup,
        obstructiveView: ViewGroup?,
        ad: Ad?
    ) {
        ad?.let {
            try {
                // The first bound session is kept; later calls return early until clear() nulls
                // it. If the passed session is null, nothing is bound and a later call can still
                // attach.
                if (this.adSession != null) return

                this.adSession = adSession

                adSession?.let { omAdSession ->
                    omAdSession.registerAdView(view)

                    // The obstruction is registered as friendly, so OM does not treat that overlay
                    // as hiding the ad.
                    obstructiveView?.let { obstructionView ->
                        omAdSession.addFriendlyObstruction(
                            obstructionView,
                            FriendlyObstructionPurpose.OTHER,
                            null
                        )
                    }

                    val adEvents = AdEvents.createAdEvents(omAdSession)
                    // MediaEvents exist only for video ads and are created before start(); for
                    // other ads every media method here does nothing.
                    if (ad.hasVideoContent) {
                        if (mediaEvents == null) {
                            mediaEvents = MediaEvents.createMediaEvents(omAdSession)
                        }
                    }

                    // The session is started before loaded and impression are reported on it.
                    omAdSession.start()
                    adEvents?.loaded()
                    adEvents?.impressionOccurred()
                }
            } catch (ex: MalformedURLException) {
                logger.w(ex)
            }
        }
    }

    fun registerClick() {
        mediaEvents?.adUserInteraction(InteractionType.CLICK)
    }

    @Suppress("TooGenericExceptionCaught")
    fun mediaEventInit(duration: Float, volume: Float) {
        try {
            // Init reports start with the given duration and volume plus buffering start, once
            // until clear(); mediaEventStart later closes the buffering.
            if (!firedEvents.contains(OmEvent.MEDIA_INIT)) {
                mediaEvents?.start(duration, volume)
                mediaEvents?.bufferStart()
                firedEvents.add(OmEvent.MEDIA_INIT)
            }
        } catch (ex: IllegalStateException) {
            logger.w(ex)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun mediaEventStart() {
        try {
            if (!firedEvents.contains(OmEvent.MEDIA_START)) {
                mediaEvents?.bufferFinish()
                firedEvents.add(OmEvent.MEDIA_START)
            }
        } catch (ex: IllegalStateException) {
            logger.w(ex)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun mediaEventQuartile(quartile: OmEvent) {
        try {
            if (!firedEvents.contains(quartile)) {
                when (quartile) {
                    OmEvent.MEDIA_FIRST -> mediaEvents?.firstQuartile()
                    OmEvent.MEDIA_SECOND -> mediaEvents?.midpoint()
                    OmEvent.MEDIA_THIRD -> mediaEvents?.thirdQuartile()
                    // Completion finishes the session through clear(), so mediaEvents becomes null
                    // and later media calls are silent until the next attach.
                    OmEvent.MEDIA_COMPLETE -> {
                        mediaEvents?.complete()
                        clear()
                        // reset progress events after the video completes
                        firedEvents.remove(OmEvent.MEDIA_FIRST)
                        firedEvents.remove(OmEvent.MEDIA_SECOND)
                        firedEvents.remove(OmEvent.MEDIA_THIRD)
                        firedEvents.remove(OmEvent.MEDIA_COMPLETE)
                    }
                    else -> {
                        // other events are ignored
                    }
                }
                // MEDIA_COMPLETE is not recorded. For example, a second MEDIA_FIRST in the same
                // playback finds the flag set and is skipped.
                if (quartile != OmEvent.MEDIA_COMPLETE) firedEvents.add(quartile)
            }
        } catch (ex: IllegalStateException) {
            logger.w(ex)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun mediaEventAction(action: OmEvent) {
        try {
            when (action) {
                OmEvent.MEDIA_PLAY -> mediaEvents?.resume()
                OmEvent.MEDIA_PAUSE -> mediaEvents?.pause()
                OmEvent.MEDIA_SKIP -> mediaEvents?.skipped()
                else -> {
                    // other actions are ignored
                }
            }
            // Actions are recorded but never checked, so play, pause and skip are reported on
            // every call.
            firedEvents.add(action)
        } catch (ex: IllegalStateException) {
            logger.w(ex)
        }
    }

    /**
     * Mute is reported as volume 0 and unmute as full volume 1; no levels in between are sent.
     */
    fun mediaEventVolumeChanged(muted: Boolean) {
        try {
            when (muted) {
                true -> mediaEvents?.volumeChange(0f)
                false -> mediaEvents?.volumeChange(1f)
            }
        } catch (ex: IllegalStateException) {
            logger.w(ex)
        }
    }

    fun clear() {
        adSession?.finish()
        adSession = null
        mediaEvents = null
        firedEvents.clear()
    }

    /**
     * True before the first buffering finish and again after clear(), for example once a video has
     * completed.
     */
    fun isVideoRestarted(): Boolean {
        return !firedEvents.contains(OmEvent.MEDIA_START)
    }

    fun hasSessionStarted(): Boolean {
        return adSession != null
    }
}
