/*
 * Supplies a new PrivacySettingsFragment whenever LoggedInActivity asks for its root fragment;
 * everything else is inherited.
 */
package com.welrotra.settings.privacy.settings

import com.welrotra.activity.LoggedInActivity

/**
 * Hosts the privacy settings list ([PrivacySettingsFragment]).
 */
class PrivacySettingsActivityNew : LoggedInActivity() {

    override fun createRootFragment(): PrivacySettingsFragment {
        return PrivacySettingsFragment()
    }
}
