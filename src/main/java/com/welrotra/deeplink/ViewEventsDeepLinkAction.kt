/*
 * Opens the events list screen from eventsNavigator; the link's path and query are not read.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

internal class ViewEventsDeepLinkAction(uri: Uri)
    : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        startActivityForDeepLink(context, eventsNavigator.getEventsListIntent(context))
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_events"
    }
}
