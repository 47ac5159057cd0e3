/*
 * Enumerates rollup kinds as GraphQL enum values, with UNKNOWN__ catching strings that match none
 * of CAROUSEL, LIST or GRID.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedItemRollupType(
  override val rawValue: String
) : EnumValue {
  CAROUSEL("CAROUSEL"),

  LIST("LIST"),

  GRID("GRID"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): FeedItemRollupType = values()
      .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
