/*
 * Renders a loading placeholder row whose height and background depend on which
 * FeedIsLoadingRecyclerViewItem it gets: Wave, Ad or NextPage. An animated wave is shown only when
 * the item asks for it and the configured ShimmerVariant allows it. onRecycle removes the wave
 * drawable from its image view.
 */
package com.welrotra.newsfeed.viewHolders

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import com.welrotra.config.AppConfigurationStore.ShimmerVariant
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.FULL
import com.welrotra.config.AppConfigurationStore.ShimmerVariant.JUST_WAVE
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.view.getDrawable
import com.welrotra.feed.R
import com.welrotra.newsfeed.model.FeedIsLoadingRecyclerViewItem
import com.welrotra.view.holder.AbstractRecyclerItemViewHolder
import com.welrotra.view.holder.ITypedRecyclerViewItem
import kotlin.TypeCastException

class LoadingFeedViewHolder(
  itemView: View,
  private val variant: ShimmerVariant
) : AbstractRecyclerItemViewHolder<ITypedRecyclerViewItem>(itemView) {

  /**
   * Only FULL and JUST_WAVE allow the wave. With any other variant the wave stays hidden even when
   * item.showWave is true.
   */
  private val waveEnabled = setOf(FULL, JUST_WAVE)

  override fun bindData(dataItem: ITypedRecyclerViewItem, position: Int) {
    // Fall back to the ad placeholder for any other item
    val item = dataItem as? FeedIsLoadingRecyclerViewItem
      ?: FeedIsLoadingRecyclerViewItem.Ad

    if (item.showWave && waveEnabled.contains(variant)) {
      itemView.findViewById<ImageView>(R.id.wave_animation).visibility = View.VISIBLE
      // The drawable is fetched, set and started on every bind. The cast throws ClassCastException
      // if the resource is not an AnimationDrawable.
      val drawable = itemView.getDrawable(R.drawable.wave_animation) as AnimationDrawable
      itemView.findViewById<ImageView>(R.id.wave_animation).setImageDrawable(drawable)
      drawable.start()
    } else {
      itemView.findViewById<ImageView>(R.id.wave_animation).visibility = View.GONE
    }

    // An item view with no layout params fails here with an exception rather than skipping the
    // height change.
    val layoutParams = itemView.layoutParams
      ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    with(layoutParams) {
      // Wave fills the parent, Ad is fixed at 250 converted from dp to pixels, and NextPage is
      // only as tall as its content.
      height = when (item) {
        is FeedIsLoadingRecyclerViewItem.Wave -> MATCH_PARENT
        is FeedIsLoadingRecyclerViewItem.Ad -> 250.dpToPx()
        is FeedIsLoadingRecyclerViewItem.NextPage -> WRAP_CONTENT
      }
    }
    // Assigning the params back makes the view request a new layout, which changing the fields
    // alone does not do.
    itemView.layoutParams = layoutParams

    // Each placeholder kind gets its own background colour, and NextPage is transparent.
    when (item) {
      is FeedIsLoadingRecyclerViewItem.Wave -> itemView.setBackgroundResource(R.color.blocks_bg1)
      is FeedIsLoadingRecyclerViewItem.Ad -> itemView.setBackgroundResource(R.color.blocks_bg0)
      is FeedIsLoadingRecyclerViewItem.NextPage -> itemView.setBackgroundResource(R.color.blocks_transparent)
    }
  }

  override fun onRecycle() {
    super.onRecycle()
    // Removes the animation drawable, so a recycled holder does not keep the previous wave.
    itemView.findViewById<ImageView>(R.id.wave_animation).setImageDrawable(null)
  }
}
