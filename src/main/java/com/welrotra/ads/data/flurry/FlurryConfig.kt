/*
 * Chooses the ad space name that Flurry loads ads from, with one production and one staging config
 * for each of two placements. getConfig picks among them by ad type and API environment. Each
 * staging value is a copy of its production value with only adUnitId changed. The constructor is
 * private, so callers get configs from the companion.
 */
package com.welrotra.ads.data.flurry

import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration

/**
 * This config provides Flurry with the ad space to load ads from.
 */
data class FlurryConfig private constructor (val adUnitId: String) {

    companion object {
        val FSF = FlurryConfig(FSF_AD_SPACE_NAME_PRODUCTION)
        val FSF_STAGING = FSF.copy(adUnitId = FSF_AD_SPACE_NAME_STAGING)

        val NEWSFEED = FlurryConfig(NEWSFEED_AD_SPACE_NAME_PRODUCTION)
        val NEWSFEED_STAGING = NEWSFEED.copy(adUnitId = NEWSFEED_AD_SPACE_NAME_STAGING)

        const val FLURRY_TIMEOUT_THRESHOLD = 10_000L

        const val FSF_AD_SPACE_NAME_PRODUCTION = "fsf_production"
        const val FSF_AD_SPACE_NAME_STAGING = "fsf_staging"

        const val NEWSFEED_AD_SPACE_NAME_PRODUCTION = "newsfeed_production"
        const val NEWSFEED_AD_SPACE_NAME_STAGING = "newsfeed_staging"

        const val IAB_CONSENT_KEY = "iab"

        /**
         * Any ad type other than NEWSFEED gets an FSF config. Environments are matched by name:
         * STAGING and DEVELOPER select staging, while a null configuration or any other name falls
         * through to production.
         */
        fun getConfig(loaderType: AdType, apiConfiguration: ApiConfiguration?) =
            if (loaderType == AdType.NEWSFEED) {
                // NSFD
                if (apiConfiguration?.name == ApiConfiguration.STAGING.name || apiConfiguration?.name == ApiConfiguration.DEVELOPER.name) {
                    NEWSFEED_STAGING
                } else {
                    NEWSFEED
                }
            } else {
                if (apiConfiguration?.name == ApiConfiguration.STAGING.name || apiConfiguration?.name == ApiConfiguration.DEVELOPER.name) {
                    FSF_STAGING
                } else {
                    FSF
                }
            }
    }
}
