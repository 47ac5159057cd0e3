/*
 * Holds one ad's creative fields, tracking data and the raw SDK object it came from, tagged by
 * AdType. On construction, a custom-format ad that uses the carousel template id and has a first
 * carousel slot gets its carouselItems built from the numbered slot assets. toGAMAd wraps the raw
 * object that matches type. useOpenMeasurement can drop the session tracker that each ad creates
 * by default.
 */
package com.welrotra.thirdparty.ad

import com.flurry.android.ads.FlurryAdNative
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.thirdparty.CarouselAdItem
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ad.namplus.TrackEvent
import com.welrotra.thirdparty.ad.namplus.ViewEvent
import java.util.Locale
import java.util.UUID

/**
 * As a data class, equals and hashCode include id, which defaults to a fresh random UUID, so two
 * ads built from the same fields are unequal unless the same id is passed in; adTimeStamp likewise
 * defaults to construction time in milliseconds.
 */
data class Ad(

    val id: UUID = UUID.randomUUID(),
    val customTemplateId: String? = null,


    val type: AdType,

    val sponsorName: String? = null,
    val adCreativeId: String? = null,
    val lineItemId: String? = null,
    val orderId: String? = null,
    val advertiserId: String? = null,
    val profilePhoto: String? = null,
    val adTitle: String? = null,
    val adBody: String? = null,
    val adCTA: String? = null,
    val adClickContentURL: String? = null,
    val adSponsoredPlaceHolder: String? = null,
    val hasVideoContent: Boolean = false,
    val fsfImageURL: String? = null,
    val fsfHeadlineText: String? = null,
    val fsfAdvertiserName: String? = null,
    val fsfPrice: String? = null,
    val fsfOldPrice: String? = null,
    val fsfCTA: String? = null,
    val ctcAdPhone: String? = null,
    val ctcAdUrl: String? = null,
    val adImage: String? = null,


    val rawUnifiedNativeAd: NativeAd? = null,
    val rawCustomTemplateAd: NativeCustomFormatAd? = null,
    val rawFlurryAdNative: FlurryAdNative? = null,

    var dataSetId: String? = null,

    var adLogoImageSingle: String? = null,
    var adCanvasImageSingle: String? = null,
    var adOfferText: String? = null,

    var adSqImage: String? = null,
    var adRectImage: String? = null,

    var mediationPartner: String? = null,
    var adSeen: Boolean = false,
    var adTimeStamp: Long = System.currentTimeMillis(),
    var clickThroughUrl: String? = null,
    var destinationUrl: String? = null,
    var unescapedUrl: String? = null,
    val ndMoatVendorKey: String? = null,
    val ndMoatUrl: String? = null,
    val ndMoatParam: String? = null,
    val viewabilityVendorKey: String? = null,
    val viewabilityUrl: String? = null,
    val viewabilityParam: String? = null,
    val localAd: LocalAd? = null,
    val bid: Double? = null,
    val viewEvent: ViewEvent? = null,
    val trackEvent: TrackEvent? = null,
    val clickEvent: ViewEvent? = null,

    //This is set to nullable as open measurement may be turned off through useOpenMeasurement
    var adSessionTracker: AdSessionTracker? = AdSessionTracker()
) {
    enum class AdType {
        UNIFIED_NATIVE,
        CUSTOM,
        FLURRY,
        NAMPLUS,
        ERROR
    }

    enum class Partner(val value: String) {
        FLURRY("flurry")
    }

    // Assigned only by initCarousel, so reading it on an ad that failed the carousel check in init
    // throws UninitializedPropertyAccessException.
    lateinit var carouselItems: List<CarouselAdItem>
        private set

    init {
        val ad = rawCustomTemplateAd

        if (ad != null) {
            // Custom template id of the carousel format
            if (customTemplateId == "11884904" && hasCarouselItem(ad, 1)) {
                initCarousel(ad)
            }
        }
    }

    // Builds at most five numbered items plus one closing item from the "Last" assets; for
    // example, with slots 1 to 3 filled the list holds items 1, 2, 3 and then the last item, four
    // in all.
    private fun initCarousel(ad: com.google.android.gms.ads.nativead.NativeCustomFormatAd) {
        val items = mutableListOf<CarouselAdItem>()
        var index = 1
        // The post-increment checks the current slot and leaves index one ahead, which is why the
        // assets below are read with index - 1.
        while (hasCarouselItem(ad, index++)) {
            items.add(
                CarouselAdItem(
                    ad.getText("Creative_Id")?.toString(),
                    ad.getText("Offer_Text_${index - 1}")?.toString(),
                    ad.getText("CTA_${index - 1}")?.toString()?.trim()?.toString()?.toLowerCase(Locale.getDefault())?.capitalize(),
                    ad.getImage("Canvas_Image_${index - 1}")?.uri?.toString(),
                    ad.getText("Click_Through_URL_${index - 1}")?.toString()
                )
            )
            // After slot 5 is added index is 6, so slots beyond five are never read even when they
            // are filled.
            if (index > 5) break
        }
        // The closing item is added whether or not any Last assets exist, has no CTA and passes
        // true as its final argument.
        items.add(
            CarouselAdItem(
                ad.getText("Creative_Id")?.toString(),
                ad.getText("Visible_URL_Last")?.toString(),
                null,
                ad.getImage("Canvas_Image_Last")?.uri?.toString(),
                ad.getText("Click_Through_URL_Last")?.toString(),
                true
            )
        )
        items.toList().let { carouselItems = it }
    }

    // A slot counts as present when any one of its offer text, CTA, canvas image URI or
    // click-through URL is non-empty.
    private fun hasCarouselItem(ad: NativeCustomFormatAd, index: Int): Boolean {
        return ad.getText("Offer_Text_$index")?.toString().isNullOrEmpty().not()
                || ad.getText("CTA_$index")?.toString().isNullOrEmpty().not()
                || ad.getImage("Canvas_Image_$index")?.uri?.toString().isNullOrEmpty().not()
                || ad.getText("Click_Through_URL_$index")?.toString().isNullOrEmpty().not()
    }

    // Returns null for NAMPLUS and ERROR ads, and also when the raw object matching type was not
    // supplied.
    fun toGAMAd(): GAMAd? {
        return when (type) {
            AdType.UNIFIED_NATIVE -> rawUnifiedNativeAd?.let { GAMAd(it) }
            AdType.CUSTOM -> rawCustomTemplateAd?.let { GAMAd(it) }
            AdType.FLURRY -> rawFlurryAdNative?.let { GAMAd(it) }
            AdType.NAMPLUS, AdType.ERROR -> null
        }
    }

    fun isFlurryMediation(): Boolean {
        return mediationPartner == Partner.FLURRY.value
    }

    /**
     * @param shouldUseOm when false, the open measurement session tracker is dropped.
     */
    fun useOpenMeasurement(shouldUseOm: Boolean) {
        // Only ever clears the tracker; passing true keeps the current one and does not restore
        // one already dropped.
        if (shouldUseOm.not()) {
            this.adSessionTracker = null
        }
    }

    companion object {
        const val PROGRAMMATIC = "programmatic"
    }
}

/**
 * True only for a non-null string with at least one character.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
