/*
 * Exposes the FSF ad session ID, read from AdsUseCases on every access. Resetting the session
 * deletes all FSF ads and then clears their tracked slot views.
 */
package com.welrotra.classifieds.impressionTracking

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdType
import java.util.UUID
import javax.inject.Inject

class ClassifiedAdSession @Inject constructor(
    private val adsUseCases: AdsUseCases
) {
    val id: UUID
        get() = adsUseCases.getAdSessionId(AdType.FSF)

    fun clearSession() {
        adsUseCases.deleteAllAds(AdType.FSF)
        adsUseCases.clearSlotViewsTracked(AdType.FSF)
    }
}
