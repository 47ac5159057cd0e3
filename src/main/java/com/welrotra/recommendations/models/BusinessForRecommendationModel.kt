/*
 * Immutable recommendation entry for a business with its recommendation count.
 */
package com.welrotra.recommendations.models

data class BusinessForRecommendationModel(
        val id: String,
        val name: String,
        val address: String?,
        val avatarUrl: String?,
        val recCount: Int
)
