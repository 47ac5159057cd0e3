/*
 * Holds the immutable permissions for a comment: six flags plus the sharing and reactor-viewing
 * action models.
 */
package com.welrotra.feedmodel

public data class CommentActionsModel(
    val canEdit: Boolean,
    val canDelete: Boolean,
    val canReact: Boolean,
    val canReply: Boolean,
    val canTagPage: Boolean,
    val canUntagPage: Boolean,
    val sharing: CommentActionModel,
    val viewingReactors: CommentActionModel
)
