/*
 * Maps the server's subscription-state strings to enum constants, falling back to UNKNOWN__ for
 * any value not listed here.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class NgcSubscriptionState(override val rawValue: String) : EnumValue {
  SUBSCRIBED("SUBSCRIBED"),
  UNSUBSCRIBED("UNSUBSCRIBED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String) = NgcSubscriptionState.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
