/*
 * Builds the story detail screen from intent extras. The companion's factories write extras under
 * string keys, and createRootFragment reads those same keys back into one DetailFeedArgs
 * parcelable on a new DetailFeedFragment, so a key must be spelled the same on both sides. A key
 * written under another name, such as init_source, is simply never read.
 */
package com.welrotra.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welrotra.fragment.DetailFeedFragment

class DetailFeedActivity : AdsPreloadingLoggedInActivity() {
    override fun createRootFragment(): DetailFeedFragment {
        val fragment = DetailFeedFragment()
        val extras = intent.extras
        fragment.arguments = Bundle().apply {
            // Absent extras give an empty storyId and false flags. Only IS_SOCIAL_AD_ID is read
            // under that key, so getReplyIntent's gamPostId reaches socialAdId.
            val detailFeedArgs = DetailFeedFragment.DetailFeedArgs(
                storyId = extras?.getString("STORY_ID", "") ?: "",
                promoId = extras?.getString("PROMO_ID"),
                pinnedCommentId = extras?.getString("comment_id"),
                socialAdId = extras?.getString("IS_SOCIAL_AD_ID", null),
                expandModeration = extras?.getBoolean("moderation_expanded", false) ?: false,
                isDeepLinkAction = extras?.getBoolean("IS_DEEP_LINK_ACTION", false) ?: false,
                fromGcmNotification = extras?.getBoolean("FROM_GCM_NOTIFICATION", false) ?: false,
                isSearchContent = extras?.getBoolean("IS_SEARCH_CONTENT", false) ?: false,
                shouldDisplayUntagBusinessDialog = extras?.getBoolean("SHOW_UNRECOMMEND_AND_UNTAG_BUSINESS_DIALOG", false) ?: false,
                isSponsoredPost = extras?.getBoolean("IS_SPONSORED_POST") ?: false,
                initSource = extras?.getString("init_source"),
                deeplinkUrl = extras?.getString("it"),
                showPostSubscriptionActionBanner = extras?.getBoolean("SHOW_POST_SUBSCRIPTION_ACTION_BANNER", false) ?: false,
                emailShareInitSource = extras?.getString("email_share_init_source")
            )
            // "mvrx:arg" is the key MvRx uses for fragment arguments, so all of the args travel as
            // this one parcelable rather than as separate bundle entries.
            putParcelable("mvrx:arg", detailFeedArgs)
        }
        return fragment
    }

    companion object {
        @JvmStatic
        fun getIntentForDetail(context: Context, storyId: String, extras: Bundle?): Intent {
            val intent = Intent(context, DetailFeedActivity::class.java)
            intent.putExtra("STORY_ID", storyId)
            if (extras != null) {
                intent.putExtras(extras)
            }
            return intent
        }

        @JvmStatic
        fun createIntentForSingleStory(context: Context, contentId: String): Intent {
            val intent = Intent(context, DetailFeedActivity::class.java)
            intent.putExtra("STORY_ID", contentId)
            // With CLEAR_TOP, an existing instance of this activity in the task has the activities
            // above it finished instead of another copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

        @JvmStatic
        fun createIntentForComment(context: Context, postId: String, commentId: String): Intent {
            // Built on the single-story intent, so it keeps CLEAR_TOP. comment_id becomes
            // pinnedCommentId, and the banner flag becomes showPostSubscriptionActionBanner.
            val intent = createIntentForSingleStory(context, postId)
            intent.putExtra("comment_id", commentId)
            intent.putExtra("SHOW_POST_SUBSCRIPTION_ACTION_BANNER", true)
            return intent
        }

        fun getReplyIntent(context: Context, storyId: String, gamPostId: String?): Intent {
            val intent = Intent(context, DetailFeedActivity::class.java)
            intent.putExtra("STORY_ID", storyId)
            intent.putExtra("IS_SOCIAL_AD_ID", gamPostId)
            return intent
        }
    }
}
