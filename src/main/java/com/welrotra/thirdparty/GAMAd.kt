/*
 * Wraps one native ad, which is a Google native ad, a Google custom-format ad or a Flurry native
 * ad, and copies its assets into nullable string properties that only the class itself can set, so
 * display code reads the same fields for any source. Each constructor stores the raw ad, sets type
 * and fills what that source offers. Later, type decides which raw object hasVideoContent reads.
 * For custom formats, customFormatId selects extra handling: text-based images, click-to-call
 * fields, or a carousel list built by hasCarouselItem and initCarousel.
 */
package com.welrotra.thirdparty

import com.flurry.android.ads.FlurryAdNative
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.Locale

@Deprecated("This class is now deprecated. Please use [Ad] class instead. " +
        "This class was used as a wrapper for NativeCustomTemplateAd and UnifiedNativeAd in order to hold all necessary data that app show to the user. " +
        "The new [Ad] is used in the same way but for all native ads we fetch from different services. ")
class GAMAd {
    /**
     * Stays an empty list unless the ad is the carousel custom format and slot 1 has at least one
     * asset.
     */
    var carouselItems: List<CarouselAdItem> = listOf()
        private set

    /**
     * Relies on type matching the raw ad its constructor set, so the !! on the Google fields
     * holds. A missing media content or video controller gives null, which the trailing elvis
     * turns into false.
     */
    fun hasVideoContent() = when (type) {
        AdType.UNIFIED_NATIVE -> rawUnifiedNativeAd!!.mediaContent?.hasVideoContent()
        AdType.CUSTOM -> rawCustomTemplateAd!!.videoController?.hasVideoContent()
        // Flurry ads are queried but never reported as video content
        AdType.FLURRY_AD -> {
            rawFlurryAdNative?.isVideoAd
            false
        }
    } ?: false

    var rawFlurryAdNative: FlurryAdNative? = null
        private set
    /**
     * Each of the three constructors sets this, so it is initialized before any getter or
     * hasVideoContent call reads it.
     */
    lateinit var type: AdType
        private set

    /**
     * Set only for custom-format ads, from the Canvas_Image image asset, even for the dynamic
     * local format, where adImage comes from a text asset instead.
     */
    var fsfImageURL: String? = null
        private set

    var adImage: String? = null
        private set

    var adTitle: String? = null
        private set

    var sponsorName: String? = null
        private set

    var profilePhoto: String? = null
        private set

    var adBody: String? = null
        private set

    var adCTA: String? = null
        private set

    var rawUnifiedNativeAd: NativeAd? = null
        private set

    var rawCustomTemplateAd: NativeCustomFormatAd? = null
        private set

    /**
     * This and adCanvasImageSingle are filled only for the dynamic local format.
     */
    var adLogoImageSingle: String? = null
        private set

    var adCanvasImageSingle: String? = null
        private set

    /**
     * Offer text and the id fields below are filled only by the custom-format constructor.
     */
    var adOfferText: String? = null
        private set

    var adCreativeId: String? = null
        private set

    var lineItemId: String? = null
        private set

    var orderId: String? = null
        private set

    var advertiserId: String? = null
        private set

    var fsfHeadlineText: String? = null
        private set

    var fsfAdvertiserName: String? = null
        private set

    var fsfPrice: String? = null
        private set

    var fsfCTA: String? = null
        private set

    /**
     * Phone and link are read only for the click-to-call format and stay null otherwise.
     */
    var ctcAdPhone: String? = null
        private set

    var ctcAdUrl: String? = null
        private set

    enum class AdType {
        UNIFIED_NATIVE,
        CUSTOM,
        FLURRY_AD
    }

    /**
     * Copies each named asset's value. An asset the ad lacks leaves its field null, and the
     * custom-only fields stay null.
     */
    constructor(ad: FlurryAdNative) {
        rawFlurryAdNative = ad
        type = AdType.FLURRY_AD
        adImage = ad.getAsset("secHqImage")?.run { value }
        adTitle = ad.getAsset("headline")?.run { value }
        sponsorName = ad.getAsset("source")?.run { value }
        profilePhoto = ad.getAsset("secBrandingLogo")?.run { value }
        adBody = ad.getAsset("summary")?.run { value }
        adCTA = ad.getAsset("callToAction")?.run { value }
    }

    /**
     * Takes the text fields as the Google ad returns them, so any of them may be null.
     */
    constructor(ad: NativeAd) {
        rawUnifiedNativeAd = ad
        type = AdType.UNIFIED_NATIVE
        // An ad without an icon leaves profilePhoto null.
        this.profilePhoto = ad.icon?.uri?.toString()
        this.sponsorName = ad.advertiser
        this.adTitle = ad.headline
        this.adBody = ad.body
        this.adCTA = ad.callToAction
    }

    constructor(ad: NativeCustomFormatAd) {
        rawCustomTemplateAd = ad
        type = AdType.CUSTOM
        // This format sends logo and canvas as text assets and adds separate single images. The
        // other formats read images, which stay null when absent.
        if (ad.customFormatId == DYNAMIC_LOCAL_AD_ID) {
            this.profilePhoto = ad.getText("Logo_Image")?.run { toString() }
            this.adImage = ad.getText("Canvas_Image")?.run { toString() }
            this.adLogoImageSingle = ad.getImage("Logo_Image_Single")?.run { "$uri" }
            this.adCanvasImageSingle = ad.getImage("Canvas_Image_Single")?.run { "$uri" }
        } else {
            this.profilePhoto = ad.getImage("Logo_Image")?.uri?.toString()
            this.adImage = ad.getImage("Canvas_Image")?.uri?.toString()

        }
        // These text assets are read for every custom format, whatever its id. Each CharSequence
        // becomes a String, or null if the asset is missing.
        this.sponsorName = ad.getText("Advertiser_Name")?.run { toString() }
        this.adTitle = ad.getText("Headline")?.run { toString() }
        this.adBody = ad.getText("Body_Copy")?.run { toString() }
        this.adCTA = ad.getText("CTA")?.run { toString() }
        this.adOfferText = ad.getText("Offer_Text")?.run { toString() }
        this.adCreativeId = ad.getText("Creative_Id")?.run { toString() }
        this.lineItemId = ad.getText("Line_Item_Id")?.run { toString() }
        this.orderId = ad.getText("Order_Id")?.run { toString() }
        this.advertiserId = ad.getText("Advertiser_Id")?.run { toString() }

        //FSF
        this.fsfImageURL = ad.getImage("Canvas_Image")?.uri?.toString()
        // The fsf headline, advertiser and CTA read the same assets as adTitle, sponsorName and
        // adCTA, so they hold equal values.
        this.fsfHeadlineText = ad.getText("Headline")?.run { toString() }
        this.fsfAdvertiserName = ad.getText("Advertiser_Name")?.run { toString() }
        this.fsfPrice = ad.getText("Price")?.run { toString() }
        this.fsfCTA = ad.getText("CTA")?.run { toString() }

        //DPCTC
        if (ad.customFormatId == CLICK_TO_CALL_AD_ID) {
            this.ctcAdPhone = ad.getText("Sponsor_Phone_Number")?.run { toString() }
            this.ctcAdUrl = ad.getText("Eng_Only_CTL")?.run { toString() } ?: null
        }

        // The carousel is built only if slot 1 has some asset. Otherwise carouselItems stays empty
        // and no default item is added either.
        if (ad.customFormatId == CAROUSEL_AD_TEMPLATE_ID) {
            if(hasCarouselItem(ad, 1)) {
                initCarousel(ad)
            }
        }
    }

    /**
     * Walks numbered slots 1 to 5 and stops at the first one whose four assets are all empty, so a
     * gap hides later slots: with slots 1, 2 and 4 filled, it adds items 1 and 2. It then always
     * appends a default item from the _Last assets. Because slot 1 is checked before this is
     * called, the read-only result holds 2 to 6 items.
     */
    private fun initCarousel(ad: NativeCustomFormatAd) {
        this.carouselItems = mutableListOf<CarouselAdItem>()
                .apply {
                    for (i in 1..5) {
                        if(!hasCarouselItem(ad, i)) {
                            break
                        }

                        // Every item shares the ad's single Creative_Id.
                        val creativeId = ad.getText("Creative_Id")?.run { toString() }
                        val title = ad.getText("Offer_Text_$i")?.run { toString() }
                        // Trims, lowercases in the default locale and uppercases the first letter,
                        // so " SHOP NOW " becomes "Shop now".
                        val callToAction = ad.getText("CTA_$i")?.run { toString().trim().toLowerCase(Locale.getDefault()).capitalize() }
                        val imageUrl = ad.getImage("Canvas_Image_$i")?.run { uri?.toString() }
                        val clickUrl = ad.getText("Click_Through_URL_$i")?.run { toString() }
                        add(CarouselAdItem(
                                creativeId = creativeId,
                                offerText = title,
                                ctaText = callToAction,
                                imageUrl = imageUrl,
                                clickThroughUrl = clickUrl
                        ))
                    }

                    val creativeId = ad.getText("Creative_Id")?.run { toString() }
                    // The default item uses Visible_URL_Last as its offer text and has no CTA.
                    val title = ad.getText("Visible_URL_Last")?.run { toString() }
                    val imageUrl = ad.getImage("Canvas_Image_Last")?.run { uri?.toString() }
                    val clickUrl = ad.getText("Click_Through_URL_Last")?.run { toString() } ?: null
                    add(CarouselAdItem(
                            creativeId = creativeId,
                            offerText = title,
                            imageUrl = imageUrl,
                            clickThroughUrl = clickUrl,
                            isDefaultItem = true
                    ))
                }.toList()
    }

    /**
     * True when any of the slot's title, CTA, image URI or click URL is non-empty; null and empty
     * count alike. The CTA is not trimmed here, so a whitespace-only CTA still counts as present.
     */
    private fun hasCarouselItem(ad: NativeCustomFormatAd, i: Int): Boolean {
        val title = ad.getText("Offer_Text_$i")?.run { toString() }
        val callToAction = ad.getText("CTA_$i")?.run { toString() }
        val imageUrl = ad.getImage("Canvas_Image_$i")?.run { uri?.toString() }
        val clickUrl = ad.getText("Click_Through_URL_$i")?.run { toString() }
        return !(title.isNullOrEmpty() && callToAction.isNullOrEmpty() && imageUrl.isNullOrEmpty() && clickUrl.isNullOrEmpty())
    }

    /**
     * Custom format ids that the constructor compares with customFormatId to pick which extra
     * assets it reads.
     */
    companion object {
        const val SOCIAL_AD_ID = "11870862"
        const val IMAGE_V2_AD_ID = "11832774"
        const val DYNAMIC_LOCAL_AD_ID = "11841201"
        const val CLICK_TO_CALL_AD_ID = "11881050"
        const val CAROUSEL_AD_TEMPLATE_ID = "11884904"
    }
}
