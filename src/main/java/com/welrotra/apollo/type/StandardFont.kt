package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

/**
 * The names of the stylized text definitions.
 */
enum class StandardFont(override val rawValue: String) : EnumValue {
  /**
   * Declaration order plays no part in lookup; only the rawValue strings must match the server.
   */
  BRAND_FOLIO("BRAND_FOLIO"),

  /**
   * The text style for shouted messages
   */
  BRAND_SHOUT("BRAND_SHOUT"),

  BRAND_HEADLINE("BRAND_HEADLINE"),

  BRAND_SECTION_TITLE("BRAND_SECTION_TITLE"),

  /**
   * The text style for shouted messages
   */
  SHOUT("SHOUT"),

  HEADLINE("HEADLINE"),

  SECTION_TITLE("SECTION_TITLE"),

  SUBSECTION_TITLE("SUBSECTION_TITLE"),

  BODY_HIGHLIGHT("BODY_HIGHLIGHT"),

  BODY_TITLE("BODY_TITLE"),

  BODY_LARGE("BODY_LARGE"),

  BODY("BODY"),

  DETAIL_HIGHLIGHT("DETAIL_HIGHLIGHT"),

  DETAIL_TITLE("DETAIL_TITLE"),

  DETAIL("DETAIL"),

  MINI_TITLE("MINI_TITLE"),

  MINI("MINI"),

  /**
   * The text style for shouted messages
   */
  BLOCKS_SHOUT("BLOCKS_SHOUT"),

  /**
   * BLOCKS_ styles are separate values; safeValueOf never maps one onto its unprefixed
   * counterpart.
   */
  BLOCKS_HEADLINE("BLOCKS_HEADLINE"),

  BLOCKS_SECTION_TITLE("BLOCKS_SECTION_TITLE"),

  BLOCKS_SUBSECTION_TITLE("BLOCKS_SUBSECTION_TITLE"),

  BLOCKS_BODY_HIGHLIGHT("BLOCKS_BODY_HIGHLIGHT"),

  BLOCKS_BODY_TITLE("BLOCKS_BODY_TITLE"),

  BLOCKS_DETAIL_HIGHLIGHT("BLOCKS_DETAIL_HIGHLIGHT"),

  BLOCKS_DETAIL_TITLE("BLOCKS_DETAIL_TITLE"),

  BLOCKS_MINI_TITLE("BLOCKS_MINI_TITLE"),

  BLOCKS_BODY_LARGE("BLOCKS_BODY_LARGE"),

  BLOCKS_BODY("BLOCKS_BODY"),

  BLOCKS_DETAIL("BLOCKS_DETAIL"),

  BLOCKS_MINI("BLOCKS_MINI"),

  /**
   * Generated catch-all, in case of the server adding values without us regenerating.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; unknown or newly added style names fall back to
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): StandardFont = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
