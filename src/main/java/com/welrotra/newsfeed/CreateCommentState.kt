/*
 * Immutable MvRx state for writing a comment. submitComment tracks the submit request as an Async
 * that starts Uninitialized. The other fields hold reply context, a moderation flag, an error
 * message and a clear-input flag. Every field has a default, so CreateCommentState() is a valid
 * initial state.
 */
package com.welrotra.newsfeed

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.reminder.ContentBeforeReminder

data class CreateCommentState(
    val moderationShowInlineReply: Boolean = false,
    val submitComment: Async<SchematizedResponse<CommentModel>> = Uninitialized,
    val replyParams: ReplyParams = ReplyParams(),
    val replyToText: String? = null,
    val contentBeforeReminder: ContentBeforeReminder? = null,
    val errorMessage: String? = null,
    val sageAnswer: DetectedBusiness? = null,
    val clearInput: Boolean = false
) : MvRxState
