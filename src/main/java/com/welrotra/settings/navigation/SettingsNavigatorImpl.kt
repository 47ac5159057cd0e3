/*
 * Builds explicit Intents for each settings destination. Only the privacy settings destination
 * varies: a launch-control flag chooses between the newer and the older privacy activity.
 */
package com.welrotra.settings.navigation

import android.content.Context
import android.content.Intent
import com.welrotra.config.LaunchControlStore
import com.welrotra.navigation.SettingsNavigator
import com.welrotra.settings.feed.FeedSettingsActivity
import com.welrotra.settings.main.SettingsActivity
import com.welrotra.settings.nearbyhoods.NearbyMapActivity
import com.welrotra.settings.privacy.PrivacySettingsActivity
import com.welrotra.settings.privacy.settings.PrivacySettingsActivityNew

class SettingsNavigatorImpl(
    private val launchControlStore: LaunchControlStore
) : SettingsNavigator {
    override fun getNearbyMapIntent(context: Context): Intent {
        return Intent(context, NearbyMapActivity::class.java)
    }

    override fun getSettingsIntent(context: Context): Intent {
        return Intent(context, SettingsActivity::class.java)
    }

    override fun getPrivacySettingsIntent(context: Context): Intent {
        // The flag is read on every call rather than stored here. True selects
        // PrivacySettingsActivityNew, and false selects PrivacySettingsActivity.
        return if (launchControlStore.getDiscoverabilityContactPrivacySetting()) {
            Intent(context, PrivacySettingsActivityNew::class.java)
        } else {
            Intent(context, PrivacySettingsActivity::class.java)
        }
    }

    override fun getFeedSettingsIntent(context: Context): Intent {
        return Intent(context, FeedSettingsActivity::class.java)
    }
}
