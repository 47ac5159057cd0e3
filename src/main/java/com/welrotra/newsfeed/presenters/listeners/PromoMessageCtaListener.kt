/*
 * Handles a tap on a real estate promo's call to action by opening a private message screen
 * addressed to a page. On each click it reports the click to the optional ad, tracks the lead only
 * when a page id exists, and then starts the chat activity with the prefilled extras.
 */
package com.welrotra.newsfeed.presenters.listeners

import android.content.Intent
import android.view.View
import com.welrotra.analytic.RealEstateTracking
import com.welrotra.navigation.ChatNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.thirdparty.ad.Ad

class PromoMessageCtaListener(
  private val pageId: String?,
  private val pageOwnerId: String?,
  private val subject: String?,
  private val body: String?,
  private val realEstateTracking: RealEstateTracking,
  private val chatNavigator: ChatNavigator,
  private val ad: Ad? = null
) : View.OnClickListener {
  override fun onClick(view: View) {
    ad?.rawCustomTemplateAd?.performClick("cta")
    pageId?.let {
      realEstateTracking.trackLeadGenPromoMessageClick(it)
    }
    Intent(view.context, chatNavigator.privateMessageActivityClass())
      .apply {
        // Assigning flags replaces any flags already on the intent, and the new-task flag lets the
        // activity start from a view context that may not be an Activity.
        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // A null or blank subject or body is left out entirely instead of being sent as an empty
        // extra.
        if (!subject.isNullOrBlank()) {
          putExtra("subject", subject)
        }

        if (!body.isNullOrBlank()) {
          putExtra("body", body)
        }

        putExtra("post_flow", ChatNavigator.PostFlow.PRIVATE_MESSAGE)
        putExtra(
          "recipient_author_type",
          ApiConstants.APIAuthorType.AUTHOR_TYPE_PAGES.id
        )
        putExtra("profileId", pageId)
        putExtra("pageOwnerId", pageOwnerId)
        putExtra("isFromRealEstatePromo", true)
        putExtra("isRecipientIdPageId", true)
      }
      .let(view.context::startActivity)
  }
}
