/*
 * Opens the user's saved classified listings from a deep link. It tags the screen with the link's
 * init_source, or deep_link when that is missing or empty.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welrotra.navigation.ClassifiedsNavigator

class ViewSavedClassifiedDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        var source = uri.getQueryParameter("init_source")
        if (source.isNullOrEmpty()) {
            source = "deep_link"
        }
        val intent: Intent? =
            classifiedsNavigator.getIntentForUserListing(context, source, ClassifiedsNavigator.UserListingType.SAVED)
        // Only the default source gets CLEAR_TOP, so a link naming its own source leaves the back
        // stack as is.
        if ("deep_link" == source) {
            intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Extras from the base action's bundle, when present, are copied onto the listing intent.
        bundle?.let {
            intent?.putExtras(it)
        }

        // start saved listings without hiding any options menu items
        intent?.let {
            // A null intent from the navigator means nothing is started.
            startActivityForDeepLink(context, it)
        }
    }

    override fun isValid(): Boolean {
        return super.isValid()
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_classified"
    }
}
