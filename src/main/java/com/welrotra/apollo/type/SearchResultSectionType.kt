/*
 * Maps search result section names sent by the server to enum constants.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class SearchResultSectionType(override val rawValue: String) : EnumValue {
  PROMO("PROMO"),

  USER("USER"),

  LOCAL_SERVICE("LOCAL_SERVICE"),

  BUSINESS("BUSINESS"),

  POST("POST"),

  /**
   *  Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "post" or a newly added name returns UNKNOWN__
     * instead of throwing like valueOf.
     */
    fun safeValueOf(rawValue: String): SearchResultSectionType {
      return values().find {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
