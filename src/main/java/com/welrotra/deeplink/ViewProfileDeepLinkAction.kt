/*
 * Opens a user's profile from a deep link whose last path segment is a numeric user id. isValid
 * rejects links where that segment is missing or not a whole number.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class ViewProfileDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    val userProfileId: Long? = uri.lastPathSegment?.toLongOrNull()

    override fun execute(context: Context) {
        // Repeats the validity check, so execute does nothing if called without it.
        if (userProfileId == null) return
        startActivityForDeepLink(
            context,
            profileNavigator.getProfileIntent(context, userProfileId),
        )
    }

    override fun isValid(): Boolean {
        return super.isValid() && userProfileId != null
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_profile"
    }
}
