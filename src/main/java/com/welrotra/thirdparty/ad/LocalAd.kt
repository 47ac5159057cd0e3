/*
 * Describes a local ad's advertiser, partner, page, logo and recommendation count, with each field
 * defaulting to an empty string.
 */
package com.welrotra.thirdparty.ad

open class LocalAd(
    open val advertiserName: String? = "",
    open val partnerName: String? = "",
    open val pageUrl: String? = "",
    open val pageId: String? = "",
    open val logoImage: String? = "",
    open val recommendationCount: String? = ""
)
