package com.welrotra.navigation

import android.content.Context

/**
 * Navigator for the invites and emergency contacts screens.
 */
interface ViralityNavigator {
    /**
     * Launches the invites screen.
     *
     * @param context The calling context.
     */
    fun launch(context: Context): Unit = TODO()

    /**
     * Launches the emergency contacts screen.
     *
     * @param context The calling context.
     */
    fun launchFromEmergencyContactsSingleScreen(context: Context): Unit = TODO()
}
