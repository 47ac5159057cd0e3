/*
 * Gives page JavaScript two ways out of a create-group form: closing the hosting activity, or
 * opening the new group's page in an internal webview and then closing the form's activity.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import com.welrotra.feed.R
import com.welrotra.inject.FeedComponent
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig
import javax.inject.Inject

class CreateGroupFormInterface : WebviewJavascriptInterface() {
    @Inject
    lateinit var browser: Browser

    /**
     * Injection runs at construction, so browser is set before any JavaScript call can reach
     * createGroup.
     */
    init {
        FeedComponent.injector().inject(this)
    }

    @JavascriptInterface
    fun closeCreateGroupForm() {
        val activity = fragment.lifecycleActivity
        activity?.finish()
    }

    @JavascriptInterface
    fun createGroup(groupUrl: String) {
        val activity = fragment.lifecycleActivity
        // The group URL from the page is used as the path segment, with the group string as the
        // title resource.
        val config: WebviewConfig = WebviewConfig.withPathSegment(groupUrl, R.string.group, false)
        browser.openInternalLink(config)
        activity?.finish()
    }

    override fun getInterfaceName(): String {
        return "androidCreateGroupFormInterface"
    }
}
