/*
 * Holds one business search result with a default for every property (null, empty, false or zero);
 * businessWebsite is private, so only the class itself can read it.
 */
package com.example.businessonboarding.model

data class BusinessSearchResponse(
    val avatarPhoto: String? = null,
    val businessCategories: List<BusinessCategory> = emptyList(),
    val businessName: String? = null,
    val businessFullAddress: String? = null,
    val businessEmail: String? = null,
    private val businessWebsite: String? = null,
    val gaiaId: String? = null,
    val hasOwner: Boolean = false,
    val isDeferrable: Boolean = false,
    val pageId: String? = null,
    val phoneNumber: String? = null,
    val recommendationCount: Int = 0,
    val requiresVerification: Boolean = false
)
