package io.video.videokit.av.internal.time

import androidx.lifecycle.MutableLiveData

import io.video.videokit.internal.PublicApi

import kotlin.math.roundToLong

/**
 * Like [MutableLiveData], but throttles [postValue]'s frequency.
 */
@PublicApi
class DurationLiveData(
    private val minIntervalUs: Long = 100 * 1000 // 100ms
) : MutableLiveData<Long>() {

    /**
     * 0 means nothing has been posted yet, so the wall-clock check below is skipped.
     */
    private var lastPostUs = 0L

    override fun postValue(newValue: Long?) {
        if (newValue == null) {
            super.postValue(null)
            return
        }
        // Accept first frame always.
        val currentValue = value
        // Resets, meaning 0 or a smaller value, bypass the throttle so observers never keep
        // showing a larger stale duration.
        if (currentValue == null || newValue == 0L || newValue < currentValue) {
            lastPostUs = currentUs()
            super.postValue(newValue)
            return
        }

        // Now, new value is >= than last value.
        // Check if we exceeded our limit and post only then.
        if (newValue - currentValue >= minIntervalUs) {
            val now = currentUs()
            // value only updates once a post is delivered on the main thread, so it can lag. This
            // wall-clock gap also blocks bursts. With 100ms, 1.00s followed by 1.05s is dropped.
            if (lastPostUs != 0L && now - lastPostUs < minIntervalUs) {
                return
            }
            lastPostUs = now
            super.postValue(newValue)
        }
    }

    companion object {
        private fun currentUs(): Long = (System.nanoTime() / 1000.0).roundToLong()
    }
}
