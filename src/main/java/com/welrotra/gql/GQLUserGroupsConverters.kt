/*
 * Converts GraphQL user-group query results into the app's section and item models. The two Data
 * extensions read the sections under me, choose a converter for each section by which fragment it
 * carries, and wrap the resulting list with a tracking id in GroupsSectionParams. Section
 * converters call item converters, which in turn call the styled text and image toModel
 * converters. The enum mappers translate generated values by name, pairing the generated UNKNOWN__
 * with the model's UNKNOWN, and membership action types are mapped in both directions.
 */
package com.welrotra.gql

import com.welrotra.apollo.GroupsSearchQuery
import com.welrotra.apollo.UserGroupsSectionsQuery
import com.welrotra.apollo.fragment.EmptyResultFragment
import com.welrotra.apollo.fragment.LargeRollupItemFragment
import com.welrotra.apollo.fragment.LargeRollupSectionItemFragment
import com.welrotra.apollo.fragment.ListItemFragment
import com.welrotra.apollo.fragment.ListSectionItemFragment
import com.welrotra.apollo.fragment.MediumRollupSectionItemFragment
import com.welrotra.apollo.fragment.SingleImageSectionItemFragment
import com.welrotra.apollo.type.GeographicScopeType
import com.welrotra.apollo.type.GroupMembershipActionType
import com.welrotra.apollo.type.UserGroupPrivacyType
import com.welrotra.apollo.type.UserGroupsInviteActionType
import com.welrotra.apollo.type.UserGroupsSectionItemType
import com.welrotra.apollo.type.UserGroupsToolsMenuActionType
import com.welrotra.groups.UserGroupMembershipActionType
import com.welrotra.groupsfeedmodels.GroupsSectionParams
import com.welrotra.groupsfeedmodels.MediumRollupSectionItem
import com.welrotra.libraries.groups.models.EmptyResultSectionItem
import com.welrotra.libraries.groups.models.GroupsLargeRollupItem
import com.welrotra.libraries.groups.models.GroupsListItem
import com.welrotra.libraries.groups.models.InviteActionsType
import com.welrotra.libraries.groups.models.LargeRollupItem
import com.welrotra.libraries.groups.models.LargeRollupSectionItem
import com.welrotra.libraries.groups.models.ListItem
import com.welrotra.libraries.groups.models.ListSectionItem
import com.welrotra.libraries.groups.models.PrivacyType
import com.welrotra.libraries.groups.models.SectionItemModel
import com.welrotra.libraries.groups.models.SectionItemType
import com.welrotra.libraries.groups.models.SingleImageSectionItem
import com.welrotra.libraries.groups.models.UserGroupGeographicScopeType
import com.welrotra.libraries.groups.models.UserGroupToolsMenuActionType

import java.util.UUID

/**
 * Builds the medium rollup model from the section's id and item type, and passes null to the
 * carousel rollup converter.
 */
fun MediumRollupSectionItemFragment.toModel(): MediumRollupSectionItem {
    return MediumRollupSectionItem(
        id = id,
        itemType = itemType.toModel(),
        carouselRollup = carouselRollup.fragments.feedItemCarouselRollupFragment.toModel(null)
    )
}

/**
 * Arguments are positional, so their order must match the GroupsLargeRollupItem constructor; only
 * trackingId is passed by name. The description image is the only optional part: when it is
 * missing the model gets null, while a missing title, subtitle or image cannot occur because those
 * fields are non-null.
 */
fun LargeRollupItemFragment.toModel(): LargeRollupItem {
    return GroupsLargeRollupItem(
        id,
        title.fragments.styledTextFragment.toModel(),
        subtitle.fragments.styledTextFragment.toModel(),
        image.fragments.imageFragment.toModel(),
        deeplinkUrl,
        descriptionImage?.fragments?.imageFragment?.toModel(),
        membershipAction.toModel(),
        trackingId = trackingId
    )
}

/**
 * Cursor and hasMoreItems are copied through unchanged, and the title is required, unlike the list
 * section's titleV2.
 */
fun LargeRollupSectionItemFragment.toModel(): LargeRollupSectionItem {
    return LargeRollupSectionItem(
        itemType.toModel(),
        id,
        trackingId,
        cursor,
        hasMoreItems,
        title.fragments.styledTextFragment.toModel(),
        items.map {
            // Items keep their response order, so the model list lines up one-to-one with the
            // items in the response.
            it.fragments.largeRollupItemFragment.toModel()
        }
    )
}

/**
 * Same field set as the large rollup item minus the description image, and trackingId comes second
 * here, so the positional order differs between the two models.
 */
fun ListItemFragment.toModel(): ListItem {
    return GroupsListItem(
        id,
        trackingId,
        title.fragments.styledTextFragment.toModel(),
        subtitle.fragments.styledTextFragment.toModel(),
        image.fragments.imageFragment.toModel(),
        deeplinkUrl,
        membershipAction.toModel(),
    )
}

/**
 * The title comes from the nullable titleV2, so a section without it becomes a ListSectionItem
 * with a null title rather than being dropped.
 */
fun ListSectionItemFragment.toModel(): ListSectionItem {
    return ListSectionItem(
        itemType.toModel(),
        id,
        trackingId,
        cursor,
        hasMoreItems,
        titleV2?.fragments?.styledTextFragment?.toModel(),
        items.map {
            it.fragments.listItemFragment.toModel()
        }
    )
}

/**
 * The button URL and buttonTextV2 are passed through as received, while the title and image are
 * always converted.
 */
fun SingleImageSectionItemFragment.toModel(): SingleImageSectionItem {
    return SingleImageSectionItem(
        itemType.toModel(),
        id,
        trackingId,
        title.fragments.styledTextFragment.toModel(),
        image.fragments.imageFragment.toModel(),
        buttonUrl,
        buttonTextV2,
    )
}

/**
 * Mirrors the single image section but reads buttonText instead of a V2 field. In this file it is
 * called only from the search conversion.
 */
fun EmptyResultFragment.toModel(): EmptyResultSectionItem {
    return EmptyResultSectionItem(
        itemType.toModel(),
        id,
        trackingId,
        title.fragments.styledTextFragment.toModel(),
        image.fragments.imageFragment.toModel(),
        buttonUrl,
        buttonText,
    )
}

/**
 * Each call draws a new random UUID, so converting the same data twice yields two different
 * tracking ids.
 */
fun UserGroupsSectionsQuery.Data.toGroupsSectionParams(): GroupsSectionParams {
    val sections = toGroups()
    return GroupsSectionParams(
        sections,
        UUID.randomUUID().toString()
    )
}

/**
 * Returns an empty list when me or its sections list is null.
 */
fun UserGroupsSectionsQuery.Data.toGroups(): List<SectionItemModel> {
    val sections: List<UserGroupsSectionsQuery.UserGroupsSection> =
        me?.userGroupsSections ?: emptyList()
    // Each section uses the first fragment present; sections with none are dropped.
    return sections.mapNotNull {
        val largeRollupFragment = it.fragments.largeRollupSectionItemFragment
        val listSectionFragment = it.fragments.listSectionItemFragment
        val singleImageSectionFragment = it.fragments.singleImageSectionItemFragment
        val mediumRollupFragment = it.fragments.mediumRollupSectionItemFragment

        // The order of the checks sets the priority: large rollup, then medium rollup, then list,
        // then single image. For example, a section carrying both a list fragment and a single
        // image fragment becomes a ListSectionItem.
        when {
            largeRollupFragment != null -> largeRollupFragment?.toModel()
            mediumRollupFragment != null -> mediumRollupFragment?.toModel()
            listSectionFragment != null -> listSectionFragment?.toModel()
            else  -> singleImageSectionFragment?.toModel()
        }
    }
}

fun GroupsSearchQuery.Data.toGroupsSectionParams(): GroupsSectionParams {
    return GroupsSectionParams(toGroups(), trackingId())
}

/**
 * Search results are only ever turned into list sections or empty result sections. When a section
 * has neither fragment, the branch yields null and mapNotNull drops it.
 */
fun GroupsSearchQuery.Data.toGroups(): List<SectionItemModel> {
    val sections: List<GroupsSearchQuery.SectionItem> =
        me?.userGroupsSectionSearchV3?.sectionItems ?: emptyList()
    return sections.mapNotNull {
        val listSectionItemFragment = it.fragments.listSectionItemFragment
        val emptyResultFragment = it.fragments.emptyResultFragment

        when {
            // A list fragment wins over an empty result fragment when a section carries both.
            listSectionItemFragment != null -> listSectionItemFragment.toModel()
            else -> emptyResultFragment?.toModel()
        }
    }
}

/**
 * Prefers the tracking id sent by the server. If me, the search result, or its trackingId is null,
 * a new random UUID is used instead, which differs on every call.
 */
fun GroupsSearchQuery.Data.trackingId(): String {
    return me?.userGroupsSectionSearchV3?.trackingId ?: UUID.randomUUID().toString()
}

/**
 * Because there is no else branch, every generated value must be listed, and the generated
 * UNKNOWN__ maps to the model's UNKNOWN.
 */
fun UserGroupsInviteActionType.toModel(): InviteActionsType =
    when (this) {
        UserGroupsInviteActionType.INVITE_BY_NAME -> InviteActionsType.INVITE_BY_NAME
        UserGroupsInviteActionType.INVITE_BY_EMAIL -> InviteActionsType.INVITE_BY_EMAIL
        UserGroupsInviteActionType.INVITE_BY_LINK -> InviteActionsType.INVITE_BY_LINK
        UserGroupsInviteActionType.UNKNOWN__ -> InviteActionsType.UNKNOWN
    }

/**
 * Maps privacy by name, with UNKNOWN__ becoming UNKNOWN.
 */
fun UserGroupPrivacyType.toModel(): PrivacyType =
    when (this) {
        UserGroupPrivacyType.PUBLIC -> PrivacyType.PUBLIC
        UserGroupPrivacyType.PRIVATE -> PrivacyType.PRIVATE
        UserGroupPrivacyType.UNKNOWN__ -> PrivacyType.UNKNOWN
    }

/**
 * Maps each geographic scope by identical name, and UNKNOWN__ falls to the model's UNKNOWN.
 */
fun GeographicScopeType.toModel(): UserGroupGeographicScopeType =
    when (this) {
        GeographicScopeType.HOOD -> UserGroupGeographicScopeType.HOOD
        GeographicScopeType.NEARBY -> UserGroupGeographicScopeType.NEARBY
        GeographicScopeType.NEARBY_SELECTIVE -> UserGroupGeographicScopeType.NEARBY_SELECTIVE
        GeographicScopeType.CITY -> UserGroupGeographicScopeType.CITY
        GeographicScopeType.CUSTOM -> UserGroupGeographicScopeType.CUSTOM
        GeographicScopeType.UNKNOWN__ -> UserGroupGeographicScopeType.UNKNOWN
    }

/**
 * This is the inverse of the next mapper, so a value sent through both comes back unchanged; for
 * example, REQUEST_OUTSIDE_GEO maps to REQUEST_OUTSIDE_GEO and back again.
 */
fun GroupMembershipActionType.toModel(): UserGroupMembershipActionType =
    when (this) {
        GroupMembershipActionType.NONE -> UserGroupMembershipActionType.NONE
        GroupMembershipActionType.LEAVE -> UserGroupMembershipActionType.LEAVE
        GroupMembershipActionType.JOIN -> UserGroupMembershipActionType.JOIN
        GroupMembershipActionType.REQUEST -> UserGroupMembershipActionType.REQUEST
        GroupMembershipActionType.REQUEST_OUTSIDE_GEO -> UserGroupMembershipActionType.REQUEST_OUTSIDE_GEO
        GroupMembershipActionType.RESPOND -> UserGroupMembershipActionType.RESPOND
        GroupMembershipActionType.CANCEL -> UserGroupMembershipActionType.CANCEL
        GroupMembershipActionType.UNKNOWN__ -> UserGroupMembershipActionType.UNKNOWN
    }

/**
 * Converts a model action back to the generated enum, for example JOIN to
 * GroupMembershipActionType.JOIN. The model's UNKNOWN becomes the generated UNKNOWN__.
 */
fun UserGroupMembershipActionType.toModel(): GroupMembershipActionType =
    when (this) {
        UserGroupMembershipActionType.NONE -> GroupMembershipActionType.NONE
        UserGroupMembershipActionType.LEAVE -> GroupMembershipActionType.LEAVE
        UserGroupMembershipActionType.JOIN -> GroupMembershipActionType.JOIN
        UserGroupMembershipActionType.REQUEST -> GroupMembershipActionType.REQUEST
        UserGroupMembershipActionType.REQUEST_OUTSIDE_GEO -> GroupMembershipActionType.REQUEST_OUTSIDE_GEO
        UserGroupMembershipActionType.RESPOND -> GroupMembershipActionType.RESPOND
        UserGroupMembershipActionType.CANCEL -> GroupMembershipActionType.CANCEL
        UserGroupMembershipActionType.UNKNOWN -> GroupMembershipActionType.UNKNOWN__
    }

/**
 * Maps tools menu actions by name, with UNKNOWN__ mapping to UNKNOWN.
 */
fun UserGroupsToolsMenuActionType.toModel(): UserGroupToolsMenuActionType =
    when (this) {
        UserGroupsToolsMenuActionType.VIEW_GROUP_INFO -> UserGroupToolsMenuActionType.VIEW_GROUP_INFO
        UserGroupsToolsMenuActionType.EDIT_NAME_AND_DESCRIPTION -> UserGroupToolsMenuActionType.EDIT_NAME_AND_DESCRIPTION
        UserGroupsToolsMenuActionType.VIEW_MEMBERS -> UserGroupToolsMenuActionType.VIEW_MEMBERS
        UserGroupsToolsMenuActionType.TURN_OFF_NOTIFICATIONS -> UserGroupToolsMenuActionType.TURN_OFF_NOTIFICATIONS
        UserGroupsToolsMenuActionType.TURN_ON_NOTIFICATIONS -> UserGroupToolsMenuActionType.TURN_ON_NOTIFICATIONS
        UserGroupsToolsMenuActionType.REPORT_GROUP -> UserGroupToolsMenuActionType.REPORT_GROUP
        UserGroupsToolsMenuActionType.LEAVE_GROUP -> UserGroupToolsMenuActionType.LEAVE_GROUP
        UserGroupsToolsMenuActionType.DELETE_GROUP -> UserGroupToolsMenuActionType.DELETE_GROUP
        UserGroupsToolsMenuActionType.UNKNOWN__ -> UserGroupToolsMenuActionType.UNKNOWN
    }

/**
 * Unlike the other mappers, this one has an else branch. Any generated value not listed here,
 * UNKNOWN__ included, becomes SectionItemType.UNKNOWN, and adding a new generated value does not
 * force a change to this mapper.
 */
fun UserGroupsSectionItemType.toModel(): SectionItemType =
    when (this) {
        UserGroupsSectionItemType.GROUPS_LIST -> SectionItemType.GROUPS_LIST
        UserGroupsSectionItemType.LARGE_ROLLUP_WITH_OVERLAY -> SectionItemType.LARGE_ROLLUP_WITH_OVERLAY
        UserGroupsSectionItemType.MEDIUM_ROLLUP -> SectionItemType.MEDIUM_ROLLUP
        UserGroupsSectionItemType.SINGLE_IMAGE -> SectionItemType.SINGLE_IMAGE
        UserGroupsSectionItemType.EMPTY_RESULT -> SectionItemType.EMPTY_RESULT
        else -> SectionItemType.UNKNOWN
    }
