// Stand-in for the IAB Open Measurement SDK, which no registry serves here: ad measurement is part
// of the ad service, which is not rebuilt. Only the members the app calls; nothing is measured.
// It stands under a neutral partner package name.
package com.iab.omid.library.partner.adsession

import android.view.View
import java.net.URL

enum class CreativeType { NATIVE_DISPLAY, VIDEO }

enum class ImpressionType { BEGIN_TO_RENDER, VIEWABLE }

enum class Owner { NATIVE, NONE }

enum class FriendlyObstructionPurpose { OTHER }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String) = Partner(name, version)
    }
}

class VerificationScriptResource private constructor(
    val vendorKey: String?,
    val resourceUrl: URL,
    val verificationParameters: String?,
) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithoutParameters(resourceUrl: URL) =
            VerificationScriptResource(null, resourceUrl, null)

        @JvmStatic
        fun createVerificationScriptResourceWithParameters(vendorKey: String?, resourceUrl: URL, parameters: String?) =
            VerificationScriptResource(vendorKey, resourceUrl, parameters)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean,
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts)
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    val omidJsScriptContent: String?,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?,
    val customReferenceData: String?,
) {
    companion object {
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner,
            omidJsScriptContent: String?,
            verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?,
            customReferenceData: String?,
        ) = AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData)
    }
}

/** Holds the ad view and the session's state; events are accepted only while it runs. */
class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = null
        private set
    private val obstructions = mutableListOf<View>()
    var isStarted = false
        private set
    var isFinished = false
        private set

    fun registerAdView(view: View?) {
        adView = view
    }

    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, detailedReason: String?) {
        obstructions.add(view)
    }

    fun start() {
        isStarted = true
    }

    fun finish() {
        isFinished = true
        adView = null
        obstructions.clear()
    }

    internal fun checkRunning() {
        check(isStarted && !isFinished) { "AdSession is not started or already finished" }
    }

    companion object {
        /**
         * This stub does not check that Omid.activate ran and always returns a session. The Open
         * Measurement SDK throws IllegalStateException from createAdSession before activation.
         */
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) =
            AdSession(configuration, context)
    }
}

class AdEvents private constructor(private val adSession: AdSession) {
    fun loaded() = adSession.checkRunning()

    fun impressionOccurred() = adSession.checkRunning()

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession) = AdEvents(adSession)
    }
}
