/*
 * Shows a banner whose message is a string resource parsed as HTML, and sends clicks on the whole
 * banner to an optional handler.
 */
package com.welrotra.view.epoxy

import android.text.Html
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.R
import com.welrotra.core.databinding.LayoutLimitedAccessBinding
import com.welrotra.core.view.getString

@EpoxyModelClass
public abstract class LimitedAccessEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutLimitedAccessBinding>() {

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) public var handler: LimitedAccessHandler? = null

  override fun LayoutLimitedAccessBinding.bind() {
    val htmlString = Html.fromHtml(root.getString(R.string.restricted_account_banner))
    bannerMessage.text = htmlString
    // The handler is read at click time, so a null handler makes the click do nothing.
    root.setOnClickListener {
      handler?.onLimitedAccessBannerClick()
    }
  }

  /**
   * Clearing the listener on unbind drops the lambda, which captures this model, from the recycled
   * view.
   */
  override fun LayoutLimitedAccessBinding.unbind() {
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.layout_limited_access

}
