/*
 * Groups Boolean flags for edit, moderation, tagging, poll and user-group operations with a
 * nullable private message id and one PostActionModel per interaction such as commenting or
 * reacting.
 */
package com.welrotra.feedmodel

/**
 * Every property is a val, so a changed flag needs copy(), for example copy(share = false), which
 * keeps the other fields; equality compares all fields.
 */
data class PostActionsModel(
    val edit: Boolean,
    val delete: Boolean,
    val changeCategory: Boolean,
    val share: Boolean,
    val closeDiscussion: Boolean,
    val reopenDiscussion: Boolean,
    val tagInterest: Boolean,
    val retagInterest: Boolean,
    val untagInterest: Boolean,
    val tagBusiness: Boolean,
    val untagBusiness: Boolean,
    val closePoll: Boolean,
    val privateMessageId: String?,
    val canConvertToUserGroup: Boolean,
    val canPinUserGroupPost: Boolean,
    val canUnpinUserGroupPost: Boolean,
    val commenting: PostActionModel,
    val reacting: PostActionModel,
    val sharing: PostActionModel,
    val viewingReactors: PostActionModel,
    val bookmarking: PostActionModel,
    val reposting: PostActionModel
)
