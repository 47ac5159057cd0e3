/*
 * Holds fixed ad-request settings for each ad surface: an ad unit path, a non-personalized-ads
 * value, custom template ids, click location keys and a holdout key. The companion object builds
 * all instances once. Three production instances are built in full. Each staging and QA variant is
 * a copy of one of them that differs only in adUnitId. getConfig is the only way to pick an
 * instance: it branches on the AdType, then on the QA flag, then on the API configuration name.
 */
package com.welrotra.ads.data.gam

import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration

/**
 * The constructor is private, so instances come only from the companion object. Every field after
 * the first two defaults to null, so a surface gets only what it sets. For example, FSF sets
 * adUnitId, nonPersonalizedAds, imageCustomTemplateId and namplusTemplateId, and all its other
 * fields stay null.
 */
data class GamConfig private constructor(
    val adUnitId: String,
    val nonPersonalizedAds: String,
    val dynamicLocalAdId: String? = null,
    val imageCustomTemplateId: String? = null,
    val leadGenCustomTemplateId: String? = null,
    val videoCustomTemplateId: String? = null,
    val videoCPVCustomTemplateId: String? = null,
    val mediationPartnerCustomTemplateId: String? = null,
    val carouselAdTemplateId: String? = null,
    val socialAdTemplateId: String? = null,
    val contentTemplateId: String? = null,
    val pfqTemplateId: String? = null,
    val taTemplateId: String? = null,
    val reListingsTemplateId: String? = null,
    val imgOnlyTemplateId: String? = null,
    val namplusTemplateId: String? = null,

    // click location
    val clickLocationCta: String? = null,

    // click to call
    val clickToCallAdId: String? = null,
    val clickLocationImage: String? = null,
    val clickLocationLast: String? = null,
    val clickLocationOfferText: String? = null,

    // programmatic holdout
    val programmaticHoldoutNewsfeed: String? = null
) {
    /**
     * Public constants here can be read by other code without an instance. Private ones serve only
     * to build the instances below.
     */
    companion object {
        // Custom Template Ids
        private const val NEWSFEED_MEDIATION_PARTNER_CUSTOM_TEMPLATE_ID = "11911291"
        const val NEWSFEED_IMAGE_CUSTOM_TEMPLATE_ID = "11832774"
        const val NEWSFEED_LEAD_GEN_CUSTOM_TEMPLATE_ID = "11837247"
        const val NEWSFEED_DYNAMIC_LOCAL_AD_ID = "11841201"
        private const val NEWSFEED_VIDEO_CUSTOM_TEMPLATE_ID = "11833311"
        const val NEWSFEED_VIDEO_CPV_CUSTOM_TEMPLATE_ID = "11940831"
        const val NEWSFEED_CAROUSEL_AD_TEMPLATE_ID = "11884904"
        private const val NEWSFEED_PROGRAMMATIC_HOLDOUT_NEWSFEED = "pg_holdout_nf"

        const val SOCIAL_AD_TEMPLATE_ID = "11870862"
        const val NEWSFEED_CONTENT_TEMPLATE_ID = "11906613"
        const val NEWSFEED_LGA_PFQ_TEMPLATE_ID = "11983940"
        const val NEWSFEED_LGA_TA_TEMPLATE_ID = "11983541"

        const val NEWSFEED_CLICK_TO_CALL_AD_ID = "11881050"
        const val NEWSFEED_RE_LISTINGS_TEMPLATE_ID = "11999812"
        const val NEWSFEED_IMG_ONLY_TEMPLATE_ID = "11979690"
        const val NAMPLUS_MEDIATION_TEMPLATE_ID = "11984737"

        // Click locations
        const val CLICK_LOCATION_CTA = "cta"
        const val CLICK_LOCATION_SUBJECT = "subject"
        const val CLICK_LOCATION_BODY = "body"
        const val CLICK_LOCATION_IMAGE = "ad_image"
        const val CLICK_LOCATION_OFFER_TEXT = "offer_text"
        const val CLICK_LOCATION_PROFILE_IMAGE = "profile_image"
        const val CLICK_LOCATION_PROFILE_NAME = "profile_name"
        const val CLICK_LOCATION_LAST = "last_item"

        // Callback
        const val CAROUSEL_LAST_ITEM = -1

        // AdUnits
        private const val NEWSFEED_AD_UNIT_ID_PRODUCTION = "/21797588875/newsfeed_production"
        private const val NEWSFEED_AD_UNIT_ID_STAGING = "/21797588875/newsfeed_staging"
        private const val NEWSFEED_AD_UNIT_ID_QA = "/21797588875/newsfeed_qa"
        private const val FSF_AD_UNIT_ID_PRODUCTION = "/21797588875/fsf-production/fsf-ugc-n"
        private const val FSF_AD_UNIT_ID_STAGING = "/21797588875/fsf-test"
        private const val FSF_AD_UNIT_ID_QA = "/21797588875/fsf-qa"
        private const val DIGEST_AD_UNIT_ID_PRODUCTION = "/21797588875/in_app_digest_production"
        private const val DIGEST_AD_UNIT_ID_STAGING = "/21797588875/in_app_digest_staging"
        private const val DIGEST_AD_UNIT_ID_QA = "/21797588875/in_app_digest_qa"

        // Non-personalized ads
        private const val NEWSFEED_NON_PERSONALIZED_ADS = "npa"

        // Click location related parameters
        private const val NEWSFEED_CLICK_LOCATION_IMAGE = "ad_image"
        /**
         * These two repeat the values of CLICK_LOCATION_LAST and CLICK_LOCATION_CTA above. The
         * NEWSFEED instance reads its click location fields from this group, so editing one group
         * does not change the other.
         */
        const val NEWSFEED_CLICK_LOCATION_LAST = "last_item"
        const val NEWSFEED_CLICK_LOCATION_CTA = "cta"
        private const val NEWSFEED_CLICK_LOCATION_OFFER_TEXT = "offer_text"

        // Image templates for FSF and digest
        private const val FSF_IMAGE_CUSTOM_TEMPLATE_ID = "11872115"
        private const val DIGEST_IMAGE_CUSTOM_TEMPLATE_ID = "11910801"

        /**
         * NEWSFEED is the fully populated base for its staging and QA copies. Any field set here
         * also appears in both variants.
         */
        val NEWSFEED = GamConfig(
            adUnitId = NEWSFEED_AD_UNIT_ID_PRODUCTION,
            nonPersonalizedAds = NEWSFEED_NON_PERSONALIZED_ADS,
            dynamicLocalAdId = NEWSFEED_DYNAMIC_LOCAL_AD_ID,
            imageCustomTemplateId = NEWSFEED_IMAGE_CUSTOM_TEMPLATE_ID,
            leadGenCustomTemplateId = NEWSFEED_LEAD_GEN_CUSTOM_TEMPLATE_ID,
            videoCustomTemplateId = NEWSFEED_VIDEO_CUSTOM_TEMPLATE_ID,
            videoCPVCustomTemplateId = NEWSFEED_VIDEO_CPV_CUSTOM_TEMPLATE_ID,
            mediationPartnerCustomTemplateId = NEWSFEED_MEDIATION_PARTNER_CUSTOM_TEMPLATE_ID,
            carouselAdTemplateId = NEWSFEED_CAROUSEL_AD_TEMPLATE_ID,
            socialAdTemplateId = SOCIAL_AD_TEMPLATE_ID,
            contentTemplateId = NEWSFEED_CONTENT_TEMPLATE_ID,
            pfqTemplateId = NEWSFEED_LGA_PFQ_TEMPLATE_ID,
            taTemplateId = NEWSFEED_LGA_TA_TEMPLATE_ID,
            reListingsTemplateId = NEWSFEED_RE_LISTINGS_TEMPLATE_ID,
            clickLocationCta = NEWSFEED_CLICK_LOCATION_CTA,
            clickToCallAdId = NEWSFEED_CLICK_TO_CALL_AD_ID,
            clickLocationImage = NEWSFEED_CLICK_LOCATION_IMAGE,
            clickLocationLast = NEWSFEED_CLICK_LOCATION_LAST,
            imgOnlyTemplateId = NEWSFEED_IMG_ONLY_TEMPLATE_ID,
            clickLocationOfferText = NEWSFEED_CLICK_LOCATION_OFFER_TEXT,
            programmaticHoldoutNewsfeed = NEWSFEED_PROGRAMMATIC_HOLDOUT_NEWSFEED,
            namplusTemplateId = NAMPLUS_MEDIATION_TEMPLATE_ID,
        )
        /**
         * copy replaces only adUnitId and keeps every template id and click location value. These
         * lines must stay below NEWSFEED: companion properties are initialized in textual order,
         * so copying an instance declared further down would run before that instance exists.
         */
        private val NEWSFEED_STAGING = NEWSFEED.copy(adUnitId = NEWSFEED_AD_UNIT_ID_STAGING)
        private val NEWSFEED_QA = NEWSFEED.copy(adUnitId = NEWSFEED_AD_UNIT_ID_QA)
        /**
         * FSF reuses the newsfeed non-personalized-ads value and the NAMPLUS template id, but has
         * its own image template id.
         */
        val FSF = GamConfig(
            adUnitId = FSF_AD_UNIT_ID_PRODUCTION,
            nonPersonalizedAds = NEWSFEED_NON_PERSONALIZED_ADS,
            imageCustomTemplateId = FSF_IMAGE_CUSTOM_TEMPLATE_ID,
            namplusTemplateId = NAMPLUS_MEDIATION_TEMPLATE_ID
        )
        private val FSF_STAGING = FSF.copy(adUnitId = FSF_AD_UNIT_ID_STAGING)
        private val FSF_QA = FSF.copy(adUnitId = FSF_AD_UNIT_ID_QA)
        /**
         * The first two arguments are positional and map to adUnitId and nonPersonalizedAds by
         * constructor order. Both are Strings, so reordering those parameters would silently swap
         * the values rather than fail to compile.
         */
        val DIGEST = GamConfig(
            DIGEST_AD_UNIT_ID_PRODUCTION,
            NEWSFEED_NON_PERSONALIZED_ADS,
            imageCustomTemplateId = DIGEST_IMAGE_CUSTOM_TEMPLATE_ID
        )
        private val DIGEST_STAGING = DIGEST.copy(adUnitId = DIGEST_AD_UNIT_ID_STAGING)
        private val DIGEST_QA = DIGEST.copy(adUnitId = DIGEST_AD_UNIT_ID_QA)

        /**
         * Maps a loader type and environment to one of the nine prebuilt instances. It returns an
         * existing object every time and never builds a new one.
         */
        fun getConfig(
            loaderType: AdType,
            apiConfiguration: ApiConfiguration?,
            isQaNeighborhood: Boolean
        ): GamConfig {
            // Used as an expression with no else, this when must cover every AdType. A new AdType
            // value will not compile until it gets a branch here.
            return when (loaderType) {
                // POPULAR shares every newsfeed setting, including the QA and staging ad units.
                AdType.NEWSFEED, AdType.POPULAR -> {
                    // The QA flag is checked first, so it wins over the API configuration. For
                    // example, isQaNeighborhood = true with STAGING returns NEWSFEED_QA, not
                    // NEWSFEED_STAGING.
                    if (isQaNeighborhood) {
                        NEWSFEED_QA
                    } else if (apiConfiguration?.name == ApiConfiguration.STAGING.name ||
                        apiConfiguration?.name == ApiConfiguration.DEVELOPER.name
                    ) {
                        // Reached when the configuration's name matches STAGING or DEVELOPER. A
                        // null apiConfiguration makes both comparisons false and falls through to
                        // production, as does any other name.
                        NEWSFEED_STAGING
                    } else {
                        NEWSFEED
                    }
                }
                // FSF follows the same precedence: QA flag first, then STAGING or DEVELOPER by
                // name, otherwise production.
                AdType.FSF -> {
                    if (isQaNeighborhood) {
                        FSF_QA
                    } else if (apiConfiguration?.name == ApiConfiguration.STAGING.name ||
                        apiConfiguration?.name == ApiConfiguration.DEVELOPER.name
                    ) {
                        FSF_STAGING
                    } else {
                        FSF
                    }
                }
                // DIGEST uses the same three-way choice. Every digest variant carries only the
                // digest image template id besides its ad unit and non-personalized-ads value.
                AdType.DIGEST -> {
                    if (isQaNeighborhood) {
                        DIGEST_QA
                    } else if (apiConfiguration?.name == ApiConfiguration.STAGING.name ||
                        apiConfiguration?.name == ApiConfiguration.DEVELOPER.name
                    ) {
                        DIGEST_STAGING
                    } else {
                        DIGEST
                    }
                }
            }
        }
    }
}
