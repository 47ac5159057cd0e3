// Stand-in for the IAB Open Measurement SDK, which no registry serves here: ad measurement is part
// of the ad service, which is not rebuilt. Only the members the app calls; nothing is measured.
// It stands under a neutral partner package name.
package com.iab.omid.library.partner.adsession.media

import com.iab.omid.library.partner.adsession.AdSession

enum class InteractionType { CLICK }

/** Media events of a video ad; each one needs a running session, as the real SDK does. */
class MediaEvents private constructor(private val adSession: AdSession) {
    private fun event() = check(adSession.isStarted && !adSession.isFinished) { "AdSession is not running" }

    fun start(duration: Float, volume: Float) = event()

    fun bufferStart() = event()

    fun bufferFinish() = event()

    fun firstQuartile() = event()

    fun midpoint() = event()

    fun thirdQuartile() = event()

    fun complete() = event()

    fun pause() = event()

    fun resume() = event()

    fun skipped() = event()

    fun volumeChange(volume: Float) = event()

    fun adUserInteraction(interactionType: InteractionType) = event()

    companion object {
        @JvmStatic
        fun createMediaEvents(adSession: AdSession) = MediaEvents(adSession)
    }
}
