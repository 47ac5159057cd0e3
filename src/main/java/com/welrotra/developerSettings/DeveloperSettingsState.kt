package com.welrotra.developersettings

import com.airbnb.mvrx.MvRxState

/** Holds the state of the Developer screen. */
data class DeveloperSettingsState(
    val nextScreen: NextScreen = NextScreen.NONE,
    val apiServerName: String? = null,
    val toastMessage: Int? = null,
    val isTrackingToasterEnabled: Boolean = false,
    val isShowPostIdEnabled: Boolean = false,
    val isShowCommentIdEnabled: Boolean = false,
    val userId: String = "",
    val fcmToken: String? = null,
    val isChaosNeighborEnabled: Boolean = false,
    val isNotificationPayloadActionEnabled: Boolean = false,
    val isPrivateScreenshotEnabled: Boolean = false,
    val isDogfoodEnabled: Boolean = false,
    val devSettingsList: List<DevSettingsListItem> = listOf()
) : MvRxState
