/*
 * Shows the home dashboard promo by handing all rendering to a HomeDashboardPromoPresenter. The
 * presenter is built once per holder from the item view, tracking and the real-estate navigator.
 * Each bind passes it the new model and the base class's onActionListener.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import androidx.fragment.app.FragmentManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.Tracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.navigation.RealEstateNavigator
import com.welrotra.newsfeed.presenters.HomeDashboardPromoPresenter
import com.welrotra.newsfeed.setMarginsAndElevation

/**
 * For displaying the person home dashboard
 */
class HomeDashboardViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  tracking: Tracking,
  feedTracking: FeedTracking,
  onActionListener: OnActionListener,
  realEstateNavigator: RealEstateNavigator,
  appConfigurationStore: AppConfigurationStore,
  feedContentId: FeedContentId
) : AbstractStoryViewHolder<BasePromoFeedModel>(
  itemView,
  fragmentManager,
  tracking,
  feedTracking,
  onActionListener,
  false,
  feedContentId = feedContentId
) {

  private val homeDashboardPromoPresenter: HomeDashboardPromoPresenter

  init {
    homeDashboardPromoPresenter = HomeDashboardPromoPresenter(
      itemView = itemView,
      tracking = tracking,
      realEstateNavigator = realEstateNavigator
    )
    // Margins and elevation do not depend on the bound item, so they are applied once at
    // construction.
    itemView.setMarginsAndElevation()
  }

  override fun bindData(
    dataItem: BasePromoFeedModel,
    position: Int
  ) {
    // The same presenter instance is reused across binds, so it has to overwrite every view it
    // touches for each new model.
    homeDashboardPromoPresenter.render(dataItem, onActionListener)
  }
}
