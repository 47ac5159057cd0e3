/*
 * A no-argument callback that opens a group's invite-by-email web page through the Browser and
 * then dismisses the bottom sheet it was launched from.
 */
package com.welrotra.groups

import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.feed.R
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

@SuppressWarnings("LongParameterList")
internal class InviteByEmailAction(
    private val secureId: String,
    private val browser: Browser,
    private val sheet: BaseMvRxBottomSheet
) : () -> Unit {

    override fun invoke() {
        // For secureId "abc" the path becomes
        // g/abc/?embedded_webview=true&open_invite_by_email_screen=true, and singlePageApp is set
        // on the config before it is opened.
        browser.openInternalLink(
            WebviewConfig.withPathSegment(
                pathSegment = "g/$secureId" +
                    "/?embedded_webview=true&open_invite_by_email_screen=true",
                titleRes = R.string.user_groups_invite_by_email,
                useTitleFromWeb = false,
            ).apply { singlePageApp = true }
        )
        sheet.dismiss()
    }
}
