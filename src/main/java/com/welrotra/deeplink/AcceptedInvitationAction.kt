package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.navigation.FeedNavigator
import com.welrotra.neighborYouKnow.activity.NeighborYouKnowActivity

/**
 * Captures the set of common [Activity] used at the end of the link journey for the neighbor
 * you know flow.
 */
internal class AcceptedInvitationAction(uri: Uri) : DeepLinkAction(uri) {

  override fun execute(context: Context) {
    val activity = Intent(context, NeighborYouKnowActivity::class.java)
    activity.putExtra("neighborId", uri.getQueryParameter("invitee_id"))
    // The feed intent goes first so it sits under the neighbor screen. A missing invitee_id leaves
    // the neighborId extra null.
    startActivitiesForDeepLink(context, feedNavigator.getFeedIntent(context), activity)
  }
}
