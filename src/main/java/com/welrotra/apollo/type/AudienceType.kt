/*
 * Maps audience-kind strings to enum constants, and each constant's rawValue equals its name.
 * safeValueOf scans values() in order and falls back to UNKNOWN__, so an unrecognized string does
 * not throw.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class AudienceType(override val rawValue: String) : EnumValue {
  NEIGHBORHOOD_AUDIENCE("NEIGHBORHOOD_AUDIENCE"),
  NEARBY_AUDIENCE("NEARBY_AUDIENCE"),
  GROUP_AUDIENCE("GROUP_AUDIENCE"),
  NEARBY_LEADS_AUDIENCE("NEARBY_LEADS_AUDIENCE"),
  SELECTIVE_NEARBY_AUDIENCE("SELECTIVE_NEARBY_AUDIENCE"),
  BUILDING_AUDIENCE("BUILDING_AUDIENCE"),
  PAGES_AUDIENCE("PAGES_AUDIENCE"),
  LOCAL_AREA_AUDIENCE("LOCAL_AREA_AUDIENCE"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     fun safeValueOf(`rawValue`: String): AudienceType {
     	// The match is exact and case-sensitive, so "group_audience" yields UNKNOWN__.
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
