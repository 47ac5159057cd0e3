/*
 * JSON-mapped street and city of a business. getBusinessAddress joins the non-empty parts as
 * "street, city", so a null street with city "X" yields "X", and neither part yields "".
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessAddress(
    @Json(name = "city") val city: String? = null,
    @Json(name = "street") val street: String? = null
) {

  fun getBusinessAddress(): String {
    val result = StringBuilder()
    appendAddressString(result, street)
    appendAddressString(result, city)
    return result.toString()
  }

  private fun appendAddressString(stringBuilder: StringBuilder, input: String?) {
    if (input.isNullOrEmpty()) {
      return
    }
    if (stringBuilder.isNotEmpty()) {
      stringBuilder.append(", ")
    }
    stringBuilder.append(input)
  }
}
