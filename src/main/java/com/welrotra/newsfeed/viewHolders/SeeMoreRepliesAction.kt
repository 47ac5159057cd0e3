package com.welrotra.newsfeed.viewHolders

import com.welrotra.feedmodel.CommentsModel
import com.welrotra.feedmodel.DirectionModel

/**
 * A request to load the next page of comments or replies of a story, in one direction.
 */
data class SeeMoreRepliesAction(
    val storyId: String,
    val direction: DirectionModel,
    val comments: CommentsModel,
)
