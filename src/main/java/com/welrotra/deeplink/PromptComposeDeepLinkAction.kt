/*
 * Handles a compose-prompt link in one of two ways. It first reads every composer field from the
 * query. It then either opens a generic web view configured from smart_link_url, or hands the
 * fields to the composition navigator's prompt intent. The web view branch reuses the link itself,
 * minus its switch parameter, so the page receives the same compose request. The private helper
 * rebuilds a URI without one query key.
 */
package com.welrotra.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welrotra.feed.R
import com.welrotra.web.GenericWebviewActivity
import com.welrotra.web.WebviewConfig

class PromptComposeDeepLinkAction(uri: Uri) : DeepLinkAction(uri) {
    public override fun execute(context: Context) {
        // Missing title and hint texts fall back to the default strings; show_media_picker
        // opens the media picker only when set to "true".
        val title = uri.getQueryParameter("title") ?: context.getString(R.string.post)
        val subject = uri.getQueryParameter("subject")
        val subjectHintText = uri.getQueryParameter("subject_hint_text")
            ?: context.getString(R.string.subject)
        val body = uri.getQueryParameter("body")
        val hintText = uri.getQueryParameter("hint_text")
            ?: context.getString(R.string.message)
        val hashtag = uri.getQueryParameter("hashtag")
        val campaignId = uri.getQueryParameter("campaign_id")
        val promoId = uri.getQueryParameter("promo_id")
        val source = uri.getQueryParameter("source")
        val containerId = uri.getQueryParameter("container_id")
        val showMediaPickerQueryParameter = uri.getQueryParameter("show_media_picker")
        val showMediaPicker = "true" == showMediaPickerQueryParameter
        val smartLinkUrl = uri.getQueryParameter("smart_link_url")
        val smartLinkDisplayUrl = uri.getQueryParameter("smart_link_display_url")
        val smartLinkImageUrl = uri.getQueryParameter("smart_link_image_url")
        val smartLinkImageKey = uri.getQueryParameter("smart_link_image_key")
        val smartLinkTitle = uri.getQueryParameter("smart_link_title")
        val smartLinkDescription = uri.getQueryParameter("smart_link_description")
        val contentId = uri.getQueryParameter("content_id")
        val scope = uri.getQueryParameter("scope")

        // launch_custom_web_view: open a web view instead of the composer. The web view gets
        // this deep link without the launch_custom_web_view parameter.
        if (uri.getBooleanQueryParameter("launch_custom_web_view", false)) {
            val configIntent = Intent(context, GenericWebviewActivity::class.java)
            var webviewConfig: WebviewConfig? = null
            // Without smart_link_url the web view is started with no config.
            if (smartLinkUrl != null) {
                val customUri = removeUriParameter(uri, "launch_custom_web_view")
                if (customUri != null) {
                    // The config gets both the smart link URL and the stripped link, so
                    // ...?launch_custom_web_view=true&title=Hi becomes ...?title=Hi.
                    webviewConfig = WebviewConfig.withPostButton(smartLinkUrl, customUri)
                }
            }
            // The extra is put even when the config stayed null.
            configIntent.putExtra("extra_config", webviewConfig)
            startActivityForDeepLink(context, configIntent)
        } else {
            // The two nulls fill arguments this link never supplies; unlike the share action, no
            // feed intent is started alongside.
            val intentForPrompt = compositionNavigator.getIntentForPrompt(
                context, title, subject, subjectHintText, body, hintText, hashtag,
                null, campaignId, promoId, containerId, null, source,
                showMediaPicker, smartLinkUrl, smartLinkDisplayUrl, smartLinkImageUrl,
                smartLinkImageKey, smartLinkTitle, smartLinkDescription, contentId, scope
            )
            startActivityForDeepLink(context, intentForPrompt)
        }
    }

    /** Returns a new [Uri] with only query parameters that are not matching [key]. */
    private fun removeUriParameter(uri: Uri, key: String): Uri? {
        // Clearing only the query keeps the scheme, authority, path and fragment; the remaining
        // parameters are re-added in queryParameterNames order.
        val newUri = uri.buildUpon().clearQuery()
        val params = uri.queryParameterNames
        for (p in params) {
            if (p != key) {
                // getQueryParameter returns only the first value of a repeated key, so a=1&a=2
                // comes out as a=1. The decoded value is re-encoded by appendQueryParameter.
                val paramValue: String? = uri.getQueryParameter(p)
                newUri.appendQueryParameter(p, paramValue)
            }
        }
        return newUri.build()
    }
}
