package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.newsfeed.activities.MainFeedActivity

/**
 * Handle {@code welrotra:///businesses} and {@code welrotra:///businesses/:state} deeplinks to the
 * "Create business" flow.
 */
internal class BusinessOnboardingDeeplinkAction(uri: Uri) : DeepLinkAction(uri) {

  /**
   * Launch the native business onboarding flow, if enabled.
   * Otherwise launch the old hybrid business onboarding flow.
   */
  private fun getBusinessOnboardingIntent(
    context: Context
  ): Intent {
    return if (launchControlStore.isNativeBusinessOnboardingEnabled()) {
      val path = uri.path
      var dashboardSlug: String? = null
      var businessState: String? = null
      // Reject paths not following the business onboarding url pattern.
      if (path != null && UrlRouter.BUSINESSES_URL_PATTERN.matcher(path).matches()) {
        // pathSegments[0] is the businesses segment, so a second segment is the state. For
        // example, /businesses/x gives state x.
        if (uri.pathSegments.size >= 2) {
          businessState = uri.pathSegments[1]
        }
        // For a path that does not match, slug and state both stay null and the navigator receives
        // nulls.
        dashboardSlug = uri.getQueryParameter("slug")
      }
      businessOnboardingNavigator.getBusinessOnboardingIntent(context,
        slug = dashboardSlug, slugToken = businessState)
    } else {
      // Missing parts still keep their separators. For example, /businesses with no query or
      // fragment becomes "/businesses?#". The flags start the webview in a fresh task.
      feedNavigator.getIntentForBusinessWebviewWithPathSegment(context,
          "${uri.path ?: ""}?${uri.query ?: ""}#${uri.fragment ?: ""}")
          .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
          }
    }
  }

  private fun getLaunchIntent(context: Context): Intent {
    // With the profile switcher off, business links only open the feed.
    return if (appConfigurationStore.isBusinessProfileSwitcherEnabled()) {
      getBusinessOnboardingIntent(context)
    }
    else {
      Intent(context, MainFeedActivity::class.java)
    }
  }

  override fun execute(context: Context) {
    startActivityForDeepLink(context, getLaunchIntent(context))
  }
}
