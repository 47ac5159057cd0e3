/*
 * Converts the Apollo GraphQL fragments and enums for classifieds into the app's model types, and
 * maps a few model enums back to GraphQL enum values for requests. The functions are stateless
 * extension functions that build on each other. The feed-item converter delegates to the
 * classified converter, which derives status through getStatus and audience through the private
 * audience mapping. toClassifiedFeed picks at most one rollup feed type per feed item.
 */
package com.welrotra.classifieds.api

import com.welrotra.apollo.fragment.ClassifiedFeedItemFragment
import com.welrotra.apollo.fragment.ClassifiedFragment
import com.welrotra.apollo.fragment.CharityFragment
import com.welrotra.apollo.fragment.ClassifiedTopicFragment
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.fragment.PageInfoFragment
import com.welrotra.apollo.type.ClassifiedActionType
import com.welrotra.apollo.type.ClassifiedAudienceType
import com.welrotra.apollo.type.ClassifiedsFeedMode
import com.welrotra.apollo.type.MyClassifiedsState
import com.welrotra.apollo.type.RollupItemType
import com.welrotra.audience.AudienceTypeModel
import com.welrotra.classifieds.model.ActionType
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.ClassifiedFeedType
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.model.ClassifiedStatus
import com.welrotra.classifieds.model.SuggestedClassifiedAction
import com.welrotra.classifieds.model.TopicModel
import com.welrotra.classifieds.model.UserClassifiedModel
import com.welrotra.feedmodel.ClassifiedCarouselRollupFeed
import com.welrotra.feedmodel.ClassifiedFeed
import com.welrotra.feedmodel.ClassifiedGridRollupFeed
import com.welrotra.feedmodel.ClassifiedListRollupFeed
import com.welrotra.feedmodel.ClassifiedTextImageGridFeed
import com.welrotra.gql.toModel
import com.welrotra.gql.toTextImageModel
import com.welrotra.network.pagination.PageInfo

import java.util.Date

/**
 * Throws a NullPointerException when the fragment has no author. Topic, charity and distance
 * become null when absent, photos keep server order, and status is derived by getStatus rather
 * than read from a server field. Both the creation Date and the display timestamp text come from
 * the same createdAt value.
 */
fun ClassifiedFragment.toModel(): ClassifiedModel = ClassifiedModel(
    id = legacyClassifiedId,
    contentTimestampText = createdAt.asDateTime.shortRelativeTime,
    author = author!!.fragments.authorFragment.toModel(),
    flagged = isFlagged,
    saved = isSaved,
    mutable = isMutable,
    creationDate = Date(createdAt.epochMillis.toLong()),
    audienceType = audienceType.toModel(),
    status = getStatus(),
    distance = distance?.miles?.toFloat(),
    currency = currency,
    originalPrice = originalPrice,
    price = price,
    nextDiscountedPrice = nextPrice,
    version = version,
    title = title,
    description = description,
    topic = topic?.fragments?.classifiedTopicFragment?.toModel(),
    photos = photos.map { it.fragments.imageFragment.toModel() },
    numInterested = privateMessageCount,
    shareText = shareText,
    charity = charity?.fragments?.charityFragment?.toModel(),
    donationPercentage = donationPercentage,
)

/**
 * Wraps the converted classified with its staleness fields; each suggested action is converted in
 * server order, and an empty action list gives an empty list.
 */
fun ClassifiedFeedItemFragment.toModel(): UserClassifiedModel = UserClassifiedModel(
    classifiedDaysUntilStale = classifiedDaysUntilStale,
    classifiedIsNearingStale = classifiedIsNearingStale,
    classifiedModel = classified.fragments.classifiedFragment.toModel(),
    suggestedAction = classifiedSuggestedActions.map {
        it.toModel()
    }
)

fun ClassifiedFeedItemFragment.ClassifiedSuggestedAction.toModel(): SuggestedClassifiedAction = SuggestedClassifiedAction(
    actionType = type.toModel(),
    message = message,
)

/**
 * The when has no else, so adding a value to ClassifiedActionType stops compilation until it is
 * mapped here; UNKNOWN__ covers server values the client schema does not know.
 */
fun ClassifiedActionType.toModel(): ActionType = when (this) {
    ClassifiedActionType.DISCOUNT -> ActionType.DISCOUNT
    ClassifiedActionType.RENEW -> ActionType.RENEW
    ClassifiedActionType.UNKNOWN__ -> ActionType.UNKNOWN
}

/**
 * A null totalCount becomes 0, so a missing count and an empty result look the same to callers;
 * cursors and page flags pass through unchanged.
 */
fun PageInfoFragment.toModel(): PageInfo = PageInfo(
    totalCount = totalCount ?: 0,
    startCursor = startCursor,
    endCursor = endCursor,
    hasNextPage = hasNextPage,
    hasPreviousPage = hasPreviousPage,
)

/**
 * Arguments are passed by position, so their order has to follow TopicModel's parameters: singular
 * name, legacy id, icon URL, color, image URL, then plural name.
 */
fun ClassifiedTopicFragment.toModel(): TopicModel = TopicModel(
    name.singularName,
    legacyId,
    iconUrl,
    color,
    image.fragments.imageFragment.url,
    name.pluralName,
)

fun CharityFragment.toModel(): Charity = Charity(
    id = id,
    description = description,
    name = name,
    category = category,
    charityCategories = categoryList,
    distance = distance,
    ein = ein,
    state = state,
    city = city,
    logoUrl = logoUrl,
)

/**
 * Checks run in order, so a classified that is both sold and stale is reported as SOLD; only one
 * that is neither is AVAILABLE.
 */
private fun ClassifiedFragment.getStatus(): ClassifiedStatus = when {
    isSold -> ClassifiedStatus.SOLD
    isStale -> ClassifiedStatus.EXPIRED
    else -> ClassifiedStatus.AVAILABLE
}

/**
 * Known audience values map one to one; UNKNOWN__ falls back to NEIGHBORHOOD, so an unrecognized
 * server audience appears as a neighborhood audience.
 */
private fun ClassifiedAudienceType.toModel(): AudienceTypeModel = when (this) {
    ClassifiedAudienceType.NEIGHBORHOOD -> AudienceTypeModel.NEIGHBORHOOD
    ClassifiedAudienceType.NEARBY -> AudienceTypeModel.NEARBY
    ClassifiedAudienceType.GROUP -> AudienceTypeModel.GROUP
    ClassifiedAudienceType.NEARBY_LEADS -> AudienceTypeModel.NEARBYLEADS
    ClassifiedAudienceType.SELECTIVE_NEARBY -> AudienceTypeModel.SELECTIVE_NEARBY
    ClassifiedAudienceType.BUILDING -> AudienceTypeModel.BUILDING
    ClassifiedAudienceType.PAGES -> AudienceTypeModel.PAGE
    ClassifiedAudienceType.BROADER_LOCAL_AREA -> AudienceTypeModel.LOCAL_AREA

    ClassifiedAudienceType.UNKNOWN__ -> AudienceTypeModel.NEIGHBORHOOD // todo add unknown state
}

/**
 * EXPIRED maps to STALE, the counterpart of getStatus turning isStale into EXPIRED.
 */
fun ClassifiedStatus.toMyClassifiedStateType(): MyClassifiedsState = when (this) {
    ClassifiedStatus.AVAILABLE -> MyClassifiedsState.AVAILABLE
    ClassifiedStatus.EXPIRED -> MyClassifiedsState.STALE
    ClassifiedStatus.SOLD -> MyClassifiedsState.SOLD
}

/**
 * Reverses the private audience mapping for its eight named values; any other AudienceTypeModel
 * value is sent as NEIGHBORHOOD.
 */
fun AudienceTypeModel.toClassifiedAudienceType(): ClassifiedAudienceType = when (this) {
    AudienceTypeModel.NEIGHBORHOOD -> ClassifiedAudienceType.NEIGHBORHOOD
    AudienceTypeModel.NEARBY -> ClassifiedAudienceType.NEARBY
    AudienceTypeModel.GROUP -> ClassifiedAudienceType.GROUP
    AudienceTypeModel.NEARBYLEADS -> ClassifiedAudienceType.NEARBY_LEADS
    AudienceTypeModel.SELECTIVE_NEARBY -> ClassifiedAudienceType.SELECTIVE_NEARBY
    AudienceTypeModel.BUILDING -> ClassifiedAudienceType.BUILDING
    AudienceTypeModel.PAGE -> ClassifiedAudienceType.PAGES
    AudienceTypeModel.LOCAL_AREA -> ClassifiedAudienceType.BROADER_LOCAL_AREA

    else -> ClassifiedAudienceType.NEIGHBORHOOD // todo : we actually need a broader references to all audiences
}

fun ClassifiedFeedType.toClassifiedFeedMode(): ClassifiedsFeedMode {
    return when (this) {
        ClassifiedFeedType.ALL -> ClassifiedsFeedMode.ALL
        ClassifiedFeedType.FREE -> ClassifiedsFeedMode.FREE
    }
}

/**
 * Tries the fragments in a fixed order and returns the first match: the carousel rollup, then the
 * list rollup, then the grid rollup. The grid's kind depends only on the type of its first rollup
 * item. Returns null when no rollup fragment is present, when the grid has no items, or when its
 * first item is neither GRID_IMAGE_CARD nor TEXT_IMAGE_CARD. Each result uses this item's
 * trackingId.
 */
fun FeedItemFragment.toClassifiedFeed(): ClassifiedFeed? {
    fragments.feedItemCarouselRollupFragment?.let { rollup ->
        rollup.legacyAnalyticsId
        return ClassifiedCarouselRollupFeed(
            carouselRollup = rollup.toModel(trackingId)
        )
    }

    fragments.feedItemListRollupFragment?.let { rollup ->
        rollup.legacyAnalyticsId
        return ClassifiedListRollupFeed(
            listRollup = rollup.toModel(trackingId)
        )
    }

    val feedItemGridRollupFragment = fragments.feedItemGridRollupFragment
    // Example: a grid whose first item is GRID_IMAGE_CARD becomes a ClassifiedGridRollupFeed even
    // if later items are TEXT_IMAGE_CARD.
    if (feedItemGridRollupFragment?.rollupItems?.firstOrNull()?.rollupItemType == RollupItemType.GRID_IMAGE_CARD) {
        feedItemGridRollupFragment.legacyAnalyticsId
        return ClassifiedGridRollupFeed(
            gridRollup = feedItemGridRollupFragment.toModel(trackingId)
        )
    }

    if (feedItemGridRollupFragment?.rollupItems?.firstOrNull()?.rollupItemType == RollupItemType.TEXT_IMAGE_CARD) {
        feedItemGridRollupFragment.legacyAnalyticsId
        return ClassifiedTextImageGridFeed(
            gridRollup = feedItemGridRollupFragment.toTextImageModel(trackingId)
        )
    }

    return null
}
