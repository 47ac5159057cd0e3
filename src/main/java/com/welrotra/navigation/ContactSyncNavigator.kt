package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Use this navigator when you want to trigger contact invitation flows
 */
interface ContactSyncNavigator {

    /**
     * Manually shows the contact sync interstitial.
     */
    fun showContactSyncInterstitial(data: Any): Unit = throw NotImplementedError()

    /**
     * Get the contact invitation intent.
     */
    fun getContactInviteIntent(context: Context, showInterstitial: Boolean): Intent {
        // Throws NotImplementedError unless overridden, like showContactSyncInterstitial, whose
        // data parameter is untyped.
        throw NotImplementedError()
    }
}
