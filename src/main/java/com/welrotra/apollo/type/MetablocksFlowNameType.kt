package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class MetablocksFlowNameType(
  override val rawValue: String
) : EnumValue {
  ONBOARDING_FLOW("ONBOARDING_FLOW"),
  REC_FLOW("REC_FLOW"),
  DIRECT_REC_FLOW("DIRECT_REC_FLOW"),
  DIRECT_REC_BIZ_SEARCH_FLOW("DIRECT_REC_BIZ_SEARCH_FLOW"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely returns a value of [MetablocksFlowNameType] for the given raw value.
     * Unrecognized raw values will be mapped to [MetablocksFlowNameType.UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): MetablocksFlowNameType {
      // Linear scan over all five constants, UNKNOWN__ included; any flow name not matching
      // exactly, differently cased ones too, falls through to UNKNOWN__.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      return UNKNOWN__
    }
  }
}
