package com.welrotra.ads.validator

/**
 * Checks one value of an ad creative against a [CreativeValidationType]; a failure is reported
 * through the callback, with the failing field where the type knows it.
 */
interface CreativeValidator {
    fun validate(
        value: Any?,
        validationType: CreativeValidationType,
        onErrorValidationCallback: ((CreativeTrackingField?) -> Unit)?,
    )
}

enum class CreativeValidationType {
    FREE_STRING,
    URL_STRING,
    PHONE_STRING,
    CAROUSEL,
}

/** What was wrong with a field; its name is sent as the description. */
enum class CreativeTrackingDescription {
    FAIL_FREE_STRING_VALIDATION,
    FAIL_URL_STRING_VALIDATION,
    FAIL_PHONE_STRING_VALIDATION,
    FAIL_CAROUSEL_ITEM_VALIDATION,
}

/** The creative field that failed, under the name the tracking event gives it. */
enum class CreativeTrackingField(val fieldName: String) {
    AD_SPONSOR_NAME("ad_sponsor_name"),
    AD_TITLE("ad_title"),
    AD_BODY("ad_body"),
    AD_CTA("ad_cta"),
    AD_SPONSORED_PLACEHOLDER("ad_sponsored_placeholder"),
    AD_CLICK_CONTENT_URL("ad_click_content_url"),
    AD_OFFER_TEXT("ad_offer_text"),
    AD_PROFILE_PHOTO("ad_profile_photo"),
    AD_IMAGE("ad_image"),
    AD_LOGO_IMAGE_SINGLE("ad_logo_image_single"),
    AD_CANVAS_IMAGE_SINGLE("ad_canvas_image_single"),
    AD_CTC_AD_PHONE("ad_ctc_ad_phone"),
    AD_CAROUSEL_ITEM("ad_carousel_item"),
    AD_CAROUSEL_ITEM_CREATIVE_ID("ad_carousel_item_creative_id"),
    AD_CAROUSEL_ITEM_OFFER_TEXT("ad_carousel_item_offer_text"),
    AD_CAROUSEL_ITEM_CTA_TEXT("ad_carousel_item_cta_text"),
    AD_CAROUSEL_ITEM_IMAGE_URL("ad_carousel_item_image_url"),
    AD_CAROUSEL_ITEM_CLICK_THROUGH_URL("ad_carousel_item_click_through_url"),
    AD_FSF_ADVERTISER_NAME("ad_fsf_advertiser_name"),
    AD_FSF_HEADLINE_TEXT("ad_fsf_headline_text"),
    AD_FSF_IMAGE("ad_fsf_image"),
}
