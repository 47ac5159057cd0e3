/*
 * Hosts the ad privacy consent fragment as the root of a logged-in activity that preloads ads. It
 * also swallows the back key, so this screen cannot be dismissed that way.
 */
package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import com.welrotra.activity.AdsPreloadingLoggedInActivity
import com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment
import kotlin.jvm.JvmStatic

/**
 * A container activity to show the [com.welrotra.newsfeed.fragments.AdPrivacyConsentFragment]
 */
class AdPrivacyConsentActivity : AdsPreloadingLoggedInActivity() {

    /**
     * The body is empty and never calls super, so the default back handling never runs.
     */
    override fun onBackPressed() {
        // disable back behavior
    }

    override fun createRootFragment(): AdPrivacyConsentFragment {
        return AdPrivacyConsentFragment()
    }

    companion object {
        /**
         * Starts [AdPrivacyConsentActivity]
         * @param context The application context
         */
        @JvmStatic
        fun startWith(context: Context) {
            val intent = Intent(context, AdPrivacyConsentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
