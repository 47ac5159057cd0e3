package com.welrotra.newsfeed.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.AdsPreloadingLoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.config.LaunchControlStore
import com.welrotra.feed.R
import com.welrotra.newsfeed.fragments.MainFeedFragment
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager
import com.welrotra.util.AppFlavorUtil
import kotlin.jvm.JvmStatic

class MainFeedActivity : AdsPreloadingLoggedInActivity() {

    companion object {
        /**
         * Creates an intent to start [MainFeedActivity]
         * @param context The application context
         */
        @JvmStatic
        fun newIntent(context: Context) = Intent(context, MainFeedActivity::class.java)
    }

    /**
     * The feed is prefetched except in the agency app
     */
    override fun prefetchFeed(): Boolean {
        return !AppFlavorUtil.isAgencyApp()
    }

    /**
     * Root fragment for this activity based on
     * [LaunchControlStore.tabNavigationSwipeEnabled]
     */
    override fun createRootFragment(): LoggedInRootFragment {
        // The flag is read only when the root fragment is built. Changing it later does not
        // replace that fragment.
        val launchControlStore = launchControlStore.get()
        return if (launchControlStore.getTabNavigationSwipeEnabled())
            MainFeedFragmentWithViewPager() else MainFeedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must run before super.onCreate so the theme is in place before any view is
        // inflated.
        setTheme(R.style.Theme_Welrotra_Blocks_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
