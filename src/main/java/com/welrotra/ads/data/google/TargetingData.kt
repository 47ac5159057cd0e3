/*
 * Holds ad targeting values read from the JSON keys kv, ppid, local_sub, personalized_ads and
 * asid; kv and ppid default to empty, the rest to null.
 */
package com.welrotra.ads.data.google

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetingData(
    @Json(name = "kv")
    val userTargeting: Map<String, String> = mapOf(),
    @Json(name = "ppid")
    val ppid: String = "",
    @Json(name = "local_sub")
    val localSub: Map<String, String>? = null,
    @Json(name = "personalized_ads")
    val personalizedAds: Boolean? = null,
    @Json(name = "asid")
    val asid: String? = null,
)
