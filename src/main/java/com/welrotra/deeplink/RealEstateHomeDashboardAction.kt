/*
 * Starts the real estate dashboard intent built from the is query parameter; when the navigator
 * yields null, the link is silently dropped.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class RealEstateHomeDashboardAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        val intentForDashboard = realEstateNavigator.getIntentForDashboard(
            context, uri?.getQueryParameter("is")
        )
        if (null != intentForDashboard) {
            startActivityForDeepLink(context, intentForDashboard)
        }
    }
}
