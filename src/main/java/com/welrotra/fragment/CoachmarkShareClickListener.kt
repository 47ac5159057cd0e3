/*
 * Handles a click on the coachmark's Share button. The coachmark is dismissed first; then, only
 * when the feed item has share metadata, the click is tracked and the fragment's view model is
 * asked to share the item as a post.
 */
package com.welrotra.fragment

import android.view.View
import com.welrotra.feedmodel.Interactable
import com.welrotra.network.ApiConstants
import com.welrotra.share.ShareUtils

internal class CoachmarkShareClickListener(
    private val dismiss: () -> Unit,
    private val feedModel: Interactable,
    private val fragment: FeedRecyclerFragment,
    private val trackingProperties: Map<String, String>
) : View.OnClickListener {

    override fun onClick(
        v: View?
    ) {
        dismiss()
        // When shareMetadata is null, the click only dismisses; nothing is tracked or shared.
        feedModel.shareMetadata?.let {
            fragment.feedTracking.trackFeedItemAction(
                feedModelId = feedModel.id,
                action = "screenshot_share_click"
            )
            // The tracking source is main for main content types, otherwise popular.
            fragment.feedContentId.let { feedContentId ->
                fragment.viewModel.onShare(
                    contentId = feedModel.id,
                    contentType = ApiConstants.ContentType.POST,
                    shareMetadata = it,
                    additionalTracking = trackingProperties,
                    initSource = ShareUtils.ActionBarInitSource.FEED,
                    trackingSource = if (feedContentId.isMainContentType()) "main" else "popular"
                )
            }
        }
    }
}
