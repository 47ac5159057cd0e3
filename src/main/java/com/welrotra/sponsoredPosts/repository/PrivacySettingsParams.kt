/*
 * Request body that wraps the list of privacy settings under one key.
 */
package com.welrotra.sponsoredPosts.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacySettingsParams(
  @Json(name = "settings") val settings: List<PrivacySetting>,
)
