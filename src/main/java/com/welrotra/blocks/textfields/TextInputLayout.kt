/*
 * A text input layout that applies the library's theme overlay and default style, reads prefix
 * text from XML and appends a space to any non-empty prefix. announcePasswordOnce swaps in an
 * accessibility delegate that rebuilds the node from the edit text, error and helper text.
 */
package com.welrotra.blocks.textfields

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.welrotra.blocks.R

class TextInputLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.blocksTextFieldStyle,
) : com.google.android.material.textfield.TextInputLayout(
  ContextThemeWrapper(context, R.style.ThemeOverlay_Welrotra_Blocks_TextFields), attrs, defStyleAttr
) {
  init {
    attrs?.let {
      context.theme.obtainStyledAttributes(attrs, R.styleable.TextFields, 0, 0).run {
        try {
          getString(R.styleable.TextFields_prefixText)?.let {
            // This goes through the override below, which appends a space.
            setPrefixText(it)
          }
        } finally {
          // Recycled in finally so the typed array is released even if reading the prefix throws.
          recycle()
        }
      }
    }
  }

  override fun setPrefixText(prefixText: CharSequence?) {
    // "USD" becomes "USD "; a null or empty prefix leaves the current prefix unchanged.
    prefixText?.takeIf { it.isNotEmpty() }?.let {
      super.setPrefixText("$prefixText ")
    }
  }

  fun announcePasswordOnce() {
    setTextInputAccessibilityDelegate(CustomTextInputLayoutAccessibilityDelegate(this))
  }

  // Used so the password is announced only once when it is password type input
  private class CustomTextInputLayoutAccessibilityDelegate(
    textInputLayout: TextInputLayout,
  ) : AccessibilityDelegate(textInputLayout) {
    private val layout = textInputLayout

    override fun onInitializeAccessibilityNodeInfo(
      host: View,
      info: AccessibilityNodeInfoCompat,
    ) {
      super.onInitializeAccessibilityNodeInfo(host, info)
      val editText = layout.editText
      val editTextStr: CharSequence? = editText?.text
      var helperText: CharSequence? = layout.helperText
      val error: CharSequence? = layout.error
      val maxCount = layout.counterMaxLength
      val valid = !TextUtils.isEmpty(editTextStr)
      val hasHelperText = !TextUtils.isEmpty(helperText)
      val showError = !TextUtils.isEmpty(error)
      info.text = "" // assume this will get set at the end
      var hintStr = ""
      // Error takes precedence over helper text; with neither, hintStr stays empty and no hint is
      // set.
      hintStr += if (showError) error else if (hasHelperText) helperText else ""
      if (valid) {
        info.text = editTextStr
      } else if (!TextUtils.isEmpty(hintStr)) {
        info.text = hintStr
      }
      if (!TextUtils.isEmpty(hintStr)) {
        // From API 26 the hint has its own field; below that it is folded into the text, for
        // example "abc, Too short".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          info.hintText = hintStr
        } else {
          if (valid) {
            hintStr = "$editTextStr, $hintStr"
          }
          info.text = hintStr
        }
        // True only for an empty field, where the hint stands in for the text.
        info.isShowingHintText = !valid
      }
      // Reported only when the length equals the counter limit: a limit of 10 with 10 characters
      // gives 10, while 9 characters give -1.
      info.maxTextLength = if (editTextStr != null && editTextStr.length == maxCount) maxCount else -1
    }
  }
}
