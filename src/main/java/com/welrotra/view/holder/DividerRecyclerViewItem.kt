/*
 * Holds the color and dimension resource ids that DividerRecyclerViewHolder applies. Every field
 * has a default, so DividerRecyclerViewItem() is a complete divider.
 */
package com.welrotra.view.holder

import com.welrotra.feedmodel.NewsFeedRecyclerViewItemType
import com.welrotra.legacyui.R

data class DividerRecyclerViewItem(
  val foregroundColorId: Int = R.color.gray_30,
  val backgroundColorId: Int = R.color.blocks_bg1,
  val elevation: Int = R.dimen.nd_space_0,
  val height: Int = R.dimen.nd_space_1,
  val horizontalMargins: Int = R.dimen.nd_space_0,
  val topMargin: Int = R.dimen.nd_space_0,
  val bottomMargin: Int = R.dimen.nd_space_0
) : ITypedRecyclerViewItem {

  override fun getItemType(): Int = NewsFeedRecyclerViewItemType.DIVIDER.value

  companion object {

    val layoutId = R.layout.divider_item
    const val ID = 63202
  }
}
