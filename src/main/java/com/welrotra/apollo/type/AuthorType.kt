package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class AuthorType(override val rawValue: String) : EnumValue {
  NEIGHBOR("NEIGHBOR"),
  CITY_AGENCY("CITY_AGENCY"),
  PAGES("PAGES"),
  STAFF("STAFF"),
  NEWS_PAGES("NEWS_PAGES"),
  ANONYMIZED("ANONYMIZED"),

  /**
   * Fallback returned by [safeValueOf] for a [rawValue] that matches no other value.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
     /**
      * Unlike valueOf, this never throws; any string not equal to a listed rawValue returns
      * UNKNOWN__.
      */
     fun safeValueOf(`rawValue`: String): AuthorType {
     	return values().firstOrNull {
        `rawValue` == it.rawValue
      } ?: UNKNOWN__
    }
  }
}
