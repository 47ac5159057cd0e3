/*
 * Starts the real estate section intent built from the is query parameter, and does nothing when
 * the navigator returns no intent.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class RealEstateAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        val intentForSection = realEstateNavigator.getIntentForSection(
            context, uri.getQueryParameter("is")
        )
        if (null != intentForSection) {
            startActivityForDeepLink(context, intentForSection)
        }
    }
}
