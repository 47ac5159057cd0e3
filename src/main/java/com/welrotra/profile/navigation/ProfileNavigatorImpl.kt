/*
 * Creates the Intents that open a user's profile or the profile completer, with the extras those
 * activities read. The three profile Intents differ only by one added boolean flag.
 * getProfileCompleterIntent also asks the shared ProfileCompleterStore to fetch completer data as
 * a side effect, before the caller starts the Intent.
 */
package com.welrotra.profile.navigation

import android.content.Context
import android.content.Intent
import com.welrotra.navigation.ProfileNavigator
import com.welrotra.network.ApiConstants.ProfileCompleterMode
import com.welrotra.profile.completer.activity.ProfileCompleterActivity
import com.welrotra.profile.neighbor.activity.ViewProfileActivity
import com.welrotra.store.ProfileCompleterStore

class ProfileNavigatorImpl constructor(private val profileCompleterStore: ProfileCompleterStore) :
    ProfileNavigator {
    companion object {
        /**
         * Key of the query map handed to the store, not an Intent extra.
         */
        private const val MODE = "mode"
    }

    override fun getProfileIntent(context: Context, userId: Long): Intent {
        return Intent(context, ViewProfileActivity::class.java)
            .putExtra("userId", userId)
    }

    override fun getProfileWithBottomNavIntent(context: Context, userId: Long): Intent {
        return Intent(context, ViewProfileActivity::class.java)
            .putExtra("userId", userId)
            .putExtra("SHOW_BOTTOM_NAV", true)
    }

    override fun getProfileWithEcIntent(context: Context, userId: Long): Intent {
        return Intent(context, ViewProfileActivity::class.java)
            .putExtra("userId", userId)
            .putExtra("launch_ec_on_start", true)
    }

    /**
     * Unlike the full completer path, this one triggers no store fetch; it sets single-step mode
     * together with a photo-only flag.
     */
    override fun getProfileCompleterPhotoStepIntent(context: Context): Intent {
        return Intent(context, ProfileCompleterActivity::class.java)
            .putExtra("SHOW_ONLY_PROFILE_PHOTO", true)
            .putExtra(
                ProfileCompleterActivity.PROFILE_COMPLETER_MODE,
                ProfileCompleterMode.PROFILE_COMPLETER_MODE_SINGLE_STEP
            )
    }

    override fun getProfileCompleterIntent(context: Context): Intent {
        val profileCompleterMode =
            ProfileCompleterMode.PROFILE_COMPLETER_MODE_PROFILE_VIEW
        // Runs each time the Intent is built, even if it is never started. The mode's id is turned
        // into text, so the query is "mode" mapped to that string.
        profileCompleterStore.fetchUserProfileCompleterData(
            mapOf(MODE to "${profileCompleterMode.id}")
        )

        // The activity receives the same mode id as the store fetch, so the screen and the fetched
        // data agree on the mode.
        return Intent(context, ProfileCompleterActivity::class.java)
            .putExtra(ProfileCompleterActivity.SHOW_EXIT_CONFIRMATION_DIALOG, false)
            .putExtra(ProfileCompleterActivity.PROFILE_COMPLETER_MODE, profileCompleterMode.id)
            .putExtra(
                ProfileCompleterActivity.PROFILE_COMPLETER_SCOPE,
                "PROFILE_VIEW_PROFILE_COMPLETER"
            )
    }
}
