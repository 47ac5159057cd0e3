/*
 * Shows a placeholder only while focused: setPlaceholder clears the hint now and installs a focus
 * listener, replacing any earlier one, that sets the hint on focus and clears it on blur.
 */
package com.welrotra.blocks.textfields

import android.content.Context
import android.util.AttributeSet

class TextInputEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : com.google.android.material.textfield.TextInputEditText(context, attrs) {
  fun setPlaceholder(hint: String?) {
    setHint("")
    onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
      when {
        hasFocus -> setHint(hint ?: "")
        else -> setHint("")
      }
    }
  }
}
