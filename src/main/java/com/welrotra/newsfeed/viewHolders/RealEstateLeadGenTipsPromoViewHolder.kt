/*
 * Feed row for a tips promo. The constructor applies the shared feed margins and elevation to the
 * item view once. It also builds a TipsAndTricksPromoPresenter from the item view, tracking and
 * chat navigator. Each bind hands the model and the base class's action listener to that
 * presenter, which does all the rendering.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.navigation.ChatNavigator
import com.welrotra.newsfeed.setMarginsAndElevation
import com.welrotra.newsfeed.presenters.TipsAndTricksPromoPresenter

internal class RealEstateLeadGenTipsPromoViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  tracking: Tracking,
  feedTracking: FeedTracking,
  onActionListener: OnActionListener,
  chatNavigator: ChatNavigator,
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
   * Created once per holder, so a rebound row reuses the same presenter instead of building a new
   * one.
   */
  private val tipsAndTricksPromoPresenter =
    TipsAndTricksPromoPresenter(itemView, tracking, chatNavigator)

  init {
    itemView.setMarginsAndElevation()
  }

  /**
   * position is ignored; the presenter renders from dataItem and the listener alone.
   */
  override fun bindData(dataItem: BasePromoFeedModel, position: Int) {
    tipsAndTricksPromoPresenter.render(
      feedModel = dataItem,
      onActionListener = onActionListener
    )
  }
}
