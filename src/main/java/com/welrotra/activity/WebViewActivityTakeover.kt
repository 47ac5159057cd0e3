/*
 * Evaluates the takeovers in a fixed priority order (privacy policy, then email settings, then ad
 * consent), and each perform method clears the condition that selected it, so successive calls
 * move down the list. The privacy check requires hasSeenNewsfeed true while the email check
 * requires it false, so those two never both match. Ad consent is also gated by a companion flag
 * shared by every instance for the life of the process.
 */
package com.welrotra.activity

import android.content.Context
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.config.AppConfigurationStore
import com.welrotra.feed.R
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.newsfeed.activities.AdPrivacyConsentActivity
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

/**
 * Shows at most one takeover screen over the newsfeed: the privacy policy
 * consent, the email settings or the ad privacy consent.
 */
class WebViewActivityTakeover(
    private val currentUserSession: CurrentUserSession?,
    private val appConfigurationStore: AppConfigurationStore,
    private val browser: Browser,
) {
    /**
     * Worked trace: given hasSeenNewsfeed false and shouldSeeGdprConsent true, call one shows
     * email settings and sets hasSeenNewsfeed, call two shows the privacy policy and clears
     * shouldSeeGdprConsent, and call three reaches ad consent if it is eligible.
     */
    fun maybePerformNewsfeedTakeover(context: Context, gamTracking: GAMTracking) {
        when {
            shouldShowPrivacyPolicyTakeover() -> {
                performPrivacyPolicyTakeover(context)
            }
            shouldShowEmailSettingsTakeover() -> {
                performEmailSettingsTakeover(context)
            }
            shouldShowAdConsentTakeover() -> {
                performAdConsentTakeover(context, gamTracking)
            }
        }
    }

    /**
     * With == false, a null session never matches.
     */
    private fun shouldShowEmailSettingsTakeover() =
        appConfigurationStore.isNuxGdprEnabled && appConfigurationStore.isGDPREmailSettingsNFEnabled &&
            currentUserSession?.hasSeenNewsfeed == false

    private fun performEmailSettingsTakeover(context: Context) {
        WebviewConfig.withPathSegment("/email_settings", R.string.settings_email, false).apply {
            showAsModal = true
        }.let { browser.openInternalLink(it) }
        // Marking the newsfeed as seen stops this takeover from repeating and makes the privacy
        // policy takeover eligible on the next call.
        currentUserSession?.hasSeenNewsfeed = true
    }

    private fun shouldShowPrivacyPolicyTakeover() =
        appConfigurationStore.isNuxGdprEnabled && appConfigurationStore.isGDPRShowUserConsentTakeoverEnabled &&
            currentUserSession?.hasSeenNewsfeed == true && currentUserSession.shouldSeeGdprConsent

    private fun performPrivacyPolicyTakeover(context: Context) {
        WebviewConfig.withPathSegment("/user_consent", "", false).apply {
            showAsModal = true
        }.let { browser.openInternalLink(it) }
        currentUserSession?.shouldSeeGdprConsent = false
    }

    /**
     * The null check comes first so currentUserSession smart-casts for the property read.
     */
    private fun shouldShowAdConsentTakeover() =
        currentUserSession != null && appConfigurationStore.isAdPrivacyConsentModalEnabled && currentUserSession.shouldSeeAdPrivacyConsent && !privacyConsentModalWasShown

    private fun performAdConsentTakeover(context: Context, gamTracking: GAMTracking) {
        // The native consent activity and the embedded web page are alternatives; only one opens.
        if (appConfigurationStore.isNativeConsentModalsEnabled) {
            AdPrivacyConsentActivity.startWith(context)
        } else {
            WebviewConfig.withPathSegment("/embedded_webview/privacy_consent", "", false, false).apply { showAsModal = true }.let { browser.openInternalLink(it) }
        }
        currentUserSession?.let {
            it.shouldSeeAdPrivacyConsent = false
            gamTracking.consentModalOpen(it.id)
        }
        // Set even when the session is null, so no instance shows ad consent again in this
        // process.
        privacyConsentModalWasShown = true
    }

    companion object {
        private var privacyConsentModalWasShown: Boolean = false
    }
}
