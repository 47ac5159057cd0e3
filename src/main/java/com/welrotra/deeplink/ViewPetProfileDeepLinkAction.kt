/*
 * Opens a pet's profile page through the browser helper, keyed by the deep link's last path
 * segment read as a number.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

import com.welrotra.feed.R
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig

class ViewPetProfileDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {

    override fun execute(context: Context) {
        // A link ending in /17 gives 17 and the path pet_profile/17. A missing or non-numeric
        // segment becomes null instead.
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                WebUrlBuilder.format(PET_PROFILE_PATTERN, uri.lastPathSegment?.toLongOrNull()),
                R.string.pet_details,
                false,
            ),
        )
    }

    override fun getDeepLinkActionDescription(): String {
        return "pet_profile"
    }

    companion object {
        private const val PET_PROFILE_PATTERN = "pet_profile/%1\$s"
    }
}
