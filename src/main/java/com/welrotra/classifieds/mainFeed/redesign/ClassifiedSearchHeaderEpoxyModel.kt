/*
 * Epoxy model for a search header row that shows a title and an optional call-to-action button,
 * whose clicks go to the handler. bindViews fills the views and sets the click listener.
 * unbindViews removes that listener, so a recycled view does not keep calling into this model
 * after Epoxy unbinds it.
 */
package com.welrotra.classifieds.mainFeed.redesign

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedSearchHeaderBinding

@EpoxyModelClass
abstract class ClassifiedSearchHeaderEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedSearchHeaderBinding>() {
  @EpoxyAttribute
  lateinit var titleText: String

  @EpoxyAttribute
  var ctaText: String? = null

  /**
   * Left out of the model hash, so a new handler instance on its own does not make Epoxy treat the
   * row as changed and rebind it.
   */
  @EpoxyAttribute(DoNotHash)
  var handler: SearchHeaderHandler? = null

  override fun getDefaultLayout(): Int = R.layout.layout_classified_search_header

  override fun LayoutClassifiedSearchHeaderBinding.bind() = bindViews(this)


  fun bindViews(binding: LayoutClassifiedSearchHeaderBinding) {
    binding.title.text = titleText

    with(binding.cta) {
      // A null ctaText hides the button, but an empty string still shows an empty button.
      isVisible = ctaText != null
      text = ctaText

      setOnClickListener {
        this@ClassifiedSearchHeaderEpoxyModel.handler?.onCtaClick()
      }
    }
  }

  override fun LayoutClassifiedSearchHeaderBinding.unbind() = unbindViews(this)

  fun unbindViews(binding: LayoutClassifiedSearchHeaderBinding) {
    with(binding.cta) {
      setOnClickListener(null)
    }
  }
}
