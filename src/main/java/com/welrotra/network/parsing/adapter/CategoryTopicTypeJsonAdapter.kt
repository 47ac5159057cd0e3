package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.welrotra.network.ApiConstants

/**
 * Moshi adapter for [ApiConstants.CategoryTopicType], which the API sends as its int id.
 */
object CategoryTopicTypeJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.CategoryTopicType =
    ApiConstants.CategoryTopicType.values().firstOrNull { it.id == id } ?: throw JsonDataException("Unknown CategoryTopicType id: $id")

  @ToJson
  fun toJson(value: ApiConstants.CategoryTopicType): Int = value.id
}
