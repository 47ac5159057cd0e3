package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.navigation.ClassifiedsNavigator

/**
 * Deep link action for user's "Your items" screen.
 *
 * Opens the Classifieds feed with the user's available listings on top.
 */
internal class ClassifiedsYourItemsDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
  override fun getDeepLinkActionDescription(): String =
      "for_sale_and_free/your_items"

  override fun execute(context: Context) {
    // The user's listings, with the Available tab pre-selected
    val myItemsIntent =
        classifiedsNavigator.getIntentForUserListing(
            context,
            launchType = "classified_your_items",
            selected = ClassifiedsNavigator.UserListingType.AVAILABLE)

    // The classifieds feed, shown underneath the user's listings
    val classifiedsFeedIntent =
        classifiedsNavigator.getIntentForSection(
            context, "deep_link")

    // Check for null, don't show My items tab if there is no classifieds feed.
    if (myItemsIntent != null && classifiedsFeedIntent != null) {
      // setFlags replaces any flags the navigator set on the feed intent. CLEAR_TOP removes
      // activities above an existing feed instance in the task. If either intent is null, nothing
      // starts.
      startActivitiesForDeepLink(
        context,
        classifiedsFeedIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
        myItemsIntent
      )
    }
  }
}
