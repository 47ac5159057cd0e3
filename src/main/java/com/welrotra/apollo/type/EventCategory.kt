package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * Lists event categories, each carrying the exact string used on the wire, with UNKNOWN__ as a
 * catch-all.
 */
enum class EventCategory(override val rawValue: String) : EnumValue {
  USER("USER"),
  MEETING("MEETING"),
  GARAGE_SALE("GARAGE_SALE"),
  PARTY("PARTY"),
  CLASS("CLASS"),
  CONCERT("CONCERT"),
  FESTIVAL("FESTIVAL"),
  SCHOOL_EVENT("SCHOOL_EVENT"),
  FUNDRAISER("FUNDRAISER"),
  OPEN_HOUSE("OPEN_HOUSE"),
  SPORTS("SPORTS"),
  OTHER("OTHER"),
  NNO("NNO"),
  /**
   *  Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans all constants with a case-sensitive match: "PARTY" gives PARTY, while "party" or any
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EventCategory =   values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
