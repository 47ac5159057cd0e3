package com.welrotra.virality.model

/**
 * Three neighbors' photos with a line about the rest of the neighborhood.
 */
data class NeighborhoodFirstLookFacePile(
    val photo1: String?,
    val photo2: String?,
    val photo3: String?,
    val text: String?
)
