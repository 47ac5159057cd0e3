/*
 * Renders a blank view sized from two dimension resources and resolves the sizes to pixels on each
 * bind. If both resolve to zero the view is hidden entirely.
 */
package com.welrotra.blocks.spacing

import android.view.View
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.R
import com.welrotra.core.epoxy.BaseEpoxyModel

/**
 * SpaceEpoxyModel creates vertical and horizontal space.
 */
@EpoxyModelClass
abstract class SpaceEpoxyModel : BaseEpoxyModel() {

  @EpoxyAttribute @DimenRes var vertical: Int = R.dimen.nd_space_0
  @EpoxyAttribute @DimenRes var horizontal: Int = R.dimen.nd_space_0

  override fun getDefaultLayout() = R.layout.space

  override fun bind(view: View) {
    val verticalDimenSpace = view.context.resources.getDimensionPixelSize(vertical)
    val horizontalDimenSpace = view.context.resources.getDimensionPixelSize(horizontal)

    // Example: vertical resolving to 16px and horizontal to 0px gives a VISIBLE view 16px tall and
    // 0px wide.
    when {
      verticalDimenSpace == 0 && horizontalDimenSpace == 0 -> {
        // GONE keeps the view from taking any layout room.
        view.visibility = View.GONE
      }
      else -> {
        // Restores visibility, since a recycled view may have been hidden by an earlier bind.
        view.visibility = View.VISIBLE
        val layoutParams = view.layoutParams
        layoutParams.height = verticalDimenSpace
        layoutParams.width = horizontalDimenSpace
        // Reassigning layoutParams makes the view request a layout with the new size.
        view.layoutParams = layoutParams
      }
    }
  }
}
