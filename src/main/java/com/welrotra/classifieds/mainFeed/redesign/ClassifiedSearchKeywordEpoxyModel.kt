/*
 * Epoxy model for one recent-search keyword row. Tapping the row sends the keyword and its
 * position to the handler as a selection. Tapping the clear control sends only the keyword, for
 * removal. Both listeners are set in bindViews and cleared in unbindViews, so a recycled view
 * holds no stale callbacks.
 */
package com.welrotra.classifieds.mainFeed.redesign

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutClassifiedSearchKeywordBinding

@EpoxyModelClass
abstract class ClassifiedSearchKeywordEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutClassifiedSearchKeywordBinding>() {
  @EpoxyAttribute
  lateinit var keyword: String

  /**
   * Stays -1 when the building code never sets it, and that -1 is passed to onKeywordSelected
   * unchanged.
   */
  @EpoxyAttribute
  var position: Int = -1

  /**
   * Excluded from the hash, so swapping the handler alone does not trigger a rebind.
   */
  @EpoxyAttribute(DoNotHash)
  var handler: ClassifiedSearchKeywordHandler? = null

  override fun getDefaultLayout(): Int = R.layout.layout_classified_search_keyword

  override fun LayoutClassifiedSearchKeywordBinding.bind() = bindViews(this)


  fun bindViews(binding: LayoutClassifiedSearchKeywordBinding) {
    with(binding.root) {
      setOnClickListener {
        this@ClassifiedSearchKeywordEpoxyModel.handler?.onKeywordSelected(keyword, position)
      }
    }

    binding.text.text = keyword

    with(binding.clear) {
      setOnClickListener {
        this@ClassifiedSearchKeywordEpoxyModel.handler?.onKeywordClear(keyword)
      }
    }
  }

  override fun LayoutClassifiedSearchKeywordBinding.unbind() = unbindViews(this)

  fun unbindViews(binding: LayoutClassifiedSearchKeywordBinding) {
    with(binding.clear) {
      setOnClickListener(null)
    }
    with(binding.root) {
      setOnClickListener(null)
    }
  }
}
