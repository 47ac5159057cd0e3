package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Interface for navigation related to the Account Settings.
 */
interface SettingsNavigator {
    /**
     * Returns the intent to launch the nearby map screen.
     *
     * @param context launches the intent
     * @return intent for nearby map
     */
    fun getNearbyMapIntent(context: Context): Intent = TODO()

    /**
     * Returns the intent to launch the feed settings screen.
     *
     * @param context launches the intent
     * @return intent for feed settings
     */
    fun getFeedSettingsIntent(context: Context): Intent = TODO()

    /**
     * Returns the intent to launch the privacy settings screen.
     *
     * @param context launches the intent
     * @return intent for privacy settings
     */
    fun getPrivacySettingsIntent(context: Context): Intent = TODO()

    /**
     * Returns the intent to launch the settings screen.
     *
     * @param context launches the intent
     * @return intent for settings
     */
    fun getSettingsIntent(context: Context): Intent = TODO()
}
