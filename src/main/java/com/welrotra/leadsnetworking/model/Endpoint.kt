/*
 * Describes a request target; absent keys give a null url, null params and the GET method.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Endpoint(
  @Json(name = "url") val url: String? = null,
  @Json(name = "http_method") val httpMethod: HttpMethod = HttpMethod.GET,
  @Json(name = "params") val params: Map<String, String>? = null
)
