/*
 * Checks the fields of a third-party ad creative and reports each field that fails, without
 * rejecting the ad or stopping early. The per-ad validate picks a set of fields by ad type and
 * passes each one, with a kind of check, into the generic validate. The generic validate calls the
 * given callback only on failure, and each callback sends an AdCreativeValidationError through the
 * injected GAMTracking and then writes a debug log line. Carousel lists are walked item by item,
 * re-entering the generic validate for each item property and passing a field tag up to the outer
 * callback. No state is kept between calls apart from the tracking dependency and the logger.
 */
package com.welrotra.ads.validator

import com.welrotra.ads.data.google.AdCreativeValidationError
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.model.AdType
import com.welrotra.core.util.TelephonyUtil
import com.welrotra.thirdparty.CarouselAdItem
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.timber.getLogger
import java.util.UUID

/**
 * Failures are reported through the tracking dependency rather than returned to the caller, so the
 * result of a validation run exists only as tracking events and log lines.
 */
class CreativeValidatorImpl(
    val tracking: GAMTracking,
) : CreativeValidator {
    /**
     * Used only by logInvalidData for debug output.
     */
    private val logger = getLogger()

    companion object {
        // Pattern for URL_STRING checks: an optional repeated prefix of the form
        // {{letters_letters:, then a run of 2 to 256 characters from one character class, a dot, 2
        // to 6 lowercase letters and a word boundary, then an optional tail of path-like
        // characters and optional closing }} pairs.
        const val URL_PATTERN =
            "^(\\{\\{([a-z])+_([a-z])+:)*[(http(s)?):\\/\\/(www\\.)?a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&\\/\\/=]*)(\\}\\})*?"
    }

    /**
     * Runs one check on an untyped value and invokes the callback once per failure. It passes null
     * for single values and a specific carousel field for carousel items. There is no return
     * value, so a caller learns about failures only through the callback, and a null callback
     * makes the check silent. A value of an unexpected type, such as an Int given for URL_STRING,
     * matches no inner type test and is never reported.
     */
    override fun validate(
        value: Any?,
        validationType: CreativeValidationType,
        onErrorValidationCallback: ((CreativeTrackingField?) -> Unit)?,
    ) {
        // The when covers every CreativeValidationType handled here; adding a new type means
        // adding a branch that decides its own null handling.
        when (validationType) {
            // The type test uses String?, so a null value enters the branch and fails just like an
            // empty one. A blank string such as three spaces has length 3 and passes. Any
            // non-String value is ignored.
            CreativeValidationType.FREE_STRING ->
                if (value is String?) {
                    if (value.isNullOrEmpty()) {
                        onErrorValidationCallback?.invoke(null)
                    }
                }
            // Only non-null strings are checked, so a null URL is never reported here. An empty
            // string cannot supply the 2-character minimum run and fails.
            CreativeValidationType.URL_STRING ->
                if (value is String) {
                    val regex = URL_PATTERN.toRegex()
                    // containsMatchIn accepts a match anywhere, but the pattern begins with ^ and
                    // has no end anchor. Only the start of the value has to fit, and whatever
                    // follows the matched prefix is not inspected.
                    if (!regex.containsMatchIn(value)) {
                        onErrorValidationCallback?.invoke(null)
                    }
                }
            // Strips every non-digit first, so "(555) 123-4567" becomes "5551234567". A null
            // result from TelephonyUtil.formatPhoneToCall counts as a failure, and the formatted
            // number itself is discarded. A null phone is not a String and is not reported.
            CreativeValidationType.PHONE_STRING ->
                if (value is String) {
                    TelephonyUtil.formatPhoneToCall(
                        value.replace("[^0-9]".toRegex(), ""),
                    ) ?: onErrorValidationCallback?.invoke(null)
                }
            // Elements of any other type, a null list and an empty list all produce no callback.
            CreativeValidationType.CAROUSEL -> {
                if (value is List<*>) {
                    value.forEach {
                        if (it is CarouselAdItem) {
                            // Each nested call ignores the null it receives and forwards a field
                            // tag instead, so the outer callback learns which property failed.
                            // Failures are not merged: two items that both lack ctaText give two
                            // callbacks with AD_CAROUSEL_ITEM_CTA_TEXT, and one item failing three
                            // fields gives three.
                            validate(it.creativeId, CreativeValidationType.FREE_STRING) {
                                onErrorValidationCallback?.invoke(CreativeTrackingField.AD_CAROUSEL_ITEM_CREATIVE_ID)
                            }
                            validate(it.offerText, CreativeValidationType.FREE_STRING) {
                                onErrorValidationCallback?.invoke(CreativeTrackingField.AD_CAROUSEL_ITEM_OFFER_TEXT)
                            }
                            validate(it.ctaText, CreativeValidationType.FREE_STRING) {
                                onErrorValidationCallback?.invoke(CreativeTrackingField.AD_CAROUSEL_ITEM_CTA_TEXT)
                            }
                            // The two URL fields follow URL_STRING rules, so a null image or
                            // click-through URL on an item goes unreported, while a null text
                            // field is reported.
                            validate(it.imageUrl, CreativeValidationType.URL_STRING) {
                                onErrorValidationCallback?.invoke(CreativeTrackingField.AD_CAROUSEL_ITEM_IMAGE_URL)
                            }
                            validate(
                                it.clickThroughUrl,
                                CreativeValidationType.URL_STRING,
                            ) {
                                onErrorValidationCallback?.invoke(CreativeTrackingField.AD_CAROUSEL_ITEM_CLICK_THROUGH_URL)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates one ad's fields according to its ad type and runs every check in order. Each
     * failure is reported separately, and a failing field does not stop the later checks. The
     * identifying arguments are copied unchanged into every tracking event. creativeId, lineItemId
     * and advertiserId also go into each log line.
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod", "LongMethod")
    fun validate(
        adType: AdType,
        ad: Ad,
        userId: Long?,
        adSessionId: UUID,
        requestId: UUID?,
        context: String,
        demandSource: String,
        lineItemId: String,
        creativeId: String,
        advertiserId: String,
    ) {
        // A missing user is tracked as -1, because trackAdCreativeValidationError takes a non-null
        // Long.
        val id = userId ?: -1

        when (adType) {
            // NEWSFEED and POPULAR share one set of checks and FSF has its own three. Any other
            // AdType reaches the else branch and is not validated.
            AdType.NEWSFEED,
            AdType.POPULAR,
            -> {
                validate(
                    ad.sponsorName,
                    CreativeValidationType.FREE_STRING,
                ) {
                    // Each failure callback sends the tracking event first and then logs. The
                    // field is paired with the description name that matches the kind of check,
                    // here FAIL_FREE_STRING_VALIDATION for a free-text field.
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_SPONSOR_NAME,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_SPONSOR_NAME, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.adTitle,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_TITLE,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_TITLE, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.adBody,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_BODY,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_BODY, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.adCTA,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_CTA,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(
                        CreativeTrackingField.AD_CTA,
                        creativeId,
                        lineItemId,
                        advertiserId,
                    )
                }

                validate(
                    ad.adSponsoredPlaceHolder,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_SPONSORED_PLACEHOLDER,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_SPONSORED_PLACEHOLDER, creativeId, lineItemId, advertiserId)
                }

                // URL checks report a failure only for a non-null value that does not match
                // URL_PATTERN, so a null adClickContentURL passes without an event.
                validate(
                    ad.adClickContentURL,
                    CreativeValidationType.URL_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_CLICK_CONTENT_URL,
                            CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_CLICK_CONTENT_URL, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.adOfferText,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_OFFER_TEXT,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_OFFER_TEXT, creativeId, lineItemId, advertiserId)
                }

                // profilePhoto and adImage are checked unconditionally here. Their null-or-empty
                // state also decides below whether the fallback logo and canvas images are
                // checked.
                validate(ad.profilePhoto, CreativeValidationType.URL_STRING) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_PROFILE_PHOTO,
                            CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_PROFILE_PHOTO, creativeId, lineItemId, advertiserId)
                }

                validate(ad.adImage, CreativeValidationType.URL_STRING) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_IMAGE,
                            CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_IMAGE, creativeId, lineItemId, advertiserId)
                }

                // The logo is checked only when profilePhoto is null or empty. With null, the
                // profilePhoto check above reported nothing and the logo is checked in its place.
                // With an empty string, both the profilePhoto failure and any logo failure are
                // reported.
                if (ad.profilePhoto.isNullOrEmpty()) {
                    validate(ad.adLogoImageSingle, CreativeValidationType.URL_STRING) {
                        trackAdCreativeValidationError(
                            id,
                            adSessionId,
                            requestId,
                            context,
                            demandSource,
                            lineItemId,
                            creativeId,
                            advertiserId,
                            CreativeTracking(
                                CreativeTrackingField.AD_LOGO_IMAGE_SINGLE,
                                CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                            ),
                        )
                        logInvalidData(CreativeTrackingField.AD_LOGO_IMAGE_SINGLE, creativeId, lineItemId, advertiserId)
                    }
                }

                // The same rule applies to the canvas image against adImage: it is validated only
                // when adImage is null or empty, so a present adImage leaves adCanvasImageSingle
                // unchecked.
                if (ad.adImage.isNullOrEmpty()) {
                    validate(ad.adCanvasImageSingle, CreativeValidationType.URL_STRING) {
                        trackAdCreativeValidationError(
                            id,
                            adSessionId,
                            requestId,
                            context,
                            demandSource,
                            lineItemId,
                            creativeId,
                            advertiserId,
                            CreativeTracking(
                                CreativeTrackingField.AD_CANVAS_IMAGE_SINGLE,
                                CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                            ),
                        )
                        logInvalidData(CreativeTrackingField.AD_CANVAS_IMAGE_SINGLE, creativeId, lineItemId, advertiserId)
                    }
                }

                // A null ctcAdPhone is skipped. Any other string is reduced to digits and must be
                // accepted by TelephonyUtil, so an all-letter value becomes an empty digit string
                // handed to that call.
                validate(
                    ad.ctcAdPhone,
                    CreativeValidationType.PHONE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_CTC_AD_PHONE,
                            CreativeTrackingDescription.FAIL_PHONE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(
                        CreativeTrackingField.AD_CTC_AD_PHONE,
                        creativeId,
                        lineItemId,
                        advertiserId,
                    )
                }

                // Carousel items are only validated for the carousel custom template
                if (ad.customTemplateId == "11884904") {
                    // field is the carousel property that failed, as sent by the CAROUSEL branch.
                    // The tracked field falls back to the generic AD_CAROUSEL_ITEM only when the
                    // callback receives null.
                    validate(ad.carouselItems, CreativeValidationType.CAROUSEL) { field ->
                        trackAdCreativeValidationError(
                            id,
                            adSessionId,
                            requestId,
                            context,
                            demandSource,
                            lineItemId,
                            creativeId,
                            advertiserId,
                            CreativeTracking(
                                field ?: CreativeTrackingField.AD_CAROUSEL_ITEM,
                                CreativeTrackingDescription.FAIL_CAROUSEL_ITEM_VALIDATION.name,
                            ),
                        )
                        logInvalidData(CreativeTrackingField.AD_CAROUSEL_ITEM, creativeId, lineItemId, advertiserId)
                    }
                }
            }

            // FSF ads check only the advertiser name, the headline and the image URL. The same
            // null rules apply, so a null fsfImageURL is not reported, while a null name or
            // headline is.
            AdType.FSF -> {
                validate(
                    ad.fsfAdvertiserName,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_FSF_ADVERTISER_NAME,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_FSF_ADVERTISER_NAME, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.fsfHeadlineText,
                    CreativeValidationType.FREE_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_FSF_HEADLINE_TEXT,
                            CreativeTrackingDescription.FAIL_FREE_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_FSF_HEADLINE_TEXT, creativeId, lineItemId, advertiserId)
                }

                validate(
                    ad.fsfImageURL,
                    CreativeValidationType.URL_STRING,
                ) {
                    trackAdCreativeValidationError(
                        id,
                        adSessionId,
                        requestId,
                        context,
                        demandSource,
                        lineItemId,
                        creativeId,
                        advertiserId,
                        CreativeTracking(
                            CreativeTrackingField.AD_FSF_IMAGE,
                            CreativeTrackingDescription.FAIL_URL_STRING_VALIDATION.name,
                        ),
                    )
                    logInvalidData(CreativeTrackingField.AD_FSF_IMAGE, creativeId, lineItemId, advertiserId)
                }
            }

            else -> Unit
        }
    }

    /**
     * Writes one debug line per failing field.
     */
    private fun logInvalidData(
        creativeField: CreativeTrackingField,
        creativeId: String,
        lineItemId: String,
        advertiserId: String,
    ) {
        // The message lists the ids in the order creative, advertiser, line item, which differs
        // from the parameter order.
        logger.d(
            "CreativeValidationError --> ${creativeField.name} invalid, " +
                "creative_id=$creativeId, advertiser_id=$advertiserId, lineItemId=$lineItemId",
        )
    }

    /**
     * Packs the event fields into one AdCreativeValidationError in the order they arrive and hands
     * it to tracking. The function is public, so it can send the same payload outside the validate
     * methods as well.
     */
    fun trackAdCreativeValidationError(
        userId: Long,
        adSessionId: UUID,
        requestId: UUID?,
        context: String,
        demandSource: String,
        lineItemId: String,
        creativeId: String,
        advertiserId: String,
        creativeTracking: CreativeTracking,
    ) {
        // The constructor arguments are positional, so their order here must match the
        // AdCreativeValidationError declaration exactly. Swapping two of the String ids would
        // compile but send the wrong values.
        tracking.thirdPartyAdCreativeValidationError(
            AdCreativeValidationError(
                userId,
                adSessionId,
                requestId,
                context,
                demandSource,
                lineItemId,
                creativeId,
                advertiserId,
                creativeTracking,
            ),
        )
    }
}
