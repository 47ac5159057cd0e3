/*
 * Maps the GraphQL group privacy enum onto Kotlin values. safeValueOf matches rawValue exactly, so
 * "private" falls back to UNKNOWN__.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UserGroupPrivacyType(override val rawValue: String) : EnumValue {
  PUBLIC("PUBLIC"),
  PRIVATE("PRIVATE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserGroupPrivacyType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
