package com.welrotra.blocks.spacing

import androidx.annotation.Px

/**
 * Spacing object defines the spacing in pixels for all sides.
 */
data class Spacing(
  @Px val left: Int? = null,
  @Px val top: Int? = null,
  @Px val right: Int? = null,
  @Px val bottom: Int? = null
) {

    /**
     * For example, Spacing(8) gives left, top, right and bottom of 8 px each.
     */
    constructor(@Px all: Int) : this(all, all, all, all)

    /**
     * Simply update the spacing object with a new one overriding the values with the non null new ones.
     * @param newSpacing another spacing object containing eventually some values.
     * @return an updated spacing object.
     */
    fun update(newSpacing: Spacing): Spacing {
      // Only null falls back to the current value, so an explicit 0 still overrides. For example,
      // Spacing(8).update(Spacing(top = 0)) gives 8, 0, 8, 8.
      return Spacing(
          newSpacing.left ?: left,
          newSpacing.top ?: top,
          newSpacing.right ?: right,
          newSpacing.bottom ?: bottom
      )
    }
}
