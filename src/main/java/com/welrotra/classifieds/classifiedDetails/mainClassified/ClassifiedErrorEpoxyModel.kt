/*
 * Epoxy model that shows a full-screen error message with a retry button and passes retry taps to
 * the supplied listener.
 */
package com.welrotra.classifieds.classifiedDetails.mainClassified

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedFullscreenErrorBinding

@EpoxyModelClass
abstract class ClassifiedErrorEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedFullscreenErrorBinding>() {
  /**
   * Because this is not hashed, a new listener does not mark the model as changed. It must be set
   * before bind, since it is lateinit.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: ClassifiedErrorStateListener

  @EpoxyAttribute
  var errorResId = R.string.error_trouble_connecting

  override fun getDefaultLayout() = R.layout.layout_classified_fullscreen_error

  /**
   * This returns 2 whatever the total span count is.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = 2

  override fun LayoutClassifiedFullscreenErrorBinding.bind() {
    errorText.setText(errorResId)
    retry.setOnClickListener { listener.onRetryClick() }
  }

  override fun LayoutClassifiedFullscreenErrorBinding.unbind() {
    // Clearing the click listener stops a recycled view from calling an old listener.
    retry.setOnClickListener(null)
  }
}
