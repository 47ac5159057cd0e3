/*
 * Opens the current user's profile with emergency contacts, using the session's user id.
 */
package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

class EmergencyContactsDeepLink(uri: Uri) : DeepLinkAction(uri) {
    override fun execute(context: Context) {
        // With no current user session this does nothing at all.
        contentStore.currentUserSession?.let {
            startActivityForDeepLink(
                context,
                profileNavigator.getProfileWithEcIntent(context, it.id),
            )
        }
    }

    override fun getDeepLinkActionDescription(): String = "emergency_contacts"
}
