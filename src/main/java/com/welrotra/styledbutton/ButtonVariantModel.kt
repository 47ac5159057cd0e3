/*
 * Enumerates button variants: filled, outlined, text-only, icon, and UNKNOWN.
 */
package com.welrotra.styledbutton

enum class ButtonVariantModel {
  FILLED,
  OUTLINED,
  TEXT,
  ICON,
  UNKNOWN
}
