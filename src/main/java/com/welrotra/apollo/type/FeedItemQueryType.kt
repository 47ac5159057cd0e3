/*
 * Names the feed item kinds a query can request, each sent as a rawValue identical to its constant
 * name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * What type of feed item to return.
 */
enum class FeedItemQueryType(
  override val rawValue: String
) : EnumValue {
  POST("POST"),

  PROMO("PROMO"),

  GOOGLE_CREATIVE("GOOGLE_CREATIVE"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is case-sensitive, so "Post" returns UNKNOWN__ instead of POST.
     */
    fun safeValueOf(rawValue: String): FeedItemQueryType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
