/*
 * Immutable value holding an interested buyer's id, display name and image URL.
 */
package com.welrotra.classifieds.model

data class InterestedBuyerProfile(
    val id: String,
    val name: String,
    val imageUrl: String,
)
