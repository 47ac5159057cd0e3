package com.welrotra.neighborYouKnow.activity

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.neighborYouKnow.fragment.NeighborYouKnowFragment

/**
 * Hosts [NeighborYouKnowFragment], passing the intent extras as its arguments.
 */
class NeighborYouKnowActivity : LoggedInActivity() {
    override fun createRootFragment(): LoggedInRootFragment {
        // All intent extras become the fragment arguments, including NEIGHBOR_ID.
        return NeighborYouKnowFragment().apply {
            arguments = intent.extras
        }
    }

    companion object {
        /**
         * Extra key for the neighbor id, stored as a String, so read it back with getString.
         */
        const val NEIGHBOR_ID = "neighborId"

        @JvmStatic
        fun startActivity(context: Context, neighborId: Int) {
            val intent = Intent(context, NeighborYouKnowActivity::class.java).apply {
                putExtra(NEIGHBOR_ID, neighborId.toString())
            }
            context.startActivity(intent)
        }
    }
}
