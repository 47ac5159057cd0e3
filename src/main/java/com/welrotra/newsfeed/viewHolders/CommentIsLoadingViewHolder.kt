/*
 * Binds the loading placeholder for a comment by setting the shimmer layout's start margin to the
 * item's startPaddingPx.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrotra.feed.R
import com.welrotra.newsfeed.model.LoadingCommentRecyclerViewItem
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import android.view.View

class CommentIsLoadingViewHolder(itemView: View) : AbstractRecyclerItemViewHolder<LoadingCommentRecyclerViewItem>(itemView) {
  override fun bindData(
    dataItem: LoadingCommentRecyclerViewItem,
    position: Int,
  ) {
    val shimmerFrameLayout: ShimmerFrameLayout =
      itemView.findViewById(R.id.shimmer)
    // The cast assumes the shimmer's parent gives it margin layout params; the params are
    // reassigned so the new margin is applied.
    val layoutParams =
      shimmerFrameLayout.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginStart = dataItem.startPaddingPx
    shimmerFrameLayout.layoutParams = layoutParams
  }
}
