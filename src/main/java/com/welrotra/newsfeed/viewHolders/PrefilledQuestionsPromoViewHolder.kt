/*
 * Feed row for a prefilled-questions promo that hands all drawing and click handling to a
 * PrefilledQuestionsPromoPresenter. The presenter is built from the item view, tracking and chat
 * navigator. On each bind the holder only passes the promo model and the base class's action
 * listener to the presenter's render.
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
import com.welrotra.newsfeed.presenters.PrefilledQuestionsPromoPresenter

internal class PrefilledQuestionsPromoViewHolder(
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
   * Built once in the constructor, so the same presenter is reused every time this recycled row is
   * rebound.
   */
  private val prefilledQuestionsPromoPresenter =
    PrefilledQuestionsPromoPresenter(itemView, tracking, chatNavigator)

  /**
   * position is ignored; what is shown depends only on dataItem and the listener the base class
   * holds.
   */
  override fun bindData(dataItem: BasePromoFeedModel, position: Int) {
    prefilledQuestionsPromoPresenter.render(
      feedModel = dataItem,
      onActionListener = onActionListener
    )
  }
}
