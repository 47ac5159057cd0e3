/*
 * Starts the business tagging flow as a logged-in screen with BusinessTaggingFragment as its root.
 * Callers get intents from the same fragment bundle builders as the first version. The activity
 * then converts those loose extras into one BusinessTaggingArgs parcel under the "mvrx:arg" key,
 * which the fragment reads.
 */
package com.welrotra.recommendations.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment
import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment

/**
 * Main activity for the prompted business tagging flow.
 */
class BusinessTaggingFlowActivityV2 : LoggedInActivity() {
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

        private fun buildIntent(context: Context, args: Bundle): Intent {
            return Intent(context, BusinessTaggingFlowActivityV2::class.java)
                .apply { putExtras(args) }
        }
    }

    /**
     * Each field has a fallback when its extra or the whole extras bundle is missing. commentId
     * becomes null, postId and tagInitSource become "", and memberWasPromptedToTag becomes false.
     */
    override fun createRootFragment(): LoggedInRootFragment {
        return BusinessTaggingFragment().apply {
            // The keys read here ("COMMENT_ID", "POST_ID", "MEMBER_WAS_PROMPTED_TO_TAG",
            // "TAG_INIT_SOURCE") have to match the ones written by the bundle builders used in the
            // factories. If they differ, every field silently takes its default.
            val intentExtras = intent.extras
            arguments = Bundle().apply {
                putParcelable(
                    "mvrx:arg",
                    BusinessTaggingFragment.BusinessTaggingArgs(
                        commentId = intentExtras?.getString("COMMENT_ID", null),
                        postId = intentExtras?.getString("POST_ID", "") ?: "",
                        memberWasPromptedToTag = intentExtras?.getBoolean(
                            "MEMBER_WAS_PROMPTED_TO_TAG",
                            false
                        ) ?: false,
                        tagInitSource = intentExtras?.getString(
                            "TAG_INIT_SOURCE", ""
                        ) ?: ""
                    )
                )
            }
        }
    }
}
