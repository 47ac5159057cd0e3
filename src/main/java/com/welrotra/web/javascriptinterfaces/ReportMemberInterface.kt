/*
 * Receives calls from page script on the report screens and forwards each one to the attached
 * fragment, chosen by its runtime type. Each method uses a safe cast, so a call that arrives while
 * a different fragment type is set does nothing. Only the report status update also reaches
 * ReportGroupWebviewFragment.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import com.welrotra.web.customwebviews.ReportGroupWebviewFragment
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment

class ReportMemberInterface : WebviewJavascriptInterface() {

    override fun getInterfaceName() = "AndroidReportMemberInterface"

    @JavascriptInterface
    fun updateMuteMemberStatus(muted: Boolean) {
        (fragment as? ReportMemberWebviewFragment)?.onMemberMuted(muted)
    }

    @JavascriptInterface
    fun updateReportMemberStatus(reported: Boolean) {
        // Binding the inherited var to a local val lets the smart cast apply in each branch.
        when (val fragment = fragment) {
            is ReportMemberWebviewFragment -> fragment.onMemberReported(reported)
            is ReportGroupWebviewFragment -> fragment.onGroupReported(reported)
        }
    }

    @JavascriptInterface
    fun setNavItemState(left: String?, right: String?, jsLeft: String?, jsRight: String?) {
        (fragment as? ReportMemberWebviewFragment)?.setNavItemState(left, right, jsLeft, jsRight)
    }

    @JavascriptInterface
    fun closeActivity() {
        (fragment as? ReportMemberWebviewFragment)?.lifecycleActivity?.finishAfterTransition()
    }

    @JavascriptInterface
    fun openGuidelines() {
        (fragment as? ReportMemberWebviewFragment)?.openGuidelines()
    }
}
