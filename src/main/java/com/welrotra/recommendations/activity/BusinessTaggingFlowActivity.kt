/*
 * Hosts the business tagging dialog in an otherwise empty activity. The companion factories build
 * intents whose extras come from the dialog fragment's own bundle builders. onCreate hands those
 * extras unchanged to the dialog as its arguments. The activity closes once the dialog reports
 * through FinishedListener that the flow has ended.
 */
package com.welrotra.recommendations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.BaseWelrotraActivity
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment

/**
 * Main activity for the prompted business tagging flow.
 */
class BusinessTaggingFlowActivity : BaseWelrotraActivity(), BusinessTaggingFlowDialogFragment.FinishedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is only added on a fresh start, because after recreation the fragment manager
        // restores it; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // The intent extras are used as the fragment arguments, so they must be the bundles
            // made by the factory methods below.
            BusinessTaggingFlowDialogFragment()
                .apply { arguments = this@BusinessTaggingFlowActivity.intent.extras }
                .show(supportFragmentManager)
        }
    }

    /**
     * The activity has no UI of its own, so it finishes as soon as the dialog says the flow is
     * done.
     */
    override fun taggingFlowFinished() {
        finish()
    }

    companion object {
        fun intentForPromptedTaggingFlow(
            commentId: String,
            postId: String,
            context: Context
        ): Intent {
            val args = BusinessTaggingFlowDialogFragment.bundleForPromptedTagging(commentId, postId)
            return buildIntent(context, args)
        }

        fun intentForAfterTheFactFlow(
            postId: String,
            context: Context,
            source: TagInitSource,
            commentId: String? = null
        ): Intent {
            val args = BusinessTaggingFlowDialogFragment.bundleForAfterTheFactTagging(postId, source, commentId)
            return buildIntent(context, args)
        }

        /**
         * Both factories share this builder, and the activity reads nothing except these extras.
         */
        private fun buildIntent(context: Context, args: Bundle): Intent {
            return Intent(context, BusinessTaggingFlowActivity::class.java)
                .apply { putExtras(args) }
        }
    }
}
