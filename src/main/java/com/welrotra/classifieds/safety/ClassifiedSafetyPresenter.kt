/*
 * Offers two safety actions for classifieds: showing the safety modal for the current session and
 * building a report intent. showSafetyModalIfNeeded hands the decision to ClassifiedUtil.
 * reportClassified builds a moderation path and uses it for both the page Uri and the webview
 * config. It also registers the navigator's moderation interface and returns the intent for the
 * caller to start.
 */
package com.welrotra.classifieds.safety

import android.content.Intent
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.classifieds.R
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.FeedNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.store.ContentStore
import com.welrotra.util.ClassifiedUtil
import com.welrotra.web.Browser
import com.welrotra.web.GenericWebviewFragment
import com.welrotra.web.WebUrlBuilder
import com.welrotra.web.WebviewConfig
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterface
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry

class ClassifiedSafetyPresenter(private val preferenceStore: PreferenceStore,
                                private val contentStore: ContentStore,
                                private val browser: Browser,
                                private val feedNavigator: FeedNavigator,
                                private val webviewJavascriptInterfaceRegistry: WebviewJavascriptInterfaceRegistry) {
  fun showSafetyModalIfNeeded() {
    // Nothing is shown when there is no session, or when the session has the unverified feed
    // enabled.
    contentStore.currentUserSession?.takeIf { !it.isUnverifiedFeedEnabled() }?.let {
      ClassifiedUtil.showSafetyModalIfNeeded(
          preferenceStore, contentStore.userContext?.country, browser, it.id)
    }
  }

  fun reportClassified(apiConfiguration: ApiConfiguration, classifiedId: String): Intent {
    val contentType = ApiConstants.TopLevelContentType.CLASSIFIED

    // The same path segment drives both the full Uri passed to the moderation params and the
    // webview config, so both point at one page.
    val pathSegment = WebUrlBuilder.format("moderation/%s/%s/%s/?platform=android", "REPORT_CONTENT", contentType.id, classifiedId)
    val webUrlBuilder = WebUrlBuilder(apiConfiguration.webEndpoint)
    val uri = webUrlBuilder.build(pathSegment)
    val webviewConfig = WebviewConfig.withPathSegment(pathSegment, R.string.moderation_web_view_title, false)
    @Suppress("UNCHECKED_CAST")
    webviewConfig.type = feedNavigator.getModerationWebviewType() as Class<out GenericWebviewFragment>
    // Registration happens on every call, before the intent is created.
    webviewJavascriptInterfaceRegistry.register(feedNavigator.getModerationInterface() as WebviewJavascriptInterface)
    val intent = browser.getIntentForInternalLink(webviewConfig)
    feedNavigator.applyParamsForModerationOptionsIntent(intent, uri.toString(), classifiedId, contentType.id)
    return intent
  }
}
