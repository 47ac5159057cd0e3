package com.welrotra.nux.model

import java.util.regex.Pattern

/**
 * Matches the combining accent marks left by NFD normalization, so that "Café" and "Cafe" compare
 * equal once the marks are removed.
 */
class DiacriticFilter private constructor() {
  val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

  companion object {
    @JvmStatic
    val instance: DiacriticFilter by lazy { DiacriticFilter() }
  }
}
