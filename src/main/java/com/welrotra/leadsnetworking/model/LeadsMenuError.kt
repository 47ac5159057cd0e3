/*
 * Describes an error page read from JSON: an optional title, an image string, a CtaButton and a
 * page-load action, all null when absent.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeadsMenuError(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "cta_button")
    val ctaButton: CtaButton? = null,
    @Json(name = "on_page_load")
    val onPageLoad: OnClickAction? = null,
)
