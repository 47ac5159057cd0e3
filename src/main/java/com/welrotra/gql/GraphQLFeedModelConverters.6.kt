package com.welrotra.gql

import com.welrotra.apollo.AgencyFeedQuery
import com.welrotra.apollo.ChangeUserGroupMembershipWithGroupFeedMutation
import com.welrotra.apollo.ContentFromHoodFeedQuery
import com.welrotra.apollo.GroupsDetailPageQuery
import com.welrotra.apollo.LeadsFeedQuery
import com.welrotra.apollo.ModerationFeedQuery
import com.welrotra.apollo.PopularFeedQuery
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.UserGroupFragment
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedBanner
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.ToolBanner
import com.welrotra.libraries.groups.models.UserGroup
import com.welrotra.libraries.groups.models.UserGroupActions

import java.util.UUID

/**
 * This is the only converter that forwards a feed request id; all others pass null.
 */
fun PopularFeedQuery.Data.createFeed(feedRequestId: UUID?): Feed {
    val feedItems = me?.popularPostsFeed?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.popularPostsFeed?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = feedRequestId,
        group = null,
        showDismissAllBanner = false,
    )
}

/**
 * Unlike the other query converters, this one passes an empty list rather than null when the leads
 * feed or its items are absent.
 */
fun LeadsFeedQuery.Data.createFeed(): Feed {
    val feedItems = me?.leadsFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems.orEmpty(),
        nextPage = me?.leadsFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = null,
        showDismissAllBanner = false,
    )
}

fun AgencyFeedQuery.Data.createFeed(): Feed {
    val feedItems = me?.agencyFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.agencyFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = null,
        showDismissAllBanner = false,
    )
}

fun GroupsDetailPageQuery.Data.createFeed(): Feed {
    val feedItems = me?.groupsFeed?.fragments?.feedFragment?.feedItems?.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = me?.groupsFeed?.fragments?.feedFragment?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = toUserGroupModel(),
        showDismissAllBanner = false,
    )
}

/**
 * Returns null when there is no signed-in user or no group, so the group feed can be built without
 * a group model.
 */
fun GroupsDetailPageQuery.Data.toUserGroupModel(): UserGroup? {
    val group = me?.userGroup?.fragments?.userGroupFragment ?: return null
    return UserGroup(
        name = group.name,
        about = group.about,
        groupId = group.groupId,
        secureId = group.secureId,
        imageUrl = group.imageUrl,
        memberCount = group.memberCount,
        privacy = group.privacy.toModel(),
        actions = group.actions.toModel(),
        geographyText = group.geographyText,
        geographicScope = group.geographicScope.toModel(),
    )
}

/**
 * The request id is taken from the mutation payload rather than from a top-level field. The chain
 * has no null checks, so every field on this path must be present.
 */
fun ChangeUserGroupMembershipWithGroupFeedMutation.Data.createFeed(): Feed {
    val feedItems = changeUserGroupMembership.groupsFeed.fragments.feedFragment.feedItems.map {
        it.fragments.feedItemFragment
    }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = changeUserGroupMembership.groupsFeed.fragments.feedFragment.nextPage,
        requestId = changeUserGroupMembership.requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = toUserGroupModel(),
        showDismissAllBanner = false,
    )
}

fun ChangeUserGroupMembershipWithGroupFeedMutation.Data.toUserGroupModel(): UserGroup {
    val group = changeUserGroupMembership.userGroup.fragments.userGroupFragment
    return UserGroup(
        name = group.name,
        about = group.about,
        groupId = group.groupId,
        secureId = group.secureId,
        imageUrl = group.imageUrl,
        memberCount = group.memberCount,
        privacy = group.privacy.toModel(),
        actions = group.actions.toModel(),
        geographyText = group.geographyText,
        geographicScope = group.geographicScope.toModel(),
    )
}

private fun UserGroupFragment.Actions.toModel(): UserGroupActions {
    return UserGroupActions(
        canChangeMembershipTo = this.canChangeMembershipTo.toModel(),
        inviteActions = this.inviteActions.map { it.toModel() },
        showShareSheet = this.showShareSheet,
        toolsMenuActions = this.toolsMenuActions.map { it.toModel() },
        canReviewPendingRequests = this.canReviewPendingRequests,
        pendingMemberCount = this.pendingMemberCount,
        canUpdateCoverPhoto = this.canUpdateCoverPhoto,
    )
}

/**
 * This is the only feed here that carries a previous page, a total count and NUX states, and the
 * only one that enables the dismiss-all banner.
 */
fun ModerationFeedQuery.Data.createFeed(): Feed {
    val feedItems =
        me?.moderationFeed?.feedItems?.map {
            it.fragments.feedItemFragment
        }
    return createFeedInternal(
        feedItems = feedItems,
        previousPage = me?.moderationFeed?.previousPage,
        nextPage = me?.moderationFeed?.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = null,
        totalCount = me?.moderationFeed?.totalCount,
        nuxStates = me?.user?.fragments?.nuxStatesFragment,
        showDismissAllBanner = true,
    )
}

/**
 * Items come from the neighborhood rather than from the user, and the path is read without null
 * checks.
 */
fun ContentFromHoodFeedQuery.Data.createFeed(): Feed {
    val feedItems =
        neighborhood.contentFromHoodFeed.fragments.feedFragment.feedItems.map {
            it.fragments.feedItemFragment
        }
    return createFeedInternal(
        feedItems = feedItems,
        nextPage = neighborhood.contentFromHoodFeed.fragments.feedFragment.nextPage,
        requestId = requestId,
        user = null,
        neighborhood = null,
        feedRequestId = null,
        group = null,
        totalCount = null,
        nuxStates = null,
        showDismissAllBanner = false,
    )
}

/**
 * Converts one moderation item, carrying the caller's request id together with the fragment's own
 * analytics payload and tracking id.
 */
private fun ModerationFeedQuery.FeedItem.Fragments.toModel(requestId: String?): FeedModel {
    return feedItemFragment.fragments.toFeedModel(
        requestId,
        feedItemFragment.analyticsPayload,
        feedItemFragment.trackingId,
        null,
        null,
        true,
        null,
    )
}

/**
 * Returns null when the banner has no content. The local copy keeps the checked value so the field
 * reads below need no further null handling.
 */
private fun NuxStatesFragment.AsNewModerationNuxState.toModel(): ToolBanner? {
    content ?: return null
    val content = content!!
    return ToolBanner(
        contentId = contentId,
        displayText = content.displayText.fragments.styledTextFragment.toModel(),
        backgroundColor = content.backgroundColor.fragments.standardColorFragment.toModel(),
    )
}

/**
 * Both contentId and content must be present, or no banner is built; either one missing yields
 * null.
 */
private fun NuxStatesFragment.AsStickyFeedBannerNUXState.toModel(): FeedBanner? {
    contentId ?: return null
    content ?: return null
    val content = content!!
    return FeedBanner(
        contentId = contentId!!,
        text = content.text.fragments.styledTextFragment.toModel(),
        backgroundColor = content.backgroundColor.fragments.standardColorFragment.toModel(),
        showDismissButton = content.showDismissButton,
        timeoutLengthMs = content.timeoutLengthMs,
    )
}
