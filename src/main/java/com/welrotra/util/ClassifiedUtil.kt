package com.welrotra.util

import android.content.Context

import com.welrotra.classifieds.R
import com.welrotra.config.CountryConfig
import com.welrotra.core.util.DateUtil
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

import java.util.Locale

import kotlin.math.abs

/**
 * Helper utility methods for classified module.
 */
object ClassifiedUtil {
    // classified safety guide related constants
    const val CLASSIFIED_SAFETY_MODAL_SHOWN = "classified_safety_modal_shown"
    /**
     * Per-user key holding the time the safety modal was last shown.
     */
    const val CLASSIFIED_SAFETY_MODEL_SHOWN_LAST_SEEN_TIME = "classified_safety_model_last_seen_time"
    /**
     * Minimum number of days between two displays of the safety modal.
     */
    const val CLASSIFIEDS_SAFETY_GUIDE_TIMEOUT_DAYS = 30

    /**
     * Shows the classified safety guide modal if needed.
     */
    @JvmStatic
    fun showSafetyModalIfNeeded(
        store: PreferenceStore,
        userCountry: String?,
        browser: Browser,
        userId: Long
    ) {
        // Default 0 is returned when no time has been stored for this user.
        val lastDisplayedTime = store.getLong(CLASSIFIED_SAFETY_MODEL_SHOWN_LAST_SEEN_TIME, 0L, userId)
        // If the country is blank or not US, or it hasn't been 30 days since the last display, do nothing.
        if (userCountry.isNullOrBlank() ||
                CountryConfig.US.code != userCountry
                || abs(DateUtil.getNumberOfDaysSince(lastDisplayedTime)) < CLASSIFIEDS_SAFETY_GUIDE_TIMEOUT_DAYS
        ) {
            // abs also treats a stored time in the future as recent when it is within 30 days.
            return
        }
        // store the last seen time stamp
        store.putLong(
            CLASSIFIED_SAFETY_MODEL_SHOWN_LAST_SEEN_TIME,
            System.currentTimeMillis(),
            userId
        ).commit()
        // Show classified safety modal
        val webviewConfig = WebviewConfig.withPathSegment(
            "/embedded_webview/classifieds/safety_guide/",
            0,
            true
        )
        // The timestamp is already saved, so the modal counts as shown even if opening it fails.
        webviewConfig.showAsModal = true
        browser.openInternalLink(webviewConfig)
    }

    /**
     * Gets the human friendly distance as a string.
     * @param distance distance in miles to derive the string from.
     * @return String representation of the distance.
     */
    fun getDistance(distance: Float?, currentLocale: Locale?, context: Context): String {
        // A null distance yields an empty string.
        if (distance == null) {
            return ""
        }
        // A null locale skips this check and shows kilometres; for example, 5 miles becomes about
        // 8.05 km.
        if (currentLocale != null && MetricUtils.shouldUseImperial(currentLocale)) {
            return context.getString(R.string.distance_miles, distance)
        }

        // convert miles to kilometers
        return context.getString(
            R.string.distance_km,
            distance * 1.60934f)
    }
}
