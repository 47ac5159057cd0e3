package com.welrotra.thirdparty

import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdSessionTracker
import com.welrotra.thirdparty.ad.AdSessionTracker.OmEvent

/**
 * Manages tracking for video playtimes
 *
 * @property millisInTheFuture The number of millis in the future from the call to {@link #start()}
 *   until the countdown is done and {@link #onFinish()} is called.
 * @property ad that contains the usage of this timer
 */
class AdSessionTimer(private val millisInTheFuture: Long, private val ad: Ad) :
    PausibleCountDownTimer(millisInTheFuture) {
  /**
   * Never cleared, so each event goes out at most once per timer.
   */
  private val eventSet = HashSet<OmEvent>()

  override fun onTick(millisUntilFinished: Long) {
    // Pick the quartile event for the remaining time; each event is reported once
    val omEvent =
        when {
          // Smallest bound is checked first, so the furthest quartile reached wins; for 10000 ms
          // the bounds are 2500, 5000 and 7500.
          millisUntilFinished <= millisInTheFuture / 4 -> OmEvent.MEDIA_THIRD
          millisUntilFinished <= millisInTheFuture / 2 -> OmEvent.MEDIA_SECOND
          // Divides before multiplying: for 10 ms, 10 / 4 * 3 gives 6, not 7.
          millisUntilFinished <= millisInTheFuture / 4 * 3 -> OmEvent.MEDIA_FIRST
          else -> OmEvent.MEDIA_SKIP
        }
    if (omEvent !in eventSet) {
      eventSet += omEvent
      ad.adSessionTracker?.mediaEventQuartile(omEvent)
    }
  }

  override fun onFinish() {
    // Emit MEDIA_COMPLETE event
    ad.adSessionTracker?.mediaEventQuartile(OmEvent.MEDIA_COMPLETE)
  }
}
