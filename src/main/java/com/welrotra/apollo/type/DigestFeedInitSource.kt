/*
 * Lists the DigestFeedInitSource values, each paired with the raw string used on the wire.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class DigestFeedInitSource(override val rawValue: String) : EnumValue {
  EMAIL("EMAIL"),
  EMAIL_BANNER("EMAIL_BANNER"),
  MAIN_FEED_BANNER("MAIN_FEED_BANNER"),
  MORE_MENU("MORE_MENU"),
  NOTIFICATION_CENTER("NOTIFICATION_CENTER"),
  OTHER("OTHER"),
  PUSH_NOTIFICATION("PUSH_NOTIFICATION"),
  WIDGET("WIDGET"),
  /**
   * Fallback for unknown raw values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Matches the raw value exactly and case-sensitively, and any unmatched string maps to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): DigestFeedInitSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
