/*
 * Models a leads menu page read from JSON: an optional title, modal content, a list of page
 * contents, a page-load action and a footer, each null when missing.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeadsMenu(
    @Json(name = "title")
    val title: Text? = null,
    @Json(name = "modal_content")
    val modalContent: Content? = null,
    @Json(name = "page_content")
    val pageContent: List<Content>? = null,
    @Json(name = "on_page_load")
    val onPageLoad: OnClickAction? = null,
    @Json(name = "footer")
    val footer: Footer? = null,
)
