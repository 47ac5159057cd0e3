/*
 * Maps the raw strings of rollup card kinds to enum constants, with UNKNOWN__ as the result for
 * any string that has no matching constant.
 */
package com.welrotra.apollo.type

import com.apollographql.apollo.api.EnumValue

enum class RollupItemType(
  override val rawValue: String
) : EnumValue {
  IMAGE_CARD("IMAGE_CARD"),
  IMAGE_CAPTION_CARD("IMAGE_CAPTION_CARD"),
  CTA_END_CARD("CTA_END_CARD"),
  LIST_CARD("LIST_CARD"),
  TEXT_IMAGE_CARD("TEXT_IMAGE_CARD"),
  GRID_IMAGE_CARD("GRID_IMAGE_CARD"),
  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans every constant and compares raw values exactly, case included. For example,
     * "image_card" matches nothing and returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): RollupItemType {
      for (v in values()) {
        if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }
  }
}
