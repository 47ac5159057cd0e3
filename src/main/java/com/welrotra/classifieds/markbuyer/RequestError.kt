package com.welrotra.classifieds.markbuyer

import androidx.annotation.StringRes

/**
 * Error shown to the user, given as string resources.
 */
data class RequestError(
    @StringRes val title: Int = 0,
    @StringRes val message: Int = 0,
    val paymentError: Boolean = false,
)
