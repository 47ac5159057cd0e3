package com.welrotra.fragment

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.core.util.ClipDataUtil

/**
 * Handle a copy group link click.
 *
 * @property fragment the [FeedRecyclerFragment] instance
 * @property groupSecureId secure ID of group
 */
internal class CopyGroupLinkAction(
    private val fragment: FeedRecyclerFragment,
    private val groupSecureId: String
) : () -> Unit {

    override fun invoke() {
        // The link is the web endpoint plus the path g/<groupSecureId>; for ID abc it ends in
        // g/abc.
        val link = fragment.apiConfigurationManager.apiConfiguration.webEndpoint.makeUrl("g/$groupSecureId").toString()
        ClipDataUtil.copyLinkToClipboard(fragment.requireContext(), link)

        // Tracked after the copy, with the group's secure ID as content_id.
        fragment.tracking.trackClick(
            action = StaticTrackingAction.GROUPS_LINK_COPIED,
            properties = mapOf(
                "content_id" to groupSecureId
            )
        )
    }
}
