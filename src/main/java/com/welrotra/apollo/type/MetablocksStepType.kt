/*
 * Lists the metablocks step values used in GraphQL data, with each raw string matching its
 * constant's name. safeValueOf resolves a string to a step by scanning values() in declaration
 * order. Anything unmatched maps to UNKNOWN__ instead of throwing.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class MetablocksStepType(
  override val rawValue: String
) : EnumValue {
  ACCOUNT_SELECTION("ACCOUNT_SELECTION"),
  BUSINESS_ACCOUNT_SIGN_UP("BUSINESS_ACCOUNT_SIGN_UP"),
  ACCOUNT_LOGIN("ACCOUNT_LOGIN"),
  BUSINESS_NAME_INPUT("BUSINESS_NAME_INPUT"),
  BUSINESS_ADDRESS_INPUT("BUSINESS_ADDRESS_INPUT"),
  BUSINESS_VERIFICATION_SELECTION("BUSINESS_VERIFICATION_SELECTION"),
  BUSINESS_VERIFICATION_TEXT("BUSINESS_VERIFICATION_TEXT"),
  BUSINESS_VERIFICATION_CALL("BUSINESS_VERIFICATION_CALL"),
  BUSINESS_INFORMATION_REVIEW("BUSINESS_INFORMATION_REVIEW"),
  BUSINESS_TOPIC_SELECTION("BUSINESS_TOPIC_SELECTION"),
  BUSINESS_ALREADY_CLAIMED("BUSINESS_ALREADY_CLAIMED"),
  BUSINESS_NAME_INPUT_ACCOUNT("BUSINESS_NAME_INPUT_ACCOUNT"),
  BIZ_SEARCH("BIZ_SEARCH"),
  DIRECT_REC_COMPOSER("DIRECT_REC_COMPOSER"),
  AUDIENCE_SELECTION("AUDIENCE_SELECTION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely returns a value of [MetablocksStepType] for the given raw value.
     * Unrecognized raw values will be mapped to [MetablocksStepType.UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): MetablocksStepType {
      // Raw values are unique, so the first exact match is the only possible match.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      // Also covers casing differences, since the comparison is case-sensitive.
      return UNKNOWN__
    }
  }
}
