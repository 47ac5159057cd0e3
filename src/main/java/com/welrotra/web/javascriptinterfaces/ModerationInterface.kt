/*
 * Bridges page JavaScript to a moderation webview fragment. Three calls close the screen with a
 * named UI action, and setNavItemState sets up the back and right-hand nav buttons. The back
 * button gets a javascript: URL stored on the fragment. The right button becomes Done, which
 * closes the activity, Submit, which runs the page's script in the fragment's WebView, or is
 * hidden. finishActivity and setBackUrl do nothing when the fragment is not a
 * ModerationOptionsWebviewFragment, while the right-button branches cast to it directly.
 */
package com.welrotra.web.javascriptinterfaces

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.welrotra.feed.R
import com.welrotra.web.customwebviews.ModerationOptionsWebviewFragment

class ModerationInterface : WebviewJavascriptInterface() {

    companion object {
        /**
         * Prefixing a script with this turns it into a URL that WebView.loadUrl runs as
         * JavaScript.
         */
        private const val PRE_JAVASCRIPT = "javascript:"
    }

    /**
     * String values the page sends for the left and right nav items.
     */
    private enum class NAV(val value: String) {
        BACK("back"),
        HIDE("hide"),
        DONE("done"),
        SUBMIT("submit")
    }

    @JavascriptInterface
    fun muteAuthor() {
        finishActivity("mute_user")
    }

    @JavascriptInterface
    fun hidePost() {
        finishActivity("mute_post")
    }

    @JavascriptInterface
    fun privateMessageAuthor() {
        finishActivity("pm_author")
    }

    @JavascriptInterface
    fun setNavItemState(left: String?, right: String?, jsLeft: String?, jsRight: String?) {
        // left action
        if (left == NAV.BACK.value) {
            // Example: jsLeft "goBack()" is stored as "javascript:goBack()".
            setBackUrl(PRE_JAVASCRIPT + jsLeft)
        } else {
            // Any left value other than "back" clears the back URL.
            setBackUrl(null)
        }

        // right action
        when (right) {
            // Right values other than these three, including null, leave the right action
            // unchanged.
            NAV.DONE.value -> {
                val fragment = fragment as ModerationOptionsWebviewFragment
                val text = fragment.resources.getString(R.string.moderation_web_view_done)
                // Done passes no UI action, so finishActivity ends the activity with
                // finishAfterTransition.
                fragment.updateAction(true, text) { finishActivity() }
            }

            NAV.SUBMIT.value -> {
                val fragment = fragment as ModerationOptionsWebviewFragment
                val text = fragment.resources.getString(R.string.moderation_web_view_submit)
                fragment.updateAction(true, text) {
                    // With a null jsRight, pressing Submit does nothing.
                    jsRight?.let {
                        fragment.view?.findViewById<WebView>(R.id.webview)?.loadUrl(PRE_JAVASCRIPT + it)
                    }
                }
            }

            NAV.HIDE.value -> {
                val fragment = fragment as ModerationOptionsWebviewFragment
                fragment.updateAction(false)
            }
        }
    }

    /**
     * A non-null uiAction goes to the fragment's finishActivity; null just finishes the activity
     * after its transition.
     */
    private fun finishActivity(uiAction: String? = null) {
        val moderationFragment = fragment
        if (moderationFragment is ModerationOptionsWebviewFragment) {
            if (uiAction != null) {
                moderationFragment.finishActivity(uiAction)
            } else {
                moderationFragment.lifecycleActivity?.finishAfterTransition()
            }
        }
    }

    private fun setBackUrl(backUrl: String?) {
        val moderationFragment = fragment
        if (moderationFragment is ModerationOptionsWebviewFragment) {
            moderationFragment.backUrl = backUrl
        }
    }

    override fun getInterfaceName(): String = "androidModerationInterface"
}
