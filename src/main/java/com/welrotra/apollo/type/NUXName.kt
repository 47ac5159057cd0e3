/*
 * Maps raw NUXName strings to enum constants. Each constant's rawValue equals its name exactly, so
 * serializing writes the same text back.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class NUXName(
  override val rawValue: String
) : EnumValue {
  AGENCY_PLEDGE("AGENCY_PLEDGE"),

  GOOD_NEIGHBOR_PLEDGE("GOOD_NEIGHBOR_PLEDGE"),

  FIRST_FEED_GROUPS_CARD("FIRST_FEED_GROUPS_CARD"),

  FIRST_FEED_NOTIFICATIONS_CARD("FIRST_FEED_NOTIFICATIONS_CARD"),

  FIRST_FEED_INVITE_CARD("FIRST_FEED_INVITE_CARD"),

  FIRST_FEED_CAROUSEL("FIRST_FEED_CAROUSEL"),

  STICKY_FEED_BANNER("STICKY_FEED_BANNER"),

  ALL_AUDIENCE("ALL_AUDIENCE"),

  ALL_AUDIENCE_VIEWER("ALL_AUDIENCE_VIEWER"),

  NEW_MODERATION("NEW_MODERATION"),

  NEW_MODERATION_TOP_HAT("NEW_MODERATION_TOP_HAT"),

  SHARING("SHARING"),

  PHONE_NUMBER_NUDGE("PHONE_NUMBER_NUDGE"),

  GEOTAGGING("GEOTAGGING"),

  CONTACT_SYNC_INTERSTITIAL("CONTACT_SYNC_INTERSTITIAL"),

  COMMENT_SHARING("COMMENT_SHARING"),

  VIDEO_TOP_NAV("VIDEO_TOP_NAV"),

  REPOSTING("REPOSTING"),

  BROWSE_FOLLOW_MAP_TUTORIAL("BROWSE_FOLLOW_MAP_TUTORIAL"),

  /**
   * UNKNOWN__ is the fallback constant, and it also matches the literal string UNKNOWN__.
   */
  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    /**
     * Matching is exact and case-sensitive. For example, "sharing", like any string not in the
     * list, yields UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): NUXName = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
