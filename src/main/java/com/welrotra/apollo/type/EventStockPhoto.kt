/*
 * Lists event stock photo choices as GraphQL enum values, with numbered variants per category and
 * a rawValue that repeats each constant name.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class EventStockPhoto(
  override val rawValue: String
) : EnumValue {
  CLASSES_1("CLASSES_1"),

  CONCERTS_1("CONCERTS_1"),

  CONCERTS_2("CONCERTS_2"),

  FESTIVALS_1("FESTIVALS_1"),

  FESTIVALS_2("FESTIVALS_2"),

  FUNDRAISERS_1("FUNDRAISERS_1"),

  MEETINGS_1("MEETINGS_1"),

  OPENHOUSES_1("OPENHOUSES_1"),

  OPENHOUSES_2("OPENHOUSES_2"),

  OTHER_1("OTHER_1"),

  OTHER_2("OTHER_2"),

  SALES_1("SALES_1"),

  SALES_2("SALES_2"),

  SCHOOL_1("SCHOOL_1"),

  SCHOOL_2("SCHOOL_2"),

  SPORTS_1("SPORTS_1"),

  SPORTS_2("SPORTS_2"),

  /**
   * Stands in for any incoming string that matches no constant here.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans a fresh values() array linearly on each call, so "SPORTS_3" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EventStockPhoto = values()
      .find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
