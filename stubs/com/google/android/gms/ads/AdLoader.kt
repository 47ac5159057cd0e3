// Stand-in for the Google Mobile Ads SDK (>= 20 API), which no registry serves here: ads are a
// service that is not rebuilt. Only the members the app calls; no ad ever loads.
// It takes the place of the 19.0.1 class of the same name: every request ends with no fill.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class AdLoader private constructor(private val adUnitId: String?, private val listener: AdListener?) {

    fun isLoading(): Boolean = false

    /** No ad service answers, so the listener hears at once that the request had no fill. */
    fun loadAd(request: AdManagerAdRequest) {
        listener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad service for $adUnitId", ERROR_DOMAIN))
    }

    class Builder(context: Context, private val adUnitId: String?) {
        private var listener: AdListener? = null
        private val customFormatIds = mutableSetOf<String?>()
        private var nativeAdRequested = false
        private var options: NativeAdOptions? = null

        fun forCustomFormatAd(
            formatId: String?,
            loadedListener: (NativeCustomFormatAd) -> Unit,
            clickListener: ((NativeCustomFormatAd, String) -> Unit)?
        ): Builder = apply { customFormatIds.add(formatId) }

        fun forNativeAd(loadedListener: (NativeAd) -> Unit): Builder = apply { nativeAdRequested = true }

        fun withAdListener(listener: AdListener?): Builder = apply { this.listener = listener }

        fun withNativeAdOptions(options: NativeAdOptions): Builder = apply { this.options = options }

        fun build(): AdLoader = AdLoader(adUnitId, listener)
    }

    companion object {
        const val ERROR_DOMAIN = "com.google.android.gms.ads"
    }
}
