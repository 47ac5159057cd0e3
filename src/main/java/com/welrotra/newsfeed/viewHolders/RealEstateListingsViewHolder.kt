/*
 * Feed row showing real estate listings, with all rendering and navigation left to a
 * RealEstateListingsPresenter. The init block sets margins and elevation. It also gives the base
 * class galleryItemsContainer as the id of the view that scrolls or swipes inside the row. Each
 * bind delegates to the presenter's render, and recycling forwards to the presenter's onRecycle.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.presenters.RealEstateListingsPresenter

internal class RealEstateListingsViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  tracking: Tracking,
  feedTracking: FeedTracking,
  realEstateNavigator: RealEstateNavigator,
  onActionListener: OnActionListener,
  appConfigurationStore: AppConfigurationStore,
  feedContentId: FeedContentId
) : AbstractStoryViewHolder<BasePromoFeedModel>(
  itemView = itemView,
  fragmentManager = fragmentManager,
  tracking = tracking,
  feedTracking = feedTracking,
  onActionListener = onActionListener,
  false,
  feedContentId = feedContentId,
) {
  /**
   * Built once per holder from the item view, tracking and real estate navigator, and reused
   * across binds and recycles.
   */
  private val realEstateListingsPresenter = RealEstateListingsPresenter(
    itemView = itemView,
    tracking = tracking,
    realEstateNavigator = realEstateNavigator
  )

  init {
    itemView.setMarginsAndElevation()
    // Set in init, so the base class has the gallery container id before any bind happens.
    nestedScrollOrSwipeEnabledViewId = R.id.galleryItemsContainer
  }

  override fun bindData(dataItem: BasePromoFeedModel, position: Int) {
    realEstateListingsPresenter.render(
      feedModel = dataItem,
      onActionListener = onActionListener,
    )
  }

  /**
   * Overrides the base recycle hook so the presenter is told each time this row is recycled.
   */
  override fun onRecycle() {
    realEstateListingsPresenter.onRecycle()
  }
}
