/*
 * Moshi-serialisable set of four boolean privacy switches, each bound to its JSON key through the
 * constants in PrivacySettingsKt and returned by fetchSettings.
 */
package com.welrotra.settings.privacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacySettings(
    @Json(name = SHARE_RECOMMENDATION)
    val isShareRecommendationsPublicly: Boolean,
    @Json(name = DISCOVER_BY_EMAIL)
    val emailDiscoveryEnabled: Boolean,
    @Json(name = DISCOVER_BY_PHONE)
    val phoneDiscoveryEnabled: Boolean,
    @Json(name = SYNC_CONTACTS)
    val syncContactsEnabled: Boolean
)
