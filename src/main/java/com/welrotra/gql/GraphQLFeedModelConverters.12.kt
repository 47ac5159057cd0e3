package com.welrotra.gql

import com.welrotra.apollo.fragment.ModerationInfoFragment
import com.welrotra.apollo.fragment.NeighborhoodFragment
import com.welrotra.apollo.fragment.PollFragment
import com.welrotra.apollo.fragment.ReactionSummariesFragment
import com.welrotra.apollo.fragment.ReactionSummariesWithReactorsFragment
import com.welrotra.apollo.fragment.RealEstateListingFragment
import com.welrotra.feedmodel.ModerationSummary
import com.welrotra.feedmodel.NeighborhoodInfo
import com.welrotra.feedmodel.NeighborhoodListingModel
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.ReactionSummariesModel
import com.welrotra.feedmodel.StatRow

/**
 * An empty moderation-row list from a present summary stops the fallback, because ?: only moves on
 * when the value is null. Rows whose toModel returns null are dropped. Tracking metadata likewise
 * prefers the collapsed fragment over the expanded one.
 */
fun ModerationInfoFragment.ModerationSummaryV3.Fragments.toModel(): ModerationSummary {
    return ModerationSummary(
        leftText = moderationSummaryCollapsedEventsFragment?.leftText?.fragments?.styledTextFragment?.toModel(),
        rightText = moderationSummaryCollapsedEventsFragment?.rightText?.fragments?.styledTextFragment?.toModel(),
        backgroundColor = moderationSummaryCollapsedEventsFragment?.backgroundColor?.fragments?.standardColorFragment?.toModel(),
        reportedByMyNeighborhoodText = moderationSummaryExpandedEventsFragment?.title?.fragments?.styledTextFragment?.toModel(),
        bulletedListItems = moderationSummaryExpandedEventsFragment?.contents?.map {
            it.fragments.styledTextFragment.toModel()
        },
        buttons = moderationSummaryExpandedEventsFragment?.buttons?.map {
            it.fragments.styledButtonFragment.toModel()
        },
        // Takes the first available of: collapsed report, collapsed vote, expanded report, expanded vote summaries
        moderationRows = moderationSummaryCollapsedEventsFragment
            ?.reportModerationEventsSummary
            ?.fragments
            ?.moderationEventsSummaryFragment
            ?.contents
            ?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryCollapsedEventsFragment?.voteModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryExpandedEventsFragment?.reportModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() }
            ?: moderationSummaryExpandedEventsFragment?.voteModerationEventsSummary?.fragments?.moderationEventsSummaryFragment?.contents?.mapNotNull { it.fragments.toModel() },
        bulletedListFooter = moderationSummaryExpandedEventsFragment?.previewText?.fragments?.styledTextFragment?.toModel(),
        trackingMetadata = moderationSummaryCollapsedEventsFragment?.trackingMetadata
            ?: moderationSummaryExpandedEventsFragment?.trackingMetadata
    )
}

/**
 * isNearby defaults to null and is copied through as given, so callers that omit it leave it null
 * rather than false.
 */
fun NeighborhoodFragment.toModel(isNearby: Boolean? = null): NeighborhoodInfo {
    return NeighborhoodInfo(
        id = id,
        shortName = shortName,
        titleModel = titleText.fragments.styledTextFragment.toModel(),
        subtitleModel = subtitleText.fragments.styledTextFragment.toModel(),
        slug = slug,
        centroid = geometry.centroid,
        geometry = geometry.geometry,
        neighborhoodStats = neighborhoodStats.map {
            // Each stat becomes one row made of its styled text and its icon image.
            StatRow(
                titleModel = it.text.fragments.styledTextFragment.toModel(),
                leftIconModel = it.image.fragments.imageFragment.toModel()
            )
        },
        shareMetadata = socialShareMetadata.fragments.socialShareMetadataFragment.toModel(),
        isFollowedByMe = isFollowedByMe,
        isNearby = isNearby
    )
}

/**
 * Only each photo's URL is kept. A null price stays null.
 */
private fun RealEstateListingFragment.toModel() = NeighborhoodListingModel(
    openHouseText = nextOpenHouseText,
    images = photos.map { it.fragments.imageFragment.url },
    addressLabel = fullAddress,
    price = price?.toInt(),
    listingId = listingId,
    openHouseIntervals = openHouseIntervals.map {
        // Each interval becomes a two-element list, lower bound first and upper bound second, both
        // in epoch milliseconds.
        listOf(
            it.lowerBound.epochMillis.toLong(),
            it.upperBound.epochMillis.toLong()
        )
    }
)

/**
 * The model id comes from legacyPollId, not from any other id field.
 */
fun PollFragment.toModel(): PollModel {
    return PollModel(
        id = legacyPollId,
        isOpen = isOpen,
        isEditable = isEditable,
        mapUrl = mapUrl,
        userResponse = userResponse,
        options = options.map { it.toModel() },
        answers = answers,
        quizAnswers = quizAnswers,
        summary = summary?.toModel()
    )
}

/**
 * Reactors are passed as null here, so this model carries no reactor data, unlike the WithReactors
 * variant.
 */
fun ReactionSummariesFragment.toModel(): ReactionSummariesModel {
    return ReactionSummariesModel(
        summaries = summaries.map { it.fragments.reactionSummaryFragment.toModel(null) }
    )
}

/**
 * Each summary keeps its own reactors, in the order the fragment lists them.
 */
fun ReactionSummariesWithReactorsFragment.toModel(): ReactionSummariesModel {
    return ReactionSummariesModel(
        summaries = summaries.map { summary ->
            summary.fragments.reactionSummaryFragment.toModel(
                summary.reactors.map { it.fragments.authorFragment.toModel() }
            )
        }
    )
}
