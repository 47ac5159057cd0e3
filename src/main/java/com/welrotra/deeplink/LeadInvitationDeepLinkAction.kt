package com.welrotra.deeplink

import android.content.Context
import android.net.Uri

/**
 * Deeplink handler for the lead invitation flow.
 *
 * An appconfig flag controls whether the deep link opens the invitation page or the feed.
 */
class LeadInvitationDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    override fun getDeepLinkActionDescription(): String = "role_invitation"

    override fun execute(context: Context) {
        val leadIdQueryParam = uri.getQueryParameter("id")
        // A missing or non-numeric id falls back to 0, e.g. "id=abc" gives 0L, and the flow still
        // opens.
        val leadId = leadIdQueryParam?.toLongOrNull() ?: 0L
        // With the flag off, the lead id is ignored.
        val actionIntent =
            if (appConfigurationStore.isNewRoleInvitationPageEnabled) {
                leadsNavigator.getLeadsInvitationIntent(context, leadId)
            } else {
                // Navigate to feed
                feedNavigator.getFeedIntent(context)
            }
        startActivityForDeepLink(context, actionIntent)
    }
}
