/*
 * Lists the init-source values of an untag request, each holding the exact string used on the
 * wire.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class UntagInitSource(override val rawValue: String) : EnumValue {
  UNKNOWN("UNKNOWN"),
  DELETE_TAG_TOOL("DELETE_TAG_TOOL"),
  DELETE_PAGE("DELETE_PAGE"),
  DELETE_CONTENT("DELETE_CONTENT"),
  DATA_CLEANUP("DATA_CLEANUP"),
  CONTENT_CARET_MENU("CONTENT_CARET_MENU"),
  LEGACY_TAG_CREATION("LEGACY_TAG_CREATION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Matching is exact and case-sensitive, so "DATA_CLEANUP" gives DATA_CLEANUP, but
     * "data_cleanup" falls back to UNKNOWN__, not UNKNOWN.
     */
    fun safeValueOf(rawValue: String): UntagInitSource = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
