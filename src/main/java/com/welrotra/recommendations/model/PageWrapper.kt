/*
 * Holds pages keyed by string; pages is null when the JSON has no pages field.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageWrapper(
    @Json(name = "pages")
    val pages: Map<String, Page>? = null,
)
