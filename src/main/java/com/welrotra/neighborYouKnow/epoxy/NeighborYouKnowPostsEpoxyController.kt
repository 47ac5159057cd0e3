/*
 * Turns a NeighborYouKnowState into post rows: buildModels gathers the recent post and then the
 * intro post, when present, and adds one post model for each. A click on a row tracks a view-post
 * event with the post's content id and the state's neighbor id, then starts the intent the view
 * model builds from the post URL.
 */
package com.welrotra.neighborYouKnow.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.Typed4EpoxyController
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.neighborYouKnow.model.PostStub
import com.welrotra.neighborYouKnow.viewmodel.NeighborYouKnowState
import com.welrotra.neighborYouKnow.viewmodel.NeighborYouKnowViewModel

class NeighborYouKnowPostsEpoxyController : Typed4EpoxyController<NeighborYouKnowState, NeighborYouKnowViewModel, Context, Tracking>() {
    override fun buildModels(state: NeighborYouKnowState, viewModel: NeighborYouKnowViewModel, context: Context, tracking: Tracking) {
        // Order is fixed: recent post first, intro post second; with both null no models are
        // built.
        val filteredPosts = mutableListOf<PostStub>().apply {
            if (state.recentPost != null) {
                add(state.recentPost)
            }
            if (state.introPost != null) {
                add(state.introPost)
            }
        }

        filteredPosts.forEach { post ->
            // Model identified via newsfeed post url hash code
            add(NeighborYouKnowPostEpoxyModel_().apply {
                id(post.newsfeedPostUrl.hashCode())
                postTitle(post.postTitle)
                postBody(post.postBody)
                clickListener(View.OnClickListener {
                    // Takes the part after a single '=', e.g. 'a?id=42' gives '42'; a URL with no
                    // '=' or with more than one yields an empty id.
                    val contentId = post.newsfeedPostUrl.split("=").run {
                        if (size == 2) get(1) else ""
                    }
                    tracking.trackClick(StaticTrackingAction.NEIGHBOR_YOU_KNOW_VIEW_POST, hashMapOf(
                        "content_id" to contentId,
                        "viewed_profile_sk" to state.neighborId
                    ))
                    context.startActivity(viewModel.createPostDeepLinkIntent(context, post.newsfeedPostUrl))
                })
            })
        }
    }
}
