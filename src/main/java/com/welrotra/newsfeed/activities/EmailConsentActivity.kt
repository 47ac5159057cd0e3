package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import com.welrotra.activity.AdsPreloadingLoggedInActivity
import com.welrotra.newsfeed.fragments.EmailConsentFragment
import kotlin.jvm.JvmStatic

/**
 * A container activity to show the [com.welrotra.newsfeed.fragments.EmailConsentFragment]
 */
class EmailConsentActivity : AdsPreloadingLoggedInActivity() {

    /**
     * Back presses are swallowed without calling super, so the back button never leaves this
     * screen. Only the fragment can finish it.
     */
    override fun onBackPressed() {
        // disable back behavior
    }

    /**
     * Builds the fragment with no arguments. It gets nothing from the intent.
     */
    override fun createRootFragment(): EmailConsentFragment {
        return EmailConsentFragment()
    }

    companion object {
        /**
         * Starts [EmailConsentActivity]
         * @param context The application context
         */
        @JvmStatic
        fun startWith(context: Context) {
            val intent = Intent(context, EmailConsentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
