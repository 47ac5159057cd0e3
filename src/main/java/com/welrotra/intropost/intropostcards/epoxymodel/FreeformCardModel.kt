/*
 * An Epoxy model for a card with one text input that shows `placeholder` as its hint and passes
 * each edit to `textChangeListener` as a string. The watcher added on bind is stored in the view's
 * tag, so the next bind can remove it before adding a new one.
 */
package com.welrotra.intropost.intropostcards.epoxymodel

import android.text.Editable
import android.text.TextWatcher

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.intropost.R
import com.welrotra.intropost.databinding.FreeformCardLayoutBinding

@EpoxyModelClass
abstract class FreeformCardModel : ViewBindingEpoxyModelWithHolder<FreeformCardLayoutBinding>() {

  @EpoxyAttribute
  lateinit var placeholder: String

  /**
   * Left out of the model's hash, so a fresh lambda instance alone does not count as a change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var textChangeListener: ((text: String) -> Unit)? = null

  override fun FreeformCardLayoutBinding.bind() {
    inputEditText.hint = placeholder
    (inputEditText.tag as? TextWatcher)?.let { inputEditText.removeTextChangedListener(it) }
    inputEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        textChangeListener?.invoke(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
      }
    }.also { inputEditText.tag = it })
  }

  override fun getDefaultLayout(): Int {
    return R.layout.freeform_card_layout
  }
}
