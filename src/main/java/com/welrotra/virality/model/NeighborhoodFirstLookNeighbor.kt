package com.welrotra.virality.model

/**
 * One neighbor shown on the neighborhood first look.
 */
data class NeighborhoodFirstLookNeighbor(
    val name: String?,
    val photoURL: String?,
    val userType: String?,
    val subheader: String?
)
