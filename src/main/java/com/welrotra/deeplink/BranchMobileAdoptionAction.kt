package com.welrotra.deeplink

import android.content.Context
import android.net.Uri
import com.welrotra.newsfeed.activities.MainFeedActivity

/**
 * This [DeepLinkAction] is responsible for directing a user to the feed with an open mobile adoption dialog.
 */
internal class BranchMobileAdoptionAction(uri: Uri) : DeepLinkAction(uri) {

  /**
   * Runs even with no signed-in user. It only opens the feed and passes this uri along.
   */
  override fun isValidWithoutUser(): Boolean = true

  override fun getDeepLinkActionDescription(): String {
    return "branch_mobile_adoption"
  }

  override fun execute(context: Context) {
    val feedIntent = MainFeedActivity.newIntent(context)
    feedIntent.data = uri // pass the deep link uri on to MainFeedActivity
    startActivityForDeepLink(context, feedIntent, true)
  }
}
