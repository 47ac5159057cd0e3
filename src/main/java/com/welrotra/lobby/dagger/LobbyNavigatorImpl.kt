/*
 * Implements LobbyNavigator by building explicit Intents for the landing, sign-in, password,
 * two-factor, third-party sign-in and suspension screens. Launch methods start the activity from
 * the given Context, while get methods return the Intent for the caller to start or wrap. Auth
 * code and self-serve suspension hand off to those activities' own startActivity helpers.
 */
package com.welrotra.lobby.dagger

import android.content.Context
import android.content.Intent

import com.welrotra.navigation.LobbyNavigator
import com.welrotra.nuxReskin.activity.NuxForgotPasswordActivity
import com.welrotra.nuxReskin.activity.NuxLandingScreenActivity
import com.welrotra.nuxReskin.activity.NuxSignInActivity
import com.welrotra.nuxReskin.activity.NuxThirdPartyAutoSignInActivity
import com.welrotra.nuxReskin.resetpassword.ResetPasswordActivity
import com.welrotra.nuxReskin.selfservesuspension.SelfServeSuspensionActivity
import com.welrotra.nuxReskin.twofactorauth.AuthCodeActivity

class LobbyNavigatorImpl : LobbyNavigator {
    override fun launchLandingScreen(context: Context, signOutSource: String?) = context.startActivity(
        Intent(context, NuxLandingScreenActivity::class.java).apply {
            // A null signOutSource still puts the key, holding a null value.
            putExtra("sign_out_source_key", signOutSource)
            // NEW_TASK lets this start from a non-Activity Context such as an application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    )

    override fun getLandingScreenIntent(context: Context, signOutSource: String?) = Intent(context, NuxLandingScreenActivity::class.java).apply {
        putExtra("sign_out_source_key", signOutSource)
        // Assigning flags replaces any existing ones; CLEAR_TASK with NEW_TASK makes the landing
        // screen the only activity in its task, dropping the back stack.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    override fun launchSignIn(context: Context, showImpersonate: Boolean) {
        getSignInIntent(context).let {
            // The impersonate extra is set only when true; otherwise the sign-in screen sees no
            // such key at all.
            if (showImpersonate) {
                it.putExtra("impersonate", true)
            }
            context.startActivity(it)
        }
    }

    override fun getSignInIntent(context: Context) = Intent(context, NuxSignInActivity::class.java)

    override fun launchAuthCode(context: Context) {
        AuthCodeActivity.startActivity(context)
    }

    override fun launchForgotPassword(context: Context) {
        context.startActivity(Intent(context, NuxForgotPasswordActivity::class.java))
    }

    override fun launchSelfServeSuspension(context: Context) = SelfServeSuspensionActivity.startActivity(context)

    /**
     * A null token is still stored under EXTRA_TOKEN, as a null value.
     */
    override fun getIntentForResetPasswordActivity(context: Context, token: String?) = Intent(context, ResetPasswordActivity::class.java).putExtra(
        ResetPasswordActivity.EXTRA_TOKEN,
        token
    )

    override fun getThirdPartyAutoSignInIntent(context: Context) = Intent(context, NuxThirdPartyAutoSignInActivity::class.java)
}
