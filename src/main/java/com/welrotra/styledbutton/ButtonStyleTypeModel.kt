/*
 * Button style types: four general kinds, UNKNOWN, and four preset accents.
 */
package com.welrotra.styledbutton

enum class ButtonStyleTypeModel {
  BRAND,
  ACCENT,
  DESTRUCTIVE,
  NEUTRAL,
  UNKNOWN,
  // preset accents
  ACCENT_BLUE,
  ACCENT_GREEN,
  ACCENT_ORANGE,
  ACCENT_PURPLE
}
