package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ArrowDirection(override val rawValue: String) : EnumValue {
  UP("UP"),
  DOWN("DOWN"),
  LEFT("LEFT"),
  RIGHT("RIGHT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ArrowDirection = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
