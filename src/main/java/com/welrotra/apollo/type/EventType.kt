/*
 * Holds event types as GraphQL enum values; AD is the only known type besides the fallback.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Event types.
 */
enum class EventType(
  override val rawValue: String
) : EnumValue {
  AD("AD"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): EventType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
