/*
 * Holds an optional endpoint and redirect link, both null when absent.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnClickAction(
  @Json(name = "endpoint") val endpoint: Endpoint? = null,
  @Json(name = "redirect_link") val link: Link? = null
)
