/*
 * Enumerates section item kinds, each carrying its wire string as rawValue. safeValueOf scans
 * values() linearly and returns UNKNOWN__ instead of throwing when no constant matches.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UserGroupsSectionItemType(override val rawValue: String) : EnumValue {
  GROUPS_LIST("GROUPS_LIST"),
  LARGE_ROLLUP_WITH_OVERLAY("LARGE_ROLLUP_WITH_OVERLAY"),
  SINGLE_IMAGE("SINGLE_IMAGE"),
  EMPTY_RESULT("EMPTY_RESULT"),
  MEDIUM_ROLLUP("MEDIUM_ROLLUP"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserGroupsSectionItemType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
