/*
 * Maps raw state strings to MyClassifiedsState constants. safeValueOf searches values() linearly
 * and returns UNKNOWN__ for any string that matches no constant.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class MyClassifiedsState(
  override val rawValue: String
) : EnumValue {
  AVAILABLE("AVAILABLE"),

  DELETED("DELETED"),

  STALE("STALE"),

  SOLD("SOLD"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    fun safeValueOf(rawValue: String): MyClassifiedsState = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
