/*
 * Lists the metablocks action values used in GraphQL data, each constant carrying the exact raw
 * string that goes on the wire. The companion's safeValueOf turns an incoming string back into a
 * constant by linear search. Strings that no constant lists map to UNKNOWN__, so lookups never
 * throw.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class MetablocksActionType(
  override val rawValue: String
) : EnumValue {
  /**
   * Several actions come as suffixed variants (BIZ_HAS_PHONE, BIZ_NO_PHONE, NO_BIZ); the
   * unsuffixed ACCOUNT_SELECTED, BUSINESS_ACCOUNT_CREATED, ACCOUNT_LOGGED_IN and
   * BUSINESS_ADDRESS_ENTERED below are separate values, not aliases.
   */
  ACCOUNT_SELECTED_BIZ_HAS_PHONE("ACCOUNT_SELECTED_BIZ_HAS_PHONE"),
  ACCOUNT_SELECTED_BIZ_NO_PHONE("ACCOUNT_SELECTED_BIZ_NO_PHONE"),
  ACCOUNT_SELECTED_NO_BIZ("ACCOUNT_SELECTED_NO_BIZ"),
  SIGN_UP_SELECTED("SIGN_UP_SELECTED"),
  BUSINESS_ACCOUNT_CREATED_BIZ_HAS_PHONE("BUSINESS_ACCOUNT_CREATED_BIZ_HAS_PHONE"),
  BUSINESS_ACCOUNT_CREATED_BIZ_NO_PHONE("BUSINESS_ACCOUNT_CREATED_BIZ_NO_PHONE"),
  BUSINESS_ACCOUNT_CREATED_BIZ_NO_BIZ("BUSINESS_ACCOUNT_CREATED_BIZ_NO_BIZ"),
  ACCOUNT_LOGIN_SELECTED("ACCOUNT_LOGIN_SELECTED"),
  ACCOUNT_LOGGED_IN_BIZ_HAS_PHONE("ACCOUNT_LOGGED_IN_BIZ_HAS_PHONE"),
  ACCOUNT_LOGGED_IN_BIZ_NO_PHONE("ACCOUNT_LOGGED_IN_BIZ_NO_PHONE"),
  ACCOUNT_LOGGED_IN_NO_BIZ("ACCOUNT_LOGGED_IN_NO_BIZ"),
  BUSINESS_NAME_ENTERED("BUSINESS_NAME_ENTERED"),
  BUSINESS_ADDRESS_ENTERED_BIZ_HAS_PHONE("BUSINESS_ADDRESS_ENTERED_BIZ_HAS_PHONE"),
  BUSINESS_ADDRESS_ENTERED_BIZ_NO_PHONE("BUSINESS_ADDRESS_ENTERED_BIZ_NO_PHONE"),
  VERIFICATION_TEXT_SELECTED("VERIFICATION_TEXT_SELECTED"),
  VERIFICATION_CALL_SELECTED("VERIFICATION_CALL_SELECTED"),
  VERIFICATION_DEFERRED("VERIFICATION_DEFERRED"),
  BUSINESS_VERIFIED("BUSINESS_VERIFIED"),
  BUSINESS_PAGE_CLAIMED("BUSINESS_PAGE_CLAIMED"),
  BUSINESS_TOPIC_SAVED("BUSINESS_TOPIC_SAVED"),
  CHANGE_BUSINESS_TOPIC("CHANGE_BUSINESS_TOPIC"),
  CANCEL_SELECTED("CANCEL_SELECTED"),
  ACCOUNT_SELECTED("ACCOUNT_SELECTED"),
  BUSINESS_ACCOUNT_CREATED("BUSINESS_ACCOUNT_CREATED"),
  ACCOUNT_LOGGED_IN("ACCOUNT_LOGGED_IN"),
  BUSINESS_ADDRESS_ENTERED("BUSINESS_ADDRESS_ENTERED"),
  SEARCH_BUSINESS("SEARCH_BUSINESS"),
  MODIFY_AUDIENCE_SELECTED("MODIFY_AUDIENCE_SELECTED"),
  REC_CREATED("REC_CREATED"),
  BUSINESS_SELECTED("BUSINESS_SELECTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Safely returns a value of [MetablocksActionType] for the given raw value.
     * Unrecognized raw values will be mapped to [MetablocksActionType.UNKNOWN__]
     */
    fun safeValueOf(rawValue: String): MetablocksActionType {
      // Matches on rawValue, not on the constant name, so the comparison is exact and
      // case-sensitive; for example, "rec_created" does not match REC_CREATED.
      values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      // Reached for any unlisted string; the raw text is dropped here, so it cannot be recovered
      // from the result.
      return UNKNOWN__
    }
  }
}
