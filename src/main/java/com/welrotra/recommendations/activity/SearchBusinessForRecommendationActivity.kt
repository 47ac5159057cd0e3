/*
 * Opens the business search used to pick a business to recommend. It only needs a plain intent and
 * supplies SearchBusinessForRecommendationFragment as its logged-in root.
 */
package com.welrotra.recommendations.activity

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.recommendations.fragment.SearchBusinessForRecommendationFragment

/**
 * Activity for kicking off a business search for recommendations.
 */
class SearchBusinessForRecommendationActivity : LoggedInActivity() {

    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, SearchBusinessForRecommendationActivity::class.java)
    }

    /**
     * A new fragment is made with no arguments, because the search needs nothing from the intent.
     */
    override fun createRootFragment(): LoggedInRootFragment =
        SearchBusinessForRecommendationFragment()
}
