package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * Launch methods start a screen themselves and return nothing. Get methods only build an Intent
 * for the caller to start. All defaults throw NotImplementedError.
 */
interface LobbyNavigator {
    /**
     * Starts the Landing screen
     */
    fun launchLandingScreen(context: Context, signOutSource: String?) {
        throw NotImplementedError()
    }

    /**
     * Returns the Landing screen Intent
     */
    fun getLandingScreenIntent(context: Context, signOutSource: String?): Intent {
        throw NotImplementedError()
    }

    /**
     * Launches the SignIn screen
     */
    fun launchSignIn(context: Context, showImpersonate: Boolean = false) {
        throw NotImplementedError()
    }

    /**
     * Starts the Authentication code screen
     */
    fun launchAuthCode(context: Context) {
        throw NotImplementedError()
    }

    /**
     * Returns the sign in intent
     */
    fun getSignInIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * Returns the sign in intent for third party auto sign in
     */
    fun getThirdPartyAutoSignInIntent(context: Context): Intent {
        throw NotImplementedError()
    }

    /**
     * Starts forgot password screen
     */
    fun launchForgotPassword(context: Context) {
        throw NotImplementedError()
    }

    /**
     * Returns the reset password intent
     */
    fun getIntentForResetPasswordActivity(context: Context, token: String?): Intent {
        throw NotImplementedError()
    }

    /**
     * Starts self serve suspension screen
     */
    fun launchSelfServeSuspension(context: Context) {
        throw NotImplementedError()
    }

    /**
     * These are shared string constants. Changing a value breaks any code that still looks up the
     * old string.
     */
    companion object {
        const val REDIRECT = "redirect"
        const val SIGN_IN = "sign_in"
        const val IMPERSONATE = "impersonate"
        const val SIGN_OUT_SOURCE_KEY = "sign_out_source_key"
    }
}
