/*
 * Epoxy model for a text input row. On bind it sets the hint and error text and attaches the
 * supplied text watcher and click listener. On unbind it removes that watcher and click listener,
 * so a recycled view keeps nothing from the previous model.
 */
package com.welrotra.groups.epoxyModels

import android.text.TextWatcher
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.ModelTextInputLayoutBinding

@EpoxyModelClass
abstract class ModelTextInputLayoutEpoxyModel : ViewBindingEpoxyModelWithHolder<ModelTextInputLayoutBinding>() {

  override fun ModelTextInputLayoutBinding.bind() {
    val binding = this
    with(binding) {
      inputTextLayout.hint = hintText
      inputTextLayout.error = errorMessage
      // addTextChangedListener adds to the watchers already on the field rather than replacing
      // them, so the matching removal in unbind keeps a recycled field from collecting watchers
      // from earlier models.
      inputText.addTextChangedListener(textListener)
      root.setOnClickListener(clickListener)
    }
  }

  override fun ModelTextInputLayoutBinding.unbind() {
    val binding = this
    binding.inputText.removeTextChangedListener(textListener)
    binding.root.setOnClickListener(null)
  }

  /**
   * DoNotHash leaves the listener out of the model's equals and hashCode, so a new listener
   * instance alone does not mark the model as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var textListener: TextWatcher

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickListener: View.OnClickListener

  @EpoxyAttribute
  var errorMessage: String? = null

  @EpoxyAttribute
  var hintText: String? = null

  @EpoxyAttribute
  lateinit var text: CharSequence

  override fun getDefaultLayout(): Int = R.layout.model_text_input_layout
}
