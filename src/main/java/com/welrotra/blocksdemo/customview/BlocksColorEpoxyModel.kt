/*
 * Fills a color tile binding in one of three ways: a text-only label, a black placeholder swatch,
 * or a named color swatch taken from colorRes. It then sizes the tile by its parent: a weighted
 * half-width cell inside a LinearLayout, or full width anywhere else.
 */
package com.welrotra.blocksdemo.customview

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocksdemo.R
import com.welrotra.blocksdemo.databinding.ColorTileBinding
import com.welrotra.core.view.getColor

@EpoxyModelClass
abstract class BlocksColorEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ColorTileBinding>() {

  override fun getDefaultLayout(): Int = R.layout.color_tile

  @EpoxyAttribute var colorRes = 0
  @EpoxyAttribute var label: CharSequence = ""

  override fun ColorTileBinding.bind() {
    // A colorRes of 0 means no color. A non-empty label shows as plain text with the swatch
    // hidden. An empty label shows a black swatch with no text.
    if (colorRes == 0) {
      if (label.isNotEmpty()) {
        text.text = label
        color.visibility = View.GONE
      } else {
        text.text = label
        color.visibility = View.VISIBLE
        color.setBackgroundColor(root.getColor(R.color.black_0))
      }
    } else {
      // The text comes from the color's resource entry name through toName, so the label attribute
      // is ignored here.
      text.text = colorRes.toName(root.resources)
      color.visibility = View.VISIBLE
      color.setBackgroundColor(root.getColor(colorRes))
    }

    // Inside a LinearLayout the tile gets zero width and weight 0.5, so two such tiles split the
    // row evenly. The cast fails if the params are not LinearLayout.LayoutParams.
    if (root.parent is LinearLayout) {
      root.layoutParams = (root.layoutParams as LinearLayout.LayoutParams).apply {
        width = 0
        weight = 0.5F
      }
    } else {
      root.layoutParams = root.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
    }
  }

  companion object {
    // Resource entry name with underscores removed, e.g. "black_0" -> "black0"
    fun @receiver:ColorRes Int.toName(resources: Resources): String {
      return resources.getResourceEntryName(this).replace("_", "")
    }
  }
}
