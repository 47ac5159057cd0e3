/*
 * Enumerates button sizes: two fixed sizes, full width, and UNKNOWN.
 */
package com.welrotra.styledbutton

enum class ButtonSizeModel {
  SMALL,
  LARGE,
  FULL_WIDTH,
  UNKNOWN
}
