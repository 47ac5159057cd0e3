/*
 * Exposes one script-callable method that hands a channel id to the attached fragment, and does
 * nothing unless that fragment is a TagTopicWebviewFragment.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import com.welrotra.web.customwebviews.TagTopicWebviewFragment

class TagTopicInterface : WebviewJavascriptInterface() {

    override fun getInterfaceName() = "AndroidTagWithInterestInterface"

    @JavascriptInterface
    fun tagWithInterest(channelId: String) {
        (fragment as? TagTopicWebviewFragment)?.tagTopic(channelId)
    }
}
