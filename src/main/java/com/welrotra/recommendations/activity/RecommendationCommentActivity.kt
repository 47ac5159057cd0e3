/*
 * Hosts the screen for writing a recommendation under the logged-in activity base. A caller starts
 * it with getIntent and adds the BUSINESS_ID and INIT_SOURCE extras. createRootFragment packs
 * these into RecommendationCommentArgs for the fragment.
 */
package com.welrotra.recommendations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.recommendations.fragment.RecommendationCommentFragment

/**
 * Main activity for writing a recommendation.
 */
class RecommendationCommentActivity : LoggedInActivity() {

    companion object {
        const val BUSINESS_ID = "businessId"
        const val INIT_SOURCE = "initSource"
        /**
         * A custom result code, 100, that sits apart from the platform's standard result codes.
         */
        const val RESULT_FAILURE = 100

        /**
         * The returned intent carries no extras, so callers add the business ID and init source
         * themselves.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, RecommendationCommentActivity::class.java)
    }

    override fun createRootFragment(): LoggedInRootFragment {
        return RecommendationCommentFragment().apply {
            arguments = Bundle().apply {
                val intentExtras = intent.extras
                // A missing business ID stays null, and a missing init source becomes "".
                putParcelable(
                    "mvrx:arg",
                    RecommendationCommentFragment.RecommendationCommentArgs(
                        intentExtras?.getString(BUSINESS_ID),
                        intentExtras?.getString(INIT_SOURCE, "") ?: ""
                    )
                )
            }
        }
    }
}
