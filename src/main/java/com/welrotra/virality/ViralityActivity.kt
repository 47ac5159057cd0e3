package com.welrotra.virality

import android.content.Context
import android.content.Intent

import com.welrotra.activity.LoggedInActivity

/**
 * Activity which renders virality fragment.
 */
class ViralityActivity : LoggedInActivity() {

    override fun createRootFragment(): ViralityFragment {
        return ViralityFragment()
    }

    companion object {

        const val EXTRA_STEP = "extra_step"

        /**
         * Starts virality activity with given [context]. Starts with [step] if needed.
         */
        @Suppress("unused")
        @JvmStatic
        fun startActivity(context: Context, step: ViralityStep? = null) {
            // With a null step the key is still stored with a null value, so readers must handle a
            // missing step.
            context.startActivity(Intent(context, ViralityActivity::class.java).putExtra(EXTRA_STEP, step))
        }
    }
}
