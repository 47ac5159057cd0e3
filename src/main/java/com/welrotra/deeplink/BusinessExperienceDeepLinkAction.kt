package com.welrotra.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.newsfeed.activities.MainFeedActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Handle business experience deep link
 */
internal class BusinessExperienceDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

  /**
   * The Disposable from subscribe is not kept, so nothing cancels the profile fetch once it
   * starts.
   */
  @SuppressLint("CheckResult")
  override fun execute(context: Context) {
    if (appConfigurationStore.isBusinessProfileSwitcherEnabled()) {
      // If the user has business pages, a webview is opened that loads the web business
      // experience w/ the path.
      // If the user has no business pages, open the newsfeed.
      currentUserRepository.fetchProfiles()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { profiles ->
                if (profiles.businessPages.isNotEmpty()) {
                  // launch the business web intent in a fresh task
                  startActivitiesForDeepLink(context,
                      feedNavigator.getIntentForBusinessWebviewWithPathSegment(context,
                          "${uri.path ?: ""}?${uri.query ?: ""}#${uri.fragment ?: ""}")
                          .apply {
                            // The link is rebuilt as path?query#fragment, with separators kept
                            // even when a part is missing. The new, cleared task drops any
                            // existing back stack.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                          })
                } else {
                  launchFeed(context)
                }
              },
              { e ->
                // in case the request fails, fall back to launching news feed
                launchFeed(context)
              })
    } else {
      // With the profile switcher off, no profiles are fetched and the feed opens directly.
      launchFeed(context)
    }
  }

  /**
   * Shared fallback for three cases: no business pages, a failed fetch, or the switcher being off.
   */
  private fun launchFeed(context: Context) {
    startActivityForDeepLink(context, Intent(context, MainFeedActivity::class.java))
  }
}
