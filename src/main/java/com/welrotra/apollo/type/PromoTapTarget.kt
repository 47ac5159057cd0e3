/*
 * Promo tap targets as GraphQL enum values; safeValueOf maps any string other than the listed raw
 * values to UNKNOWN__.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PromoTapTarget(override val rawValue: String) : EnumValue {
  NO_ACTION("NO_ACTION"),
  WEB_LINK("WEB_LINK"),
  INVITATIONS("INVITATIONS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PromoTapTarget = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
