package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single category returned by a category search
 */
@JsonClass(generateAdapter = true)
data class CategorySearchResult(
    @Json(name = "category_id")
        val categoryId: Long,
    @Json(name = "category_name")
        val categoryName: String
)
