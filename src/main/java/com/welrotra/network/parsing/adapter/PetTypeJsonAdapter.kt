package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.welrotra.network.ApiConstants

/**
 * Moshi adapter for [ApiConstants.PetType], which the API sends as its int id.
 */
object PetTypeJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.PetType =
    ApiConstants.PetType.values().firstOrNull { it.id == id } ?: throw JsonDataException("Unknown PetType id: $id")

  @ToJson
  fun toJson(value: ApiConstants.PetType): Int = value.id
}
