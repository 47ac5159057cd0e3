/*
 * Styles a divider row from the resource ids in a DividerRecyclerViewItem. Colors go to the row
 * and its inner divider view, and dimension resources set the elevation, the divider height and
 * the margins.
 */
package com.welrotra.view.holder

import android.view.View
import android.view.ViewGroup
import com.welrotra.legacyui.R

class DividerRecyclerViewHolder(view: View) : AbstractRecyclerItemViewHolder<DividerRecyclerViewItem>(view) {

  override fun bindData(dataItem: DividerRecyclerViewItem, position: Int) {
    val divider = itemView.findViewById<View>(R.id.divider)
    itemView.setBackgroundResource(dataItem.backgroundColorId)
    divider.setBackgroundResource(dataItem.foregroundColorId)
    // getDimension keeps fractional pixels for elevation, while the layout sizes below use
    // getDimensionPixelSize, which gives whole pixels.
    itemView.elevation = resources.getDimension(dataItem.elevation)
    val params = divider.layoutParams as ViewGroup.MarginLayoutParams
    params.height = resources.getDimensionPixelSize(dataItem.height)
    params.leftMargin = resources.getDimensionPixelSize(dataItem.horizontalMargins)
    params.rightMargin = resources.getDimensionPixelSize(dataItem.horizontalMargins)
    params.topMargin = resources.getDimensionPixelSize(dataItem.topMargin)
    params.bottomMargin = resources.getDimensionPixelSize(dataItem.bottomMargin)
    // Reassigning the changed params makes the divider request a new layout.
    divider.layoutParams = params
  }
}
