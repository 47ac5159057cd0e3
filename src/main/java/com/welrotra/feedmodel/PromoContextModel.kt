package com.welrotra.feedmodel

import java.io.Serializable

/**
 * Data model for promo that is included on post.
 */
data class PromoContextModel(
    val postId: String,
    val numRecommendations: Int,
    val numImpressions: Int,
    val businessCard: BusinessCardModel?
) : Serializable
