/*
 * Lists the contact point kinds as GraphQL enum values, each carrying the exact string exchanged
 * with the server; safeValueOf maps such a string back to a constant.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class ContactPointType(override val rawValue: String) : EnumValue {
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  EMAIL("EMAIL"),
  PHONE_NUMBER("PHONE_NUMBER"),
  ORGANIZATION_NAME("ORGANIZATION_NAME"),
  PHONE_NUMBER_HOME("PHONE_NUMBER_HOME"),
  PHONE_NUMBER_WORK("PHONE_NUMBER_WORK"),
  PHONE_NUMBER_MOBILE("PHONE_NUMBER_MOBILE"),
  PHONE_NUMBER_OTHER("PHONE_NUMBER_OTHER"),
  PHONE_NUMBER_NORMALIZED("PHONE_NUMBER_NORMALIZED"),
  PHONE_NUMBER_HOME_NORMALIZED("PHONE_NUMBER_HOME_NORMALIZED"),
  PHONE_NUMBER_WORK_NORMALIZED("PHONE_NUMBER_WORK_NORMALIZED"),
  PHONE_NUMBER_MOBILE_NORMALIZED("PHONE_NUMBER_MOBILE_NORMALIZED"),
  PHONE_NUMBER_OTHER_NORMALIZED("PHONE_NUMBER_OTHER_NORMALIZED"),
  EMAIL_HOME("EMAIL_HOME"),
  EMAIL_WORK("EMAIL_WORK"),
  EMAIL_OTHER("EMAIL_OTHER"),
  ADDRESS("ADDRESS"),
  ADDRESS_HOME("ADDRESS_HOME"),
  ADDRESS_WORK("ADDRESS_WORK"),
  ADDRESS_OTHER("ADDRESS_OTHER"),
  HAS_PHOTO("HAS_PHOTO"),
  PHOTO_URL("PHOTO_URL"),
  IS_FAVORITE("IS_FAVORITE"),
  RELATION_NAME("RELATION_NAME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans every constant by rawValue; any unmatched string, including a different case such as
     * "email", yields UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ContactPointType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
