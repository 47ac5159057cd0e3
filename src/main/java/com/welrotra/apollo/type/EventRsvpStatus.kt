/*
 * Enumerates RSVP states as GraphQL enum values, each with a rawValue identical to its constant
 * name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class EventRsvpStatus(
  override val rawValue: String
) : EnumValue {
  NOT_YET_REPLIED("NOT_YET_REPLIED"),

  ATTENDING("ATTENDING"),

  MAYBE_ATTENDING("MAYBE_ATTENDING"),

  NOT_ATTENDING("NOT_ATTENDING"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "attending" yields UNKNOWN__ rather than an
     * exception.
     */
    fun safeValueOf(rawValue: String): EventRsvpStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
