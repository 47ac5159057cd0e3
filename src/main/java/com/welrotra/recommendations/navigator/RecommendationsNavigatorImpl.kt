/*
 * Opens the two recommendation screens. Each method gets the base intent from the target
 * activity's getIntent(context), adds the caller's strings as extras, and starts it from the given
 * FragmentActivity. The context is used only to build the intent.
 */
package com.welrotra.recommendations.navigator

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welrotra.navigation.RecommendationsNavigator
import com.welrotra.recommendations.activity.RecommendationCommentActivity
import com.welrotra.recommendations.activity.SearchBusinessForRecommendationActivity

/**
 * Implementation of [com.welrotra.navigation.RecommendationsNavigator].
 */
class RecommendationsNavigatorImpl : RecommendationsNavigator {

    override fun launchRecommendationCommentIntent(
        context: Context,
        fragmentActivity: FragmentActivity,
        businessId: String,
        initSource: String
    ) {
        // Inside run the intent is the receiver, so each putExtra and startActivity(this) act on
        // this same intent.
        RecommendationCommentActivity.getIntent(context).run {
            putExtra("businessId", businessId)
            putExtra("initSource", initSource)
            fragmentActivity.startActivity(this)
        }
    }

    override fun launchSearchBusinessForRecommendationsIntent(
        context: Context,
        fragmentActivity: FragmentActivity,
        initSource: String
    ) {
        SearchBusinessForRecommendationActivity.getIntent(context).run {
            putExtra("initSource", initSource)
            fragmentActivity.startActivity(this)
        }
    }
}
