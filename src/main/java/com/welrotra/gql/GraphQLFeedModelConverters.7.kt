package com.welrotra.gql

import com.welrotra.apollo.PersonalizedFeedQuery
import com.welrotra.apollo.fragment.BusinessFragment
import com.welrotra.apollo.fragment.DetailLinkFragment
import com.welrotra.apollo.fragment.FeedItemFragment
import com.welrotra.apollo.fragment.GeoPointFragment
import com.welrotra.apollo.fragment.GeoTagConnectionFragment
import com.welrotra.apollo.fragment.ImageMediaAttachmentFragment
import com.welrotra.apollo.fragment.MediaAttachmentFragment
import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.fragment.PostFragment
import com.welrotra.apollo.fragment.PostWithoutRepostFragment
import com.welrotra.apollo.fragment.ReactionFragment
import com.welrotra.apollo.fragment.ReactionsConfigFragment
import com.welrotra.apollo.fragment.SocialShareMetadataFragment
import com.welrotra.apollo.fragment.SponsoredPostPromoFragment
import com.welrotra.apollo.fragment.VideoMediaAttachmentFragment
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.BusinessModel
import com.welrotra.feedmodel.DetailLinkModel
import com.welrotra.feedmodel.FeedItemShareMetadata
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.GeoPointModel
import com.welrotra.feedmodel.PageTopic
import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.media.MediaAttachment
import com.welrotra.media.MediaAttachmentModel
import com.welrotra.media.MediaAttachmentType
import com.welrotra.reactions.ReactionModel
import com.welrotra.reactions.ReactionsConfigurationModel

/**
 * Branches are tried in order, and the first non-null fragment decides the model, so reordering
 * changes the result when a payload sets more than one. A payload with none of them set yields
 * null.
 */
fun FeedItemFragment.Fragments.toFeedModel(
    requestId: String,
    analyticsPayload: String?,
    trackingId: String?,
    user: PersonalizedFeedQuery.User?,
    neighborhood: PersonalizedFeedQuery.Neighborhood?,
    isForDetail: Boolean,
    shareNuxStatesFragment: NuxStatesFragment.NuxState?,
): FeedModel? = when {
    // The safe call stays after the null check because Kotlin can't smart-cast these fragment
    // properties. It also makes the branch result nullable.
    feedItemClassifiedFragment != null -> {
        feedItemClassifiedFragment?.toModel(requestId, analyticsPayload, trackingId)
    }

    genericFeedItemFragment != null -> {
        genericFeedItemFragment?.toModel(trackingId)
    }

    feedItemCarouselRollupFragment != null -> {
        feedItemCarouselRollupFragment?.toModel(trackingId)
    }

    feedItemListRollupFragment != null -> {
        feedItemListRollupFragment?.toModel(trackingId)
    }

    feedItemPostFragment != null -> {
        createUserPostFeedModel(
            requestId = requestId,
            analyticsPayload = analyticsPayload,
            postFragment = feedItemPostFragment!!.post.fragments.postFragment,
            sponsoredPostPromoFragment = null,
            isForDetail = isForDetail,
            trackingId = trackingId,
            shareNuxStatesFragment = shareNuxStatesFragment,
        )
    }

    // Only promos carrying a sponsored post fragment go to the user-post path. A promo with a null
    // sponsored fragment falls to the generic promo model.
    feedItemPromoFragment != null -> {
        // Sponsored post promos are rendered as user posts; other promos use the promo model.
        if (feedItemPromoFragment!!.sponsoredPostPromo.fragments.sponsoredPostPromoFragment != null) {
            val sponsoredPostPromo = feedItemPromoFragment!!
                .sponsoredPostPromo
                .fragments.sponsoredPostPromoFragment

            createUserPostFeedModel(
                requestId = requestId,
                analyticsPayload = analyticsPayload,
                postFragment = sponsoredPostPromo!!.post.fragments.postFragment,
                sponsoredPostPromoFragment = feedItemPromoFragment!!
                    .sponsoredPostPromo
                    .fragments.sponsoredPostPromoFragment,
                isForDetail = isForDetail,
                trackingId = trackingId,
                shareNuxStatesFragment = shareNuxStatesFragment,
            )
        } else {
            createPromoFeedModel(
                requestId = requestId,
                analyticsPayload = analyticsPayload,
                user = user,
                neighborhood = neighborhood,
                feedItemPromoFragment = feedItemPromoFragment!!,
                trackingId = trackingId,
            )
        }
    }

    feedItemUnpostedEventFragment != null -> {
        createUnpostedEventFeedModel(
            requestId = requestId,
            analyticsPayload = analyticsPayload,
            fragment = feedItemUnpostedEventFragment!!,
            isForDetail = isForDetail,
            trackingId = trackingId,
        )
    }

    else -> {
        null
    }
}

/**
 * Builds a post model outside a feed response, so request id, analytics payload, tracking id and
 * share NUX state are all absent.
 */
fun PostFragment.toFeedModel(isForDetail: Boolean): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = null,
        analyticsPayload = null,
        postFragment = this,
        sponsoredPostPromoFragment = null,
        isForDetail = isForDetail,
        trackingId = null,
        shareNuxStatesFragment = null,
    )

/**
 * associatedPostInfo is null here, so models built from this fragment never carry repost
 * information.
 */
fun PostWithoutRepostFragment.toFeedModel(isForDetail: Boolean): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = null,
        analyticsPayload = null,
        postFragment = this,
        sponsoredPostPromoFragment = null,
        isForDetail = isForDetail,
        trackingId = null,
        shareNuxStatesFragment = null,
        associatedPostInfo = null,
    )

/**
 * Splits a PostFragment into its repost-free part plus its repostInfo, which becomes
 * associatedPostInfo. A reposted item therefore keeps a link to the post it wraps.
 */
private fun createUserPostFeedModel(
    requestId: String?,
    analyticsPayload: String?,
    postFragment: PostFragment,
    sponsoredPostPromoFragment: SponsoredPostPromoFragment?,
    isForDetail: Boolean,
    trackingId: String?,
    shareNuxStatesFragment: NuxStatesFragment.NuxState?,
): BasicPostFeedModel =
    createUserPostFeedModel(
        requestId = requestId,
        analyticsPayload = analyticsPayload,
        postFragment = postFragment.fragments.postWithoutRepostFragment,
        sponsoredPostPromoFragment = sponsoredPostPromoFragment,
        isForDetail = isForDetail,
        trackingId = trackingId,
        shareNuxStatesFragment = shareNuxStatesFragment,
        associatedPostInfo = postFragment.repostInfo,
    )

fun ReactionsConfigFragment.toModel(): ReactionsConfigurationModel {
    return ReactionsConfigurationModel(
        reactions = reactions.map { it.fragments.reactionFragment.toModel() },
    )
}

/**
 * The icon uses the 42px PNG of the default resources. Popup, unselected and selected resources
 * stay null when the response omits them.
 */
fun ReactionFragment.toModel(): ReactionModel {
    return ReactionModel(
        name = name,
        iconUrl = defaultResources.fragments.reactionResourcesFragment.png42Url,
        title = defaultResources.fragments.reactionResourcesFragment.title,
        color = color,
        popupResources = popupResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
        unselectedResources = unselectedResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
        selectedResources = selectedResources
            ?.fragments
            ?.reactionResourcesFragment
            ?.toModel(),
    )
}

/**
 * Every location-derived field becomes null together when location is absent, and the neighborhood
 * fields likewise. The geo point is always set.
 */
private fun GeoTagConnectionFragment.Node.toModel() =
    PostGeoTagModel(
        id,
        null,
        location = location?.name,
        geoPoint = point.fragments.geoPointFragment.toModel(),
        distance = location?.formattedDistance,
        shortName = neighborhood?.shortName,
        formattedLocation = location?.address?.formattedCityState,
        address = location?.address?.formattedAddress,
        formattedAddress = location?.nameWithCityState,
        neighborhoodLocation = location?.neighborhoodWithCityState,
        neighborhoodSlug = neighborhood?.slug,
        obfuscated = obfuscated,
    )

private fun GeoPointFragment.toModel() =
    GeoPointModel(
        latitude = latDegrees,
        longitude = lonDegrees,
    )

private fun DetailLinkFragment.toModel() =
    DetailLinkModel(
        buttonTitle = title,
        buttonLink = href,
        buttonType = type,
    )

fun SocialShareMetadataFragment.toModel() =
    FeedItemShareMetadata(
        title = title,
        shareText = body,
        shareUrl = url,
    )

/**
 * The first present fragment wins: image, then video, then document. It returns null when none is
 * set.
 */
private fun MediaAttachmentFragment.Fragments.toModel(): MediaAttachment? =
    imageMediaAttachmentFragment?.toModel()
        ?: videoMediaAttachmentFragment?.toModel()
        ?: documentMediaAttachmentFragment?.toModel()

/**
 * Review count comes from the global supporter count of recommendations.
 */
fun BusinessFragment.toModel() = BusinessModel(
    id = id,
    legacyBusinessId = legacyBusinessId.toLong(),
    name = name,
    description = description,
    avatarUrl = avatarPhoto?.url,
    staticMapUrl = staticMapUrl,
    addressString = address?.formatted,
    businessUrlPath = urlPath,
    reviewCount = recommendations.globalSupporterCount,
    topics = topics.map {
        PageTopic(it.name, it.urlPath)
    },
)

/**
 * The media type is fixed to JPEG whatever the real image format is. Width and height are null
 * when any link in the metadata chain is missing.
 */
private fun ImageMediaAttachmentFragment.toModel() = MediaAttachmentModel(
    mediaType = "image/jpeg",
    attachmentType = MediaAttachmentType.IMAGE,
    url = url,
    resourceId = resourceId,
    width = image?.fragments?.imageFragment?.imageMetadata?.imageDimensions?.widthPx,
    height = image?.fragments?.imageFragment?.imageMetadata?.imageDimensions?.heightPx,
)

/**
 * The media type is fixed to MP4. The title is taken from the fallback block, and dimensions are
 * null when video metadata is missing.
 */
private fun VideoMediaAttachmentFragment.toModel() = MediaAttachmentModel(
    mediaType = "video/mp4",
    attachmentType = MediaAttachmentType.VIDEO,
    url = url,
    resourceId = resourceId,
    title = fallback.title,
    previewImage = previewImage?.fragments?.imageFragment?.toModel(),
    width = video?.fragments?.videoFragment?.videoMetadata?.videoDimensions?.widthPx,
    height = video?.fragments?.videoFragment?.videoMetadata?.videoDimensions?.heightPx,
)
