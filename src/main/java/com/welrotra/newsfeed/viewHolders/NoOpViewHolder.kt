/*
 * Holder that displays nothing from its item. It only applies the feed margins and elevation once,
 * using the detail variant when isDetail is true, and bindData ignores its arguments.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.ITypedRecyclerViewItem

class NoOpViewHolder(
  itemView: View,
  isDetail: Boolean
) : AbstractRecyclerItemViewHolder<ITypedRecyclerViewItem>(itemView = itemView) {
  init {
    itemView.setMarginsAndElevation(isDetail = isDetail)
  }

  override fun bindData(
    dataItem: ITypedRecyclerViewItem,
    position: Int
  ) {
  }
}
