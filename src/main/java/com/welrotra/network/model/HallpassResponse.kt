/*
 * Carries two string fields, hp and hpd, decoded by Moshi, and toJsonObject copies both into a new
 * org.json JSONObject under the same keys.
 */
package com.welrotra.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class HallpassResponse(
    @Json(name = "hp")
    val hp : String,
    @Json(name="hpd")
    val hpd : String
) {
    fun toJsonObject() : JSONObject? {
        val json = JSONObject()
        json.put("hp", hp)
        json.put("hpd", hpd)
        return json
    }
}
