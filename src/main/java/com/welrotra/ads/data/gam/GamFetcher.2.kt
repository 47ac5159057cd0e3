package com.welrotra.ads.data.gam

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.LocalAd

/**
 * Each asset is looked up by name, and a name the format doesn't carry leaves its field null.
 * Headline, Advertiser_Name and CTA are each read twice to fill both sets of Ad fields.
 * originalCanvasUrl is built with a string template, so a missing Canvas_Image gives the text
 * "null" instead of null.
 */
fun NativeCustomFormatAd.toAd(): Ad = Ad(
    format = customFormatId,
    type = Ad.AdType.CUSTOM,
    advertiserName = getText("Advertiser_Name")?.toString(),
    headline = getText("Headline")?.toString(),
    bodyCopy = getText("Body_Copy")?.toString(),
    cta = getText("CTA")?.toString(),
    sponsoredPlaceholder = getText("Sponsored_Placeholder")?.toString(),
    deepLink = getText("Click_Content_URL")?.toString(),
    offerLabel = getText("Offer_Text")?.toString(),
    // Format 11841201 delivers its images as URL text rather than image assets
    logoUrl = if (customFormatId == "11841201") {
        getText("Logo_Image")?.toString()
    } else {
        getImage("Logo_Image")?.uri?.toString()
    },
    canvasImageUrl = if (customFormatId == "11841201") {
        getText("Canvas_Image")?.toString()
    } else {
        getImage("Canvas_Image")?.uri?.toString()
    },
    logoUrlSingle = getImage("Logo_Image_Single")?.uri?.toString(),
    canvasImageUrlSingle = getImage("Canvas_Image_Single")?.uri?.toString(),
    creativeId = getText("Creative_Id")?.toString(),
    lineItemId = getText("Line_Item_Id")?.toString(),
    orderId = getText("Order_Id")?.toString(),
    advertiserId = getText("Advertiser_Id")?.toString(),
    hasVideo = videoController?.hasVideoContent() == true,
    originalCanvasUrl = "${getImage("Canvas_Image")?.uri}",
    title = getText("Headline")?.toString(),
    advertiser = getText("Advertiser_Name")?.toString(),
    price = getText("Price")?.toString(),
    oldPrice = getText("Old_Price")?.toString(),
    ctaLabel = getText("CTA")?.toString(),
    sponsorPhoneNumber = getText("Sponsor_Phone_Number")?.toString(),
    engOnlyCtl = getText("Eng_Only_CTL")?.toString(),
    dataSetId = getText("Data_Set_ID")?.toString(),
    partnerName = getText("Partner_name")?.toString(),
    clickThroughUrlMobile = getText("ClickThrough_Url_Mobile")?.toString(),
    destinationUrl = getText("Destination_Unescaped")?.toString(),
    clickThroughUrl = getText("Click_Url_Unescaped")?.toString(),
    moatVendorKey = getText("Welrotra_MOAT_VendorKey")?.toString(),
    moatUrl = getText("Welrotra_MOAT_Url")?.toString(),
    moatParams = getText("Welrotra_MOAT_Params")?.toString(),
    viewabilityVendorKey = getText("Adv_Viewability_VendorKey")?.toString(),
    viewabilityUrl = getText("Adv_Viewability_Url")?.toString(),
    viewabilityParams = getText("Adv_Viewability_Params")?.toString(),
    originalCustomAd = this,
    localAd = localAd(),
)

/**
 * Only these three format ids produce a LocalAd. Every other format, including 11841201, gets
 * null.
 */
private fun NativeCustomFormatAd.localAd(): LocalAd? {
    return when(customFormatId) {
        "11983541" -> AdUtils.fetchLocalTa(this)
        "11983940" -> AdUtils.fetchLocalPfq(this)
        "11999812" -> AdUtils.fetchReListings(this)
        else -> null
    }
}

/**
 * logoUrl comes from a string template, so an ad without an icon gets the text "null" instead of
 * null. The four ids are fixed, so every unified native ad reports the same value for them.
 */
fun NativeAd.toAd(): Ad = Ad(
    type = Ad.AdType.UNIFIED_NATIVE,
    logoUrl = "${icon?.uri}",
    advertiserName = this.advertiser,
    headline = this.headline,
    bodyCopy = this.body,
    cta = this.callToAction,
    originalNativeAd = this,
    hasVideo = mediaContent?.hasVideoContent() == true,


    creativeId = "programmatic",
    lineItemId = "programmatic",
    orderId = "programmatic",
    advertiserId = "programmatic",
)
