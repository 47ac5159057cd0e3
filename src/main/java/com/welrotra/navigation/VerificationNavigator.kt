package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Navigator for classes related to account verification.
 */
interface VerificationNavigator {
    /**
     * Launches the account verification screen.
     *
     * @param context The calling context.
     * @param isNux Set to true if part of new user experience.
     */
    fun launch(
        context: Context,
        isNux: Boolean,
        showIntroduction: Boolean
    ): Unit = TODO()

    /**
     * Builds an intent that can be used to launch the account verification screen.
     *
     * @param context     The calling context.
     * @param isNux       Set to true if part of new user experience.
     */
    fun getIntent(
        context: Context,
        isNux: Boolean,
        showIntroduction: Boolean
    ): Intent = TODO()
}
