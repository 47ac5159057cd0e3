package com.example.businessonboarding.repository.metablocks

import com.squareup.moshi.JsonClass

/**
 * What the flow service needs to know about this onboarding, sent as JSON with every step request.
 */
@JsonClass(generateAdapter = true)
data class BusinessOnboardingContext(
    val id: String,
    val entry_source: String,
    val claiming_business: ClaimingBusinessContext,
)
