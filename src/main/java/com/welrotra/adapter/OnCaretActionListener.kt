/*
 * Declares two callbacks raised from a caret control. One moderates a comment, and the other
 * carries a post's whole content: features, author, actions, text, attachments, tags, poll, share
 * data and geo tag.
 */
package com.welrotra.adapter

import com.welrotra.author.AuthorModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PostActionsModel
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.feedmodel.PostTopicModel
import com.welrotra.feedmodel.PresentationFeaturesModel
import com.welrotra.feedmodel.TaggedContentModel
import com.welrotra.feedmodel.TaggedInterestModel
import com.welrotra.media.MediaAttachment

/**
 * Action listener for caret actions
 *
 */
interface OnCaretActionListener {
    /**
     * Function to notify observers of either "review" or "moderate" user action (i.e. open and send to Feed Moderation)
     */
    fun onCommentModerationClicked(
        comment: CommentModel,
        storyId: String,
        userId: String,
    )

    /**
     * Takes sixteen parameters, eight of them nullable and none defaulted, so every caller passes
     * all of them. subject and body must be non-null, while markdownBody may be null.
     */
    fun onModerationCaretClicked(
        feedFeatures: PresentationFeaturesModel,
        storyId: String,
        author: AuthorModel,
        actions: PostActionsModel,
        subject: String,
        body: String,
        attachments: List<MediaAttachment>?,
        topic: PostTopicModel?,
        taggedInterest: TaggedInterestModel?,
        taggedContent: List<TaggedContentModel>?,
        poll: PollModel?,
        userId: String,
        isBookmarked: Boolean,
        shareMetadata: FeedItemShareMetadata?,
        markdownBody: String?,
        geoTag: PostGeoTagModel?,
    )
}
