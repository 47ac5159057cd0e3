package com.welrotra.leadsnetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class for Leads Body Data
 */
@JsonClass(generateAdapter = true)
data class ContentBody(
        @Json(name = "title")
        val title: Text? = null,
        @Json(name = "description")
        val description: Text? = null,
        @Json(name = "cta_button")
        val ctaButton: CtaButton? = null,
        @Json(name = "cancel_button")
        val cancelButton: CtaButton? = null,
        @Json(name = "items")
        val items: List<ContentBodyItem>? = null,
        @Json(name = "image")
        val image: Image? = null,
        @Json(name = "icon")
        val icon: Icon? = null,
        @Json(name = "background_color")
        val backgroundColor: ColorModel? = null,
        @Json(name = "more_information_link")
        val moreInformationLink: String? = null,
        @Json(name = "height")
        val height: Int? = null,
        @Json(name = "width")
        val width: Int? = null,
        @Json(name = "tracking")
        val tracking: String? = null
)
