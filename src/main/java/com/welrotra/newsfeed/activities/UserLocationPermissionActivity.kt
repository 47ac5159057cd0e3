/*
 * Shows the user location permission fragment inside a logged-in activity. startActivity builds a
 * plain explicit intent with no extras or flags, and createRootFragment returns a new fragment on
 * each call.
 */
package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.newsfeed.fragments.UserLocationPermissionFragment
import kotlin.jvm.JvmStatic

class UserLocationPermissionActivity : LoggedInActivity() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, UserLocationPermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createRootFragment(): UserLocationPermissionFragment {
        return UserLocationPermissionFragment()
    }
}
