/*
 * Action, invoked as a plain function, that opens the group's members directory in an in-app
 * single-page webview and then closes the current sheet. The webview path is built from the
 * group's secureId plus query flags. The link is opened with a fixed request code against the
 * sheet's context, so the sheet must still be attached when this is invoked.
 */
package com.welrotra.groups

import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

class OpenMembersDirectoryAction(
  private val userGroup: UserGroup,
  private val browser: Browser,
  private val currentSheet: BaseMvRxBottomSheet,
) : () -> Unit {

  override fun invoke() {
    val webviewConfig =
      WebviewConfig.withPathSegment(
        "g/${userGroup.secureId}/?embedded_webview=true&open_members_directory=true",
        R.string.user_groups_view_members,
        false
      )
    webviewConfig.singlePageApp = true

    browser.openInternalLinkWithRequestCode(
      webviewConfig,
      MEMBERS_DIRECTORY_REQUEST_CODE,
      currentSheet.requireContext()
    )
    // Dismissal comes only after the link is opened, because the context used above is read from
    // this sheet.
    currentSheet.dismiss()
  }

  private companion object {
    private const val MEMBERS_DIRECTORY_REQUEST_CODE = 1183
  }
}
