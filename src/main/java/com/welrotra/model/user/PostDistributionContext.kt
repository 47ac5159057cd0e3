/*
 * Moshi-read context for a distributed post: version strings, a new flag, a title and a url. No
 * property has a default, so each must appear in the JSON.
 */
package com.welrotra.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDistributionContext(
    @Json(name = "distributed_version") var distributedVersion: String,
    @Json(name = "privacy_policy_version") var privacyPolicyVersion: String,
    @Json(name = "is_new") var isNew: Boolean,
    var title: String,
    var url: String
)

