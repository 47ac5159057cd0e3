/*
 * Opens one event's detail screen, taking the id from the last path segment. A non-empty
 * init_source is forwarded as an extra.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

internal class ViewEventDeepLinkAction constructor(
    uri: Uri
) : DeepLinkAction(uri) {

    /**
     * For /events/123 the id is "123". A uri with no path gives null, which isValid rejects.
     */
    val eventId: String? = uri.lastPathSegment
    val source : String? = uri.getQueryParameter("init_source")

    override fun execute(context: Context) {
        if (eventId == null) return
        val intent = eventsNavigator.getEventDetailIntent(context, eventId)
        if(!source.isNullOrEmpty()) {
            intent.putExtra("init_source", source)
        }

        startActivityForDeepLink(context, intent)
    }

    override fun isValid(): Boolean {
        return super.isValid() && eventId != null
    }

    override fun getDeepLinkActionDescription(): String {
        return "view_event"
    }
}
