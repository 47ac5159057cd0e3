/*
 * Opens one classified item named by the "item" query parameter through classifiedsNavigator.
 * isValid rejects links without that parameter, and execute returns without doing anything in the
 * same case.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ViewClassifiedDeepLinkAction(
    uri: Uri
) : DeepLinkAction(uri) {

    private val classifiedId: String? = uri.getQueryParameter("item")

    override fun execute(context: Context) {
        if (classifiedId == null) return
        var initSource = uri.getQueryParameter("init_source")
        // A missing or empty init_source becomes "deep_link"; for example, ?item=42 alone yields
        // initSource "deep_link".
        if (initSource == null || initSource.isEmpty()) {
            initSource = "deep_link"
        }
        val detailIntent = classifiedsNavigator.getIntentForItemView(
            context,
            classifiedId,
            initSource,
            null
        )

        // FLAG_ACTIVITY_CLEAR_TOP is set only for the default or an explicit "deep_link" source. A
        // null intent from the navigator starts nothing.
        if ("deep_link" == initSource) {
            detailIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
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
