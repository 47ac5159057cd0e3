/*
 * Action, invoked as a plain function, that opens the moderation report page for a group in an
 * in-app webview and then closes the current sheet. The path puts the group's secureId into the
 * report route with an Android platform flag. Before opening, the config is switched to the
 * report-specific webview fragment and a report JavaScript interface is registered. The link then
 * opens with a fixed request code against the sheet's context.
 */
package com.welrotra.groups

import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.feed.R
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment
import com.welrotra.web.javascriptinterfaces.ReportMemberInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

class ReportGroupAction(
  private val userGroup: UserGroup,
  private val browser: Browser,
  private val currentSheet: BaseMvRxBottomSheet,
  private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry
) : () -> Unit {

  override fun invoke() {
    val webviewConfig =
      WebviewConfig.withPathSegment(
        "moderation/REPORT_CONTENT/user_group/${userGroup.secureId}?platform=android",
        R.string.user_groups_report_group,
        false
      )

    // Switches the webview to the report fragment type and marks it single-page. A new
    // ReportMemberInterface is registered in the shared registry on every invocation, so repeated
    // taps register repeatedly.
    webviewConfig.apply {
      this@apply.type = ReportGroupWebviewFragment::class.java
      webviewJavascriptInterfaceRegistry.register(ReportMemberInterface())
      singlePageApp = true
    }

    browser.openInternalLinkWithRequestCode(
      webviewConfig,
      GROUP_REPORT_GROUP_REQUEST_CODE,
      currentSheet.requireContext()
    )
    currentSheet.dismiss()
  }

  private companion object {
    private const val GROUP_REPORT_GROUP_REQUEST_CODE = 1186
  }
}
