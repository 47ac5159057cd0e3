/*
 * Holds the settings screen's nearby neighborhood counts and two feature flags, defaulting to zero
 * and false.
 */
package com.welrotra.settings.main

import com.airbnb.mvrx.MvRxState

data class SettingsState(
    val selectedNearbyHoods: Int = 0,
    val totalNearbyHoods: Int = 0,
    val isPrivacySettingsV2Enabled: Boolean = false,
    val isDogfoodUser: Boolean = false
) : MvRxState
