/*
 * Maps notification type strings used with GraphQL to Kotlin constants, where each constant's
 * rawValue equals its name, and safeValueOf turns any string it does not recognise into UNKNOWN__
 * instead of throwing.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class NotificationType(override val rawValue: String) : EnumValue {
  IN_APP_DIGEST("IN_APP_DIGEST"),
  POST("POST"),
  COMMENT("COMMENT"),
  THANK("THANK"),
  INVITATION_ACCEPTED("INVITATION_ACCEPTED"),
  INVITATION_ACCEPTED_V2("INVITATION_ACCEPTED_V2"),
  CONTENT_REPORTED("CONTENT_REPORTED"),
  DISCOUNT_CLASSIFIED("DISCOUNT_CLASSIFIED"),
  DISCOUNTED_CLASSIFIED("DISCOUNTED_CLASSIFIED"),
  REPLY_TO_COMMENT("REPLY_TO_COMMENT"),
  MENTION("MENTION"),
  DEEPLINK("DEEPLINK"),
  ROLE_INVITATION("ROLE_INVITATION"),
  POPULAR_POSTS("POPULAR_POSTS"),
  UNUSED_INVITATION_LETTER_QUOTA("UNUSED_INVITATION_LETTER_QUOTA"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in declaration order and compares exactly, so lower-case "post" yields
     * UNKNOWN__, not POST.
     */
    fun safeValueOf(rawValue: String): NotificationType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
