/*
 * Shows an offers promo by handing it to an OffersPromoPresenter, built once in init from the item
 * view, tracking, a scope provider and the feed repository. Each bind passes the model and its
 * house promo to that presenter.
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
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.presenters.OffersPromoPresenter
import com.welrotra.newsfeed.setMarginsAndElevation
import com.uber.autodispose.ScopeProvider

class OffersPromoViewHolder(
  itemView: View,
  fragmentManager: FragmentManager,
  tracking: Tracking,
  feedTracking: FeedTracking,
  onActionListener: OnActionListener,
  feedRepository: FeedRepository,
  scopeProvider: ScopeProvider,
  appConfigStore: AppConfigurationStore,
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

  private val offersPromoPresenter: OffersPromoPresenter

  init {
    offersPromoPresenter = OffersPromoPresenter(
      itemView = itemView,
      tracking = tracking,
      scopeProvider = scopeProvider,
      feedRepository = feedRepository
    )
    itemView.setMarginsAndElevation()
    // Gives the base class the id of the gallery container through
    // nestedScrollOrSwipeEnabledViewId.
    nestedScrollOrSwipeEnabledViewId = R.id.galleryItemsContainer
  }

  override fun bindData(
    dataItem: BasePromoFeedModel,
    position: Int
  ) {
    // The !! throws NullPointerException when housePromo is null, so only models that carry a
    // house promo may reach this holder.
    dataItem.housePromo!!.run {
      offersPromoPresenter.render(
        feedModel = dataItem,
        housePromo = this,
        onActionListener = onActionListener
      )
    }
  }
}
