package com.welrotra.notificationcenter.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.notificationnetworking.model.NotificationCenterData

/**
 * ViewModel state for displaying a notification center screen.
 */
data class NotificationCenterState(
    val request: Async<Unit> = Uninitialized,
    val data: NotificationCenterData? = null
) : MvRxState
