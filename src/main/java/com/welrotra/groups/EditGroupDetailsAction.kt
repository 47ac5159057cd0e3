/*
 * Opens the group's edit screen in an internal single-page web view, titled from a local string
 * rather than the page, then closes the bottom sheet that offered the option.
 */
package com.welrotra.groups

import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

internal class EditGroupDetailsAction(
    private val userGroup: UserGroup,
    private val browser: Browser,
    private val sheet: BaseMvRxBottomSheet
) : () -> Unit {
    override fun invoke() {
        val webViewConfig = WebviewConfig
            .withPathSegment(
                "g/${userGroup.secureId}/?embedded_webview=true&open_group_edit_screen=true",
                titleRes = R.string.user_groups_edit_name_and_description,
                useTitleFromWeb = false
            )
            .also { it.singlePageApp = true }
        browser.openInternalLinkWithRequestCode(
            webViewConfig, 1183, sheet.requireContext()
        )
        // Dismissal comes after the launch so requireContext is read while the sheet is still
        // attached.
        sheet.dismiss()
    }
}
