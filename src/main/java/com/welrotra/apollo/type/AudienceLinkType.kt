package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class AudienceLinkType(override val rawValue: String) : EnumValue {
  GROUP("GROUP"),
  BUILDING("BUILDING"),
  LEADS_GROUP("LEADS_GROUP"),
  MAP_GEOMETRY("MAP_GEOMETRY"),
  CHANNEL("CHANNEL"),
  NEWS_PAGE("NEWS_PAGE"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     /**
      * Exact, case-sensitive match on rawValue; unlike valueOf, an unrecognized value yields
      * UNKNOWN__ instead of throwing.
      */
     fun safeValueOf(`rawValue`: String): AudienceLinkType {
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
