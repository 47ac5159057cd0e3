package com.example.businessonboarding.model

/**
 * The page that a claim created or took over.
 */
data class ClaimBusinessResponse(
    val pageId: String? = null,
)
