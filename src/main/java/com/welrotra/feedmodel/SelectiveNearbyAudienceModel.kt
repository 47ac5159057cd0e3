package com.welrotra.feedmodel

/**
 * Represents a neighborhood that a user may select, along with whether the neighborhood is
 * currently selected.
 */
data class SelectiveNearbyAudienceModel(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
