/*
 * Immutable story value combining an id, author, saved flag, subject and attachment.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel

data class OffersStoryModel constructor(
    val id: String,
    val author: AuthorModel,
    val isSaved: Boolean,
    val subject: String,
    val storyAttachment: StoryAttachmentModel
)
