package com.example.businessonboarding.repository.metablocks

import com.squareup.moshi.JsonClass

/**
 * The page being claimed and whether its owner still has to verify it.
 */
@JsonClass(generateAdapter = true)
data class ClaimingBusinessContext(
    var page_id: String,
    var verification_required: Boolean,
)
