/*
 * With an author id, opens that business page, converted to Long, titled by the ad's sponsor name;
 * without an author or id, the holder handles a "profile_name" click instead.
 */
package com.welrotra.newsfeed.viewHolders

import android.view.View
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher
import com.welrotra.thirdparty.ad.Ad

private class NamplusAdClickListener(
  private val feedModel: BasePromoFeedModel,
  private val holder: GAMAdStoryViewHolder,
  private val ad: Ad
) : View.OnClickListener {
  override fun onClick(view: View?) {
    feedModel.author?.id?.let {
      BusinessPageWebviewLauncher.startWith(holder.context, it.toLong(), ad.sponsorName)
    } ?: run {
      holder.performClick(feedModel, "profile_name")
    }
  }
}
