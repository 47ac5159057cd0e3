/*
 * Enumerates classified action kinds by exact wire string, with safeValueOf mapping anything
 * unrecognised to UNKNOWN__.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ClassifiedActionType(override val rawValue: String, ) : EnumValue {
  DISCOUNT("DISCOUNT"),

  RENEW("RENEW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Case-sensitive, so "renew" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ClassifiedActionType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
