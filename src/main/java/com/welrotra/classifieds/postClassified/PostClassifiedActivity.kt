/*
 * Launches the listing creation and edit flow. The intent extras are handed unchanged to the root
 * fragment as its arguments, so the keys written in getIntent are the keys the fragment reads
 * back.
 */
package com.welrotra.classifieds.postClassified

import android.content.Context
import android.content.Intent

import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class PostClassifiedActivity : LoggedInActivity() {

    companion object {
        const val CLASSIFIED_ID = "classified_id"

        /**
         * A null classifiedId opens the flow for a new listing, and a non-null id edits that
         * listing.
         */
        fun getIntent(context: Context, classifiedId: String?, showSellForGoodIntro: Boolean? = false) =
                Intent(context, PostClassifiedActivity::class.java).apply {
                    putExtra(CLASSIFIED_ID, classifiedId)
                    putExtra("show_sell_for_good_intro", showSellForGoodIntro)
                }
    }

    override fun createRootFragment(): LoggedInRootFragment = PostClassifiedFragment().apply {
        arguments = intent.extras
    }

}
