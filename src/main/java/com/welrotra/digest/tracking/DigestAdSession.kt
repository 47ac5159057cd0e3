/*
 * Gives digest code one place to read its ad session id and to drop every stored digest ad and
 * tracked slot view.
 */
package com.welrotra.digest.tracking

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdType
import java.util.UUID

class DigestAdSession(private val adsUseCases: AdsUseCases) {

    fun getSessionId(): UUID = adsUseCases.getAdSessionId(AdType.DIGEST)

    fun clearSession() {
        adsUseCases.deleteAllAds(AdType.DIGEST)
        adsUseCases.clearSlotViewsTracked(AdType.DIGEST)
    }

}
