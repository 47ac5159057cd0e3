/*
 * Maps phone-confirmation actions to their GraphQL raw names.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * The action you are taking on the phone number confirmation.
 */
enum class UpdatePhoneConfirmationStatusAction(
  override val rawValue: String
) : EnumValue {
  SUBMIT_PHONE("SUBMIT_PHONE"),
  EDIT_PHONE("EDIT_PHONE"),
  DELETE_PHONE("DELETE_PHONE"),
  SUBMIT_CODE("SUBMIT_CODE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Finds the first constant whose rawValue matches; an unmatched string such as "submit_code"
     * yields UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): UpdatePhoneConfirmationStatusAction =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
