/*
 * Promo types as GraphQL enum values, each rawValue identical to its constant name, so the
 * server's enum strings are read and sent unchanged.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class PromoType(override val rawValue: String) : EnumValue {
  PLACEHOLDER("PLACEHOLDER"),
  CLASSIFIEDS("CLASSIFIEDS"),
  REAL_ESTATE_LISTINGS("REAL_ESTATE_LISTINGS"),
  REAL_ESTATE_HOME_DASHBOARD("REAL_ESTATE_HOME_DASHBOARD"),
  REAL_ESTATE_SPONSORSHIP("REAL_ESTATE_SPONSORSHIP"),
  REAL_ESTATE_LEAD_GEN_QUESTIONS("REAL_ESTATE_LEAD_GEN_QUESTIONS"),
  REAL_ESTATE_LEAD_GEN_TIPS("REAL_ESTATE_LEAD_GEN_TIPS"),
  REAL_ESTATE_LEAD_GEN_LINKS("REAL_ESTATE_LEAD_GEN_LINKS"),
  STATIC_A("STATIC_A"),
  CHANNELS("CHANNELS"),
  POSTCARD_REWARD("POSTCARD_REWARD"),
  OFFERS_CAROUSEL("OFFERS_CAROUSEL"),
  THIRD_PARTY_AD("THIRD_PARTY_AD"),
  SPONSORED_POST("SPONSORED_POST"),
  CHECKLIST_AND_INVITE_PROMPT("CHECKLIST_AND_INVITE_PROMPT"),
  EVENTS_ROLLUP("EVENTS_ROLLUP"),
  UNIMPLEMENTED("UNIMPLEMENTED"),
  PROMPT_RECOMMENDATIONS("PROMPT_RECOMMENDATIONS"),
  NAMPLUS_AD("NAMPLUS_AD"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Does a linear, case-sensitive search over values(); an unlisted value such as "NEW_PROMO"
     * yields UNKNOWN__ instead of an exception, so callers must handle that constant.
     */
    fun safeValueOf(rawValue: String): PromoType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
