/*
 * Classifies feed entries by kind as GraphQL enum values, from posts and comments to rollups and
 * nearby modules; rawValue strings equal the constant names.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class FeedItemType(
  override val rawValue: String
) : EnumValue {
  PROMO("PROMO"),

  POST("POST"),

  CLASSIFIED("CLASSIFIED"),

  CLASSIFIED_ROLLUP("CLASSIFIED_ROLLUP"),

  SYSTEM_ANNOUNCEMENT("SYSTEM_ANNOUNCEMENT"),

  NEW_MEMBER_ANNOUNCEMENT_ROLLUP("NEW_MEMBER_ANNOUNCEMENT_ROLLUP"),

  COMMENT("COMMENT"),

  ROLLUP("ROLLUP"),

  ROLLUP_ITEM("ROLLUP_ITEM"),

  NOTIFICATION("NOTIFICATION"),

  BUSINESS_CATEGORY_LIST("BUSINESS_CATEGORY_LIST"),

  NEARBY_SEARCH("NEARBY_SEARCH"),

  NEARBY_ADD_RECOMMENDATION("NEARBY_ADD_RECOMMENDATION"),

  NEARBY_CLAIM_BUSINESS("NEARBY_CLAIM_BUSINESS"),

  NEARBY_OFFERS_ROLLUP("NEARBY_OFFERS_ROLLUP"),

  NEARBY_NEIGHBORHOOD_FAVORITES_BANNER("NEARBY_NEIGHBORHOOD_FAVORITES_BANNER"),

  NEARBY_PROMOS("NEARBY_PROMOS"),

  GENERIC("GENERIC"),

  NEARBY_LOCATION_PICKER("NEARBY_LOCATION_PICKER"),

  NEARBY_TOP_ATTRACTIONS("NEARBY_TOP_ATTRACTIONS"),

  EVENT("EVENT"),

  SEARCH("SEARCH"),

  TOP_LINE_COMMENT("TOP_LINE_COMMENT"),

  /**
   * Code that switches on this type should handle UNKNOWN__, because safeValueOf returns it for
   * any unmatched string.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Compares against rawValue, not name, though they coincide here; "TOP_LINE_COMMENT" matches
     * while "top_line_comment" becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedItemType = values()
      .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
