/*
 * Opens web pages either in a Custom Tab, outside the app, or in GenericWebviewActivity, which
 * receives a WebviewConfig under the "extra_config" extra. Help, contact and auth-contact URLs
 * come from HelpUrlBuilder with the language saved in LocaleHelper. An empty topic or article
 * falls back to the help portal. The context given to the constructor decides whether
 * FLAG_ACTIVITY_NEW_TASK is added, because Android needs that flag to start an activity from a
 * non-Activity context. The companion's shouldUseExternal decides from the host alone whether a
 * link leaves the app.
 */
package com.welrotra.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.welrotra.apiconfiguration.HelpUrlBuilder
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.locale.LocaleHelper
import com.welrotra.util.AppChooserUtil
import com.welrotra.web.customwebviews.OktaWebviewFragment
import com.welrotra.webview.R

class Browser {

    val context: Context

    constructor(context: Context) {
        this.context = context
    }

    fun openHelpTopicLink(topic: String, section: String? = null) {
        // With an empty topic, the portal URL is used and any section is ignored.
        val path = if (topic.isEmpty()) {
            HelpUrlBuilder().buildPortalUri(LocaleHelper.getSavedLanguage()).toString()
        } else {
            HelpUrlBuilder().buildTopicUri(LocaleHelper.getSavedLanguage(), topic, section).toString()
        }
        openExternalLink(path)
    }

    fun openHelpLink(article: String, section: String? = null) {
        val path = if (article.isEmpty()) {
            HelpUrlBuilder().buildPortalUri(LocaleHelper.getSavedLanguage()).toString()
        } else {
            HelpUrlBuilder().buildArticleUri(LocaleHelper.getSavedLanguage(), article, section).toString()
        }
        openExternalLink(path)
    }

    fun openContactLink() {
        val path = HelpUrlBuilder().buildContactUri(LocaleHelper.getSavedLanguage()).toString()
        openExternalLink(path)
    }

    /**
     * The Boolean parameter has the same name as the method, but the call below still resolves to
     * the method because it passes a String. The configure block only runs for the in-app webview.
     */
    fun openAuthContactLink(openExternalLink: Boolean = true,
                            configure: WebviewConfig.() -> Unit = {}
    ) {
        val contactFormUrl = HelpUrlBuilder().buildAuthContactUri(LocaleHelper.getSavedLanguage()).toString()
        if (openExternalLink) {
            openExternalLink(contactFormUrl)
        } else {
            val config = WebviewConfig.withFullUrl(contactFormUrl)
            // Runs after withFullUrl, so the caller's block can override any defaults it set.
            config.configure()
            openInternalLink(config)
        }
    }

    fun getIntentForExternalLink(url: Uri): Intent {
        // Returns the Custom Tab intent with the new-task flag already added, leaving the launch
        // to the caller.
        return getChromeCustomTabIntent().intent.setData(url)
    }

    fun openExternalLink(url: String) {
        getChromeCustomTabIntent().launchUrl(context, Uri.parse(url))
    }

    private fun getChromeCustomTabIntent(): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        val intent = customTabsIntent.intent
        // Always added, so launchUrl also works when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return customTabsIntent
    }

    fun openInternalLink(config: WebviewConfig) {
        val intent = getIntentForInternalLink(config)
        // An Activity context keeps the webview in its current task and back stack.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * The context parameter shadows the field. Only an Activity can get a result back. Otherwise
     * the link opens through the stored context and no result is delivered.
     */
    fun openInternalLinkWithRequestCode(config: WebviewConfig, requestCode: Int, context: Context) {
        if (context is Activity) {
            val intent = getIntentForInternalLink(config)
            context.startActivityForResult(intent, requestCode)
        } else {
            openInternalLink(config)
        }
    }

    fun openOktaLogin(toolsServer: WelrotraServer, activity: Activity) {
        val config = WebviewConfig.withFullUrl(toolsServer.toString(), R.string.authorization)
        config.type = OktaWebviewFragment::class.java
        // The login page itself must load without an existing session.
        config.needsAuth = false
        val intent = Intent(activity, GenericWebviewActivity::class.java)
        intent.putExtra("extra_config", config)
        // The caller's onActivityResult must check for this request code to get the login result.
        activity.startActivityForResult(intent, 1200)
    }

    fun getIntentForInternalLink(config: WebviewConfig): Intent {
        val intent = Intent(context, GenericWebviewActivity::class.java)
        intent.putExtra("extra_config", config)
        if (!config.animateTransition) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        if (config.activityNewTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    fun launchAppChooserExcludingOwnApp(context: Context, uri: Uri, defaultIntent: Intent) {
        // Builds a plain ACTION_VIEW intent for the URI. Excluding this app from the chooser is
        // left to AppChooserUtil.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        AppChooserUtil.launchAppChooserExcludingOwnApp(context, intent, defaultIntent)
    }

    @JvmOverloads fun openPrivacyLink(pageTitle: String? = null) {
        val title = pageTitle ?: this.context.getString(R.string.privacy_policy)
        val config = WebviewConfig.withPathSegment("/privacy_policy/", title, false)
        // Legal pages open without requiring sign-in.
        config.needsAuth = false
        openInternalLink(config)
    }

    @JvmOverloads fun openTermsLink(pageTitle: String? = null) {
        val title = pageTitle ?: this.context.getString(R.string.member_agreement)
        val config = WebviewConfig.withPathSegment("/member_agreement/", title, false)
        config.needsAuth = false
        openInternalLink(config)
    }

    companion object {

        /**
         * Returns false, meaning stay in the app, only when the second-to-last host label is
         * "welrotra", ignoring case. For example, "help.welrotra.com." has its trailing dot
         * trimmed into help, welrotra, com, so the result is false. For "welrotra.co.uk", the
         * second-to-last label is "co", so the result is true. A null URI or missing host gives
         * one empty label, so the result is true.
         */
        @JvmStatic fun shouldUseExternal(uri: Uri?): Boolean {
            val host = uri?.host ?: ""
            val labels = host.trimEnd('.').split('.')
            return !(labels.size >= 2 && labels[labels.size - 2].equals("welrotra", ignoreCase = true))
        }
    }
}
