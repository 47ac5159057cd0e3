package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class TagInitSource constructor(
    override val rawValue: String,
) : EnumValue {
  UNKNOWN("UNKNOWN"),
  SAGE_PROMPT("SAGE_PROMPT"),
  SAGE_AUTO_TAG("SAGE_AUTO_TAG"),
  CONTENT_CREATION_FLOW("CONTENT_CREATION_FLOW"),
  CONTENT_CARET_MENU("CONTENT_CARET_MENU"),
  CONTENT_TAGGING_LINK("CONTENT_TAGGING_LINK"),
  BUSINESS_SECTION("BUSINESS_SECTION"),
  BUSINESS_PROFILE("BUSINESS_PROFILE"),
  LIGHTWEIGHT_REC_PROMO("LIGHTWEIGHT_REC_PROMO"),
  LOCAL_DEAL_CLOSE_LOOP_EMAIL("LOCAL_DEAL_CLOSE_LOOP_EMAIL"),
  /**
   * tagging tool on the merge page
   */
  MERGE_PAGE("MERGE_PAGE"),
  /**
   * tagging tool used to move a tag
   */
  MOVE_TAG_TOOL("MOVE_TAG_TOOL"),
  CATEGORY_PAGE("CATEGORY_PAGE"),
  /**
   * multiple-tagging tool
   */
  BULK_TAGGING("BULK_TAGGING"),
  /**
   * Auto-generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The lookup scans every constant and returns UNKNOWN__ for any unmatched string, including
     * case variants, instead of throwing like valueOf. It never returns UNKNOWN, which is a
     * distinct schema value.
     */
    fun safeValueOf(rawValue: String): TagInitSource = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
