package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.welrotra.network.ApiConstants

/**
 * Moshi adapter for [ApiConstants.AddressVisibility], which the API sends as its int id.
 */
object AddressVisibilityAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.AddressVisibility =
    ApiConstants.AddressVisibility.values().firstOrNull { it.id == id } ?: throw JsonDataException("Unknown AddressVisibility id: $id")

  @ToJson
  fun toJson(value: ApiConstants.AddressVisibility): Int = value.id
}
