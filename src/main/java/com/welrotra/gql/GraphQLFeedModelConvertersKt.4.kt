/*
 * Converts Apollo GraphQL fragment types into the app's feed and moderation models through
 * extension functions. Each converter builds one model and hands nested fragments to further
 * toModel converters, so a moderation summary's content, a sharing NUX state or a repost resolves
 * in one call. Optional GraphQL fields become null through safe calls, while required ones are
 * read directly. Popular-post topics are mapped in both directions so that a value can be
 * converted and converted back.
 */
package com.welrotra.gql

import com.welrotra.apollo.fragment.ModerationEventSummaryFragment
import com.welrotra.apollo.fragment.ModerationEventsSummaryFragment
import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.type.PopularPostsFeedTopic
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.PopularPostTopic
import com.welrotra.feedmodel.RepostInfoModel
import com.welrotra.feedmodel.ShareNuxStateModel
import com.welrotra.feedmodel.SharingNuxStateContent
import com.welrotra.moderation.ModEventLeftContent
import com.welrotra.moderation.ModEventTopContent
import com.welrotra.moderation.ModerationContentRow
import com.welrotra.moderation.ModerationEventSummaryRow
import com.welrotra.moderation.ModerationRow

// Picks the first fragment that is present; returns null when none is.
fun ModerationEventsSummaryFragment.Content.Fragments.toModel(): ModerationRow? =
    when {
        // The branch order sets precedence: if both the section-title and main-title fragments are
        // present, a ModerationContentRow with the section title's text and background color is
        // returned, and the main title is ignored.
        this.moderationContentRowSectionTitleFragment != null -> {
            ModerationContentRow(
                title = this.moderationContentRowSectionTitleFragment!!.text.fragments.styledTextFragment.toModel(),
                backgroundColor = this.moderationContentRowSectionTitleFragment!!.backgroundColor?.fragments
                    ?.standardColorFragment?.toModel()
            )
        }
        this.moderationEventSummaryFragment != null -> {
            ModerationEventSummaryRow(
                leftContent = this.moderationEventSummaryFragment!!.leftContent.toModel(),
                topContent = this.moderationEventSummaryFragment!!.topContent.toModel(),
                bottomContent = this.moderationEventSummaryFragment!!.bottomContent.toModel()
            )
        }
        // Rows built from a main title never carry a background color.
        this.moderationContentRowMainTitleFragment != null -> {
            ModerationContentRow(
                title = this.moderationContentRowMainTitleFragment!!.title.fragments.styledTextFragment.toModel(),
                backgroundColor = null
            )
        }
        else -> null
    }

/**
 * The text is null when the field or its styled-text fragment is absent.
 */
fun ModerationEventSummaryFragment.TopContent.toModel(): ModEventTopContent {
    return ModEventTopContent(
        text = this.text?.fragments?.styledTextFragment?.toModel()
    )
}

/**
 * The image is required, while the click action and icon become null when their fields are absent.
 */
fun ModerationEventSummaryFragment.LeftContent.toModel(): ModEventLeftContent {
    return ModEventLeftContent(
        image = this.image.fragments.styledImageFragment.toModel(),
        clickAction = this.clickAction?.fragments?.standardActionFragment?.toModel(),
        icon = this.icon?.fragments?.standardIconV2Fragment?.toModel()
    )
}

/**
 * The summary becomes null when moderationSummaryV3 is absent. Otherwise its fragments go through
 * the row converter above.
 */
fun ModerationInfoFragment.toModel(): ModerationInfo {
    return ModerationInfo(
        moderationSummary = this.moderationSummaryV3?.fragments?.toModel()
    )
}

/**
 * The content becomes null when absent. The NUX name is converted through its own toModel.
 */
fun NuxStatesFragment.AsSharingNUXState.toModel(): ShareNuxStateModel {
    return ShareNuxStateModel(
        nuxName = this.name.toModel(),
        contentId = this.contentId,
        enabled = this.isEnabled,
        content = this.content?.toModel()
    )
}

fun NuxStatesFragment.Content4.toModel() : SharingNuxStateContent {
    return SharingNuxStateContent(
        coachMarkDescription = this.coachmarkDescription.fragments.styledTextFragment.toModel(),
        coachMarkDismiss = this.coachmarkDismiss.fragments.styledButtonFragment.toModel()
    )
}

/**
 * verified stays null unless the caller passes isVerified, because the fragment itself carries no
 * verification flag.
 */
fun NeighborhoodFragment.toModel(isVerified: Boolean? = null) = NeighborhoodInfo(
    name = this.name,
    id = this.id,
    unitCount = this.unitCount,
    neighborhoodSize = this.neighborhoodSize,
    verified = isVerified
)

/**
 * The when is exhaustive over the enum, so a new GraphQL topic does not compile until it is mapped
 * here. The generated UNKNOWN__ value maps to UNKNOWN.
 */
fun PopularPostsFeedTopic.toModel(): PopularPostTopic =
    when (this) {
        PopularPostsFeedTopic.ALL -> PopularPostTopic.ALL
        PopularPostsFeedTopic.HOLIDAY -> PopularPostTopic.HOLIDAY
        PopularPostsFeedTopic.VIDEO -> PopularPostTopic.VIDEO
        PopularPostsFeedTopic.UNKNOWN__ -> PopularPostTopic.UNKNOWN
    }

/**
 * This is the exact inverse of the mapping above, so converting a topic to the model and back
 * returns the same value.
 */
fun PopularPostTopic.fromModel(): PopularPostsFeedTopic =
    when (this) {
        PopularPostTopic.ALL -> PopularPostsFeedTopic.ALL
        PopularPostTopic.HOLIDAY -> PopularPostsFeedTopic.HOLIDAY
        PopularPostTopic.VIDEO -> PopularPostsFeedTopic.VIDEO
        PopularPostTopic.UNKNOWN -> PopularPostsFeedTopic.UNKNOWN__
    }

/**
 * The text is null when no non-existence reason is given, and the item is null when the reposted
 * item is absent.
 */
fun PostFragment.RepostInfo.Fragments.toModel(): RepostInfoModel {
    return RepostInfoModel(
        text = this.repostInfoFragment.repostItemNotExistReason?.text?.fragments?.styledTextFragment?.toModel(),
        item = this.repostInfoFragment.item?.fragments?.postWithoutRepostFragment?.toFeedModel(false)
    )
}
