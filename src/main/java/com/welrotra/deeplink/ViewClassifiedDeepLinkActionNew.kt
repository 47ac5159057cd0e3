/*
 * Follows the same item-opening flow as ViewClassifiedDeepLinkAction, but takes the item id from
 * the second path segment. It also copies any inherited bundle into the Intent's extras before
 * launching.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ViewClassifiedDeepLinkActionNew constructor(
    uri: Uri
) : DeepLinkAction(uri) {

    /**
     * For a path like /classifieds/42 the id is "42". A single-segment path leaves it null, so
     * isValid fails and execute does nothing.
     */
    private val classifiedId: String? = if (uri.pathSegments.size > 1) uri.pathSegments[1] else null

    override fun execute(context: Context) {
        if (classifiedId == null) return
        var initSource = uri.getQueryParameter("init_source")
        if (initSource == null || initSource.isEmpty()) {
            initSource = "deep_link"
        }
        val detailIntent = classifiedsNavigator.getIntentForItemView(
            context,
            classifiedId,
            initSource,
            null
        )

        if ("deep_link" == initSource) {
            detailIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Extras are added after the flags are set. putExtras merges them into the navigator's
        // extras, and keys in bundle overwrite same-named ones.
        bundle?.let { extras ->
            detailIntent?.putExtras(extras)
        }
        detailIntent?.let { startActivityForDeepLink(context, it) }
    }

    override fun isValid(): Boolean {
        return super.isValid() && classifiedId != null
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_classified"
    }
}
