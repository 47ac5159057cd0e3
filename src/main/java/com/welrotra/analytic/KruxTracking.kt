/*
 * Forwards page-view events to KruxEventAggregator, but only when the configuration store reports
 * isSaleforceDMPClient and an asid is present. fireEvent splits the request map: its "page" entry
 * becomes the page name, every other entry becomes a string attribute, and the asid goes into a
 * separate user bundle. The public track methods all pass KruxRepository.ASID, and trackPostClick
 * is also gated by isKruxSinglePostEnabled.
 */
package com.welrotra.analytic

import android.os.Bundle
import com.tornerix.androidsdk.aggregator.KruxEventAggregator
import com.welrotra.config.AppConfigurationStore
import com.welrotra.krux.KruxRepository

/**
 * Implements the KruxInterface which can be used to track which screen and user ID the user
 * interacted with.
 */
open class KruxTracking(private val appConfigurationStore: AppConfigurationStore?) : KruxInterface {

    override fun fireEvent(asid: String?, request: KruxRequest) {
        // A null store or a null flag compares unequal to true, so nothing is sent.
        if (appConfigurationStore?.isSaleforceDMPClient == true && asid != null) {
            val attributes: Bundle = Bundle()
            val user: Bundle = Bundle()
            with (request.toMap()) {
                user.putString("asid", asid)
                val page = get("page")
                forEach { (k,v) ->
                    if (k != "page") {
                        attributes.putString(k,v)
                    }
                }
                sendToKrux(page, attributes, user)
            }
        }
    }

    /**
     * Wrapper for KruxEventAggregator methods.
     */
    open fun sendToKrux(page: String?, pageAttributes: Bundle?, userBundle: Bundle?) {
        // Open, so a subclass can override this single point where events leave fireEvent.
        KruxEventAggregator.trackPageView(page, pageAttributes, userBundle)
    }

    /**
     * Tracks the KruxRequest object.
     */
    fun track(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackMainFeed(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackMainSearch(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackFsfSearch(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackFsfFeed(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackPostClick(request: KruxRequest) {
        // Only post clicks depend on this second flag; fireEvent still applies its own checks
        // afterwards.
        if (appConfigurationStore?.isKruxSinglePostEnabled == true) {
            fireEvent(KruxRepository.ASID, request)
        }
    }

    fun trackThank(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }

    fun trackReplySubmit(request: KruxRequest) {
        fireEvent(KruxRepository.ASID, request)
    }
}
