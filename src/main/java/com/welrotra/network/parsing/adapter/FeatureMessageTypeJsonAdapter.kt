package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.welrotra.network.ApiConstants
import java.util.Locale

/**
 * Moshi adapter for [ApiConstants.FeatureMessageType], which the API names in lower case (as the
 * keys of the session's feature message map).
 */
object FeatureMessageTypeJsonAdapter {
  @FromJson
  fun fromJson(name: String): ApiConstants.FeatureMessageType =
    ApiConstants.FeatureMessageType.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
      ?: throw JsonDataException("Unknown feature message type: $name")

  @ToJson
  fun toJson(value: ApiConstants.FeatureMessageType): String = value.name.lowercase(Locale.US)
}
