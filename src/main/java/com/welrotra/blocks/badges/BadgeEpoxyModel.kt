/*
 * An Epoxy model that binds its attributes to the Badge at the root of the epoxy_badge layout. On
 * each bind it writes the margins into the root's layout params and then copies every style field
 * onto the view, whose setters restyle it.
 */
package com.welrotra.blocks.badges

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.blocks.databinding.EpoxyBadgeBinding
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder

/**
 * Epoxy model of a [Badge]. Unset margin sides become 0.
 */
@EpoxyModelClass
abstract class BadgeEpoxyModel : ViewBindingEpoxyModelWithHolder<EpoxyBadgeBinding>() {
  @EpoxyAttribute var text: CharSequence = ""
  @EpoxyAttribute var type: Badge.Type = Badge.Type.STATUS
  @EpoxyAttribute var size: Badge.Size = Badge.Size.SMALL
  @EpoxyAttribute @DrawableRes var iconRes: Int = 0
  @EpoxyAttribute @ColorInt var iconTint: Int? = null
  @EpoxyAttribute @ColorInt var customTextColor: Int? = null
  @EpoxyAttribute @ColorInt var customBackgroundColor: Int? = null

  @EpoxyAttribute
  var margin: Spacing = Spacing()
    set(value) {
      // Each assignment is passed through update on the current spacing rather than replacing it
      // outright.
      field = field.update(value)
    }

  /**
   * Margins apply only if the root's params are MarginLayoutParams. Null sides become 0, so a
   * Spacing with only top set to 8 gives margins 0, 8, 0, 0. Every attribute is rewritten on each
   * bind, so a recycled view keeps nothing from an earlier model, and null custom colours fall
   * back to the type's colours.
   */
  override fun EpoxyBadgeBinding.bind() {
    (root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
      marginStart = margin.left ?: 0
      topMargin = margin.top ?: 0
      marginEnd = margin.right ?: 0
      bottomMargin = margin.bottom ?: 0
    }
    root.text = text
    root.type = type
    root.size = size
    root.customTextColor = customTextColor
    root.customBackgroundColor = customBackgroundColor
    root.iconRes = iconRes
    root.iconTint = iconTint
  }

  override fun getDefaultLayout(): Int = R.layout.epoxy_badge
}
