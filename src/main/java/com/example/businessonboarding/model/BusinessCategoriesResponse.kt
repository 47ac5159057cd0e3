package com.example.businessonboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group of business topics; the page creation screen offers the taggable ones.
 */
@JsonClass(generateAdapter = true)
data class BusinessCategoriesResponse(
    @Json(name = "taggable_topics") val taggableTopics: List<BusinessCategory> = emptyList(),
)
