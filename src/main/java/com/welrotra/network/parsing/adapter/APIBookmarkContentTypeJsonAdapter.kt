package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import com.welrotra.network.ApiConstants

/**
 * Moshi adapter for [ApiConstants.APIBookmarkContentType], which the API sends as its int id.
 */
object APIBookmarkContentTypeJsonAdapter {
  @FromJson
  fun fromJson(id: Int): ApiConstants.APIBookmarkContentType =
    ApiConstants.APIBookmarkContentType.values().firstOrNull { it.id == id } ?: throw JsonDataException("Unknown APIBookmarkContentType id: $id")

  @ToJson
  fun toJson(value: ApiConstants.APIBookmarkContentType): Int = value.id
}
