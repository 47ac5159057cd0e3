package com.welrotra.newsfeed.api

import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaPath

/**
 * Simple model class to submit comments to the server.
 *
 * @param body The comment body - this is the message that appears in the comment itself
 * @param metadata Optional metadata specific to the type of comment this is
 * @param mediaPaths An optional list of media paths to send with the comment
 * @param attachments An optional list of attachments to send with the comment
 * @param parentCommentId An optional comment ID identifying the comment this one replies to
 * @param forceSubmit Whether to force this comment submission
 */
data class CommentParams(
    val body: String,
    val metadata: CommentMetadataModel?,
    val mediaPaths: List<MediaPath>?,
    val attachments: List<MediaAttachmentModel>?,
    val parentCommentId: String?,
    val forceSubmit: Boolean
)
