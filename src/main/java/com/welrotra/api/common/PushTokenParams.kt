/*
 * Request body for registering a push device token, serialized by Moshi under snake_case keys,
 * where every property has a default.
 */
package com.welrotra.api.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushTokenParams (
    @Json(name = "device_token") val deviceToken: String = "",
    @Json(name = "platform") val platform: String = "",
    @Json(name = "old_device_token") val oldDeviceToken: String? = null,
    @Json(name = "disabled") val disabled: Boolean? = null
)
