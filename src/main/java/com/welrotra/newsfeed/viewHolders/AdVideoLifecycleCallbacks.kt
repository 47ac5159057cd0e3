/*
 * Bridges ad video playback events to open-measurement reporting, a session timer and, for
 * cost-per-view videos, a viewed report. Play attaches measurement, starts or resumes timing and
 * arms a one-shot timer whose disposable lives on the holder, where pause and end read and dispose
 * it. Pause also adds trackingDuration to the holder's totalTimeViewed, so viewing time
 * accumulates across pauses.
 */
package com.welrotra.newsfeed.viewHolders

import com.google.android.gms.ads.VideoController
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.thirdparty.AdSessionTimer
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdSessionTracker
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class AdVideoLifecycleCallbacks(
  private val isCpvVideo: Boolean,
  private val holder: GAMAdStoryViewHolder,
  private val feedModel: BasePromoFeedModel,
  private val ad: Ad,
  private val tracker: AdSessionTracker,
  private val adSessionTimer: AdSessionTimer,
  private val duration: Float
) : VideoController.VideoLifecycleCallbacks() {
  override fun onVideoEnd() {
    super.onVideoEnd()
    // Reports the view on end only while the timer armed in onVideoPlay is still undisposed, then
    // disposes it so it cannot report again.
    if (isCpvVideo && holder.cpvDisposable != null && holder.cpvDisposable?.isDisposed == false) {
      holder.onActionListener.onVideoCPVViewed(feedModel.copy(shouldRecordCPVImpression = true))
      holder.cpvDisposable?.dispose()
    }
  }

  override fun onVideoPlay() {
    super.onVideoPlay()
    holder.adSessionUtil.attachOpenMeasurement(
      holder.adView,
      holder.adSessionUtil.obstructiveView,
      ad
    )
    // Log media events
    tracker.mediaEventAction(AdSessionTracker.OmEvent.MEDIA_PLAY)
    // A restarted video starts a fresh timer and media-start event; otherwise timing resumes.
    if (tracker.isVideoRestarted()) {
      adSessionTimer.timerStart()
      tracker.mediaEventStart()
    } else {
      adSessionTimer.timerResume()
    }
    if (isCpvVideo) {
      holder.trackingLastStartCPVTime = holder.clock.currentTimeMillis()
      // Fires once after costPerViewMinimumTime milliseconds of play unless pause or end disposes
      // it first.
      val single =
        Single.timer(holder.costPerViewMinimumTime.toLong(), TimeUnit.MILLISECONDS)
      holder.cpvDisposable = single.subscribe(
        Consumer {
          holder.onActionListener.onVideoCPVViewed(feedModel.copy(shouldRecordCPVImpression = true))
        },
        Consumer {
          holder.logger.e(it)
        }
      )
    }
  }

  override fun onVideoPause() {
    super.onVideoPause()
    // Log media events
    tracker.mediaEventAction(AdSessionTracker.OmEvent.MEDIA_PAUSE)
    adSessionTimer.timerPause()
    if (isCpvVideo) {
      // Cancels the pending timer, then checks accumulated time; for example, totals of 1200 plus
      // 900 reach a 2000 minimum and report.
      holder.cpvDisposable?.dispose()
      holder.totalTimeViewed += holder.trackingDuration
      if (holder.totalTimeViewed >= holder.costPerViewMinimumTime) {
        holder.onActionListener.onVideoCPVViewed(feedModel.copy(shouldRecordCPVImpression = true))
      }
    }
  }

  override fun onVideoStart() {
    super.onVideoStart()

    // Log media events
    tracker.mediaEventStart()

    // With duration 20, logs total 20, interval 5, first 15.0, second 10.0, third 5.0.
    holder.logger.v(
      "omid - onTick total: ${duration.toLong()}, interval: ${(duration / 4).toLong()}, " +
        "first: ${duration / 4 * 3}, second: ${duration / 2}, third: ${duration / 4} "
    )

    adSessionTimer.timerStart()
  }

  override fun onVideoMute(muted: Boolean) {
    super.onVideoMute(muted)
    // muted is the new mute state.
    tracker.mediaEventVolumeChanged(muted)
  }
}
