package com.welrotra.gql

import com.welrotra.apollo.fragment.CommentFragment
import com.welrotra.apollo.fragment.PagedCommentFragment
import com.welrotra.apollo.fragment.RootPagedCommentsConnectionFragment
import com.welrotra.feedmodel.CommentMetadataModel
import com.welrotra.feedmodel.CommentModel
import com.welrotra.feedmodel.CommentsModel

/**
 * The model's id is the legacy comment id and its cursor is the GraphQL id, so the two must not be
 * swapped. The creation time is kept both as short relative text for display and as epoch millis.
 */
fun CommentFragment.toModel() =
    CommentModel(
        id = legacyCommentId,
        cursor = id,
        author = author.fragments.authorFragment.toModel(),
        responseToId = parentComment?.legacyCommentId,
        body = body,
        styledBody = styledBody?.fragments?.styledTextFragment?.toModel(),
        reactionSummaries = reactionSummaries.fragments.reactionSummariesFragment.toModel(),
        createdAt = createdAt.asDateTime.shortRelativeTime,
        createdAtMillis = createdAt.epochMillis.toLong(),
        editedAt = editedAt?.asDateTime?.shortRelativeTime,
        metadata = CommentMetadataModel(
            tags = tags.map { it.fragments.mentionTagFragment.toModel() },
            geoTags = geoTags.fragments.geoTagConnectionFragment.edges.map { it.node.toModel() },
        ),
        taggedBusinesses = taggedContent.mapNotNull {
            // Tagged content with no business fragment maps to null and is dropped, so this list
            // can be shorter than taggedContent.
            it.fragments.businessFragment?.toModel()
        },
        responses = responses.map { it.fragments.businessResponseFragment.toModel() },
        actions = actions.fragments.commentActionsFragment.toModel(),
        identifiedBusiness = detectedBusiness
            ?.identifiedBusiness
            ?.fragments
            ?.businessFragment
            ?.toModel(),
        moderationInfo = moderationInfo.fragments.moderationInfoFragment.toModel(),
        mediaAttachments = mediaAttachments.mapNotNull { it.fragments.toModel() },
        tombstonedReason = tombstonedReason
            ?.fragments
            ?.styledTextFragment
            ?.toModel(),
        shareMetadata = socialShareMetadata
            ?.fragments
            ?.socialShareMetadataFragment
            ?.toModel(),
        reactionsConfiguration = reactionsConfig.fragments.reactionsConfigFragment.toModel(),
    )

/**
 * The replies connection does not carry its parent, so the caller passes the parent comment id.
 * Each reply takes its edge's cursor, and a missing total count becomes 0.
 */
fun PagedCommentFragment.Replies.toModel(parentCommentId: String) =
    CommentsModel(
        parentId = parentCommentId,
        totalCountBefore = fragments.pagedCommentsConnectionFragment.beforeCount,
        totalCountAfter = fragments.pagedCommentsConnectionFragment.afterCount,
        comments = edges.map { e ->
            e.node.toModel(cursor = e.cursor)
        },
        pageSizeBefore = fragments.pagedCommentsConnectionFragment.pageSizeBefore,
        pageSizeAfter = fragments.pagedCommentsConnectionFragment.pageSizeAfter,
        totalCount = fragments.pagedCommentsConnectionFragment.pageInfo.totalCount ?: 0,
        renderMode = fragments.pagedCommentsConnectionFragment.renderMode.toModel(),
    )

/**
 * Only the first edge is read, so the other comments' parents are never checked. An empty page, or
 * a top-level first comment, gives a null parentId.
 */
fun RootPagedCommentsConnectionFragment.toModel(): CommentsModel =
    CommentsModel(
        // The parent id is taken from the first comment's parent, if any.
        parentId = edges.firstOrNull()
            ?.node
            ?.fragments
            ?.pagedCommentFragment
            ?.comment
            ?.fragments
            ?.commentFragment
            ?.parentComment
            ?.legacyCommentId,
        totalCountBefore = fragments.pagedCommentsConnectionFragment.beforeCount,
        totalCountAfter = fragments.pagedCommentsConnectionFragment.afterCount,
        comments = edges.map { e ->
            e.node.fragments.pagedCommentFragment.toModel(cursor = e.cursor)
        },
        pageSizeBefore = fragments.pagedCommentsConnectionFragment.pageSizeBefore,
        pageSizeAfter = fragments.pagedCommentsConnectionFragment.pageSizeAfter,
        totalCount = fragments.pagedCommentsConnectionFragment.pageInfo.totalCount ?: 0,
        renderMode = fragments.pagedCommentsConnectionFragment.renderMode.toModel(),
    )
