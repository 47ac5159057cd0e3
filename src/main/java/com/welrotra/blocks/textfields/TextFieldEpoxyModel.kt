/*
 * Binds a text field row: the root layout gets the hint, end icon, accessibility and padding,
 * while the inner edit text gets the text, line counts, input type and the caller's watcher. Each
 * watcher is kept in the edit text's tag so the next bind of the same view can remove it before
 * setting new text.
 */
package com.welrotra.blocks.textfields

import android.text.InputType
import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.TextFieldBinding
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class TextFieldEpoxyModel : ViewBindingEpoxyModelWithHolder<TextFieldBinding>() {
  @EpoxyAttribute var text: CharSequence? = ""
  @EpoxyAttribute var textWatcher: TextWatcher? = null
  @EpoxyAttribute var hintText: CharSequence? = ""
  @EpoxyAttribute var setFocusedOnStart: Boolean = false
  @EpoxyAttribute var announcePasswordOnce: Boolean = false
  @EpoxyAttribute var numLines: Int = 4
  @EpoxyAttribute var maxNumLines: Int = 4
  @EpoxyAttribute var endIcon: Int? = null
  /**
   * Defaults to multi-line plain text; a null value leaves the view's current input type.
   */
  @EpoxyAttribute var inputMode: Int? = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
  @EpoxyAttribute var placeholder: CharSequence? = null

  @EpoxyAttribute
  var padding = Spacing()
    set(value) {
      field = field.update(value)
    }

  override fun TextFieldBinding.bind() {
    root.apply {
      // The watcher added by an earlier bind of this view comes off before setText, so it neither
      // fires on this text nor piles up beside the new one.
      (textField.tag as? TextWatcher)?.let { textField.removeTextChangedListener(it) }
      with(textField) {
        setText(this@TextFieldEpoxyModel.text)
      }
      setHint(hintText)
      placeholder?.let {
        textField.setPlaceholder(it.toString())
      }
      if (setFocusedOnStart) {
        root.requestFocus()
      }
      with(textField) {
        // setLines fixes both the minimum and the maximum, then maxLines raises or lowers the
        // maximum; for example, 2 and 5 give a field of 2 to 5 lines.
        setLines(numLines)
        maxLines = maxNumLines
      }
      // Stored even when null, so the next bind finds no stale watcher to remove.
      textField.tag = textWatcher
      textWatcher?.let {
        textField.addTextChangedListener(it)
      }
      if (announcePasswordOnce) {
        announcePasswordOnce()
      }
      endIcon?.let {
        setEndIconMode(it)
      }
      inputMode?.let {
        textField.inputType = it
      }
      setPaddingRelative(
        padding.left ?: paddingStart,
        padding.top ?: paddingTop,
        padding.right ?: paddingEnd,
        padding.bottom ?: paddingBottom
      )
    }
  }

  override fun getDefaultLayout(): Int = R.layout.text_field
}
