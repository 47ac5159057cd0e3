/*
 * Holds the mini composer's screen state as an immutable MvRx data class, with a secondary
 * constructor that seeds it from the fragment's launch arguments.
 */
package com.welrotra.composition.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.apollo.type.PostCategory
import com.welrotra.composition.fragment.MiniComposerFragment.MiniComposerArgs
import com.welrotra.composition.model.CompositionData
import com.welrotra.composition.model.CompositionTrackingData
import com.welrotra.composition.model.GeotaggingNUXModel
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.SchematizedResponse
import com.welrotra.model.SmartLink

/**
 * Each property has a default, so the args constructor sets only data and trackingData and leaves
 * post creation Uninitialized, finish false and the rest null.
 */
data class MiniComposerState(
    val createPost: Async<SchematizedResponse<*>> = Uninitialized,
    val authorName: String? = null,
    val authorAvatar: String? = null,
    val data: CompositionData? = null,
    val audiences: List<AvailableAudienceModel>? = null,
    val selectedAudience: AvailableAudienceModel? = null,
    val trackingData: CompositionTrackingData? = null,
    val geotagNUX: GeotaggingNUXModel? = null,
    val finish: Boolean = false,
) : MvRxState {
    /**
     * A smart link is built only when smartLinkUrl is non-null; a missing title or description
     * becomes an empty string, and displayUrl falls back to the url, so url "x" with no displayUrl
     * gives displayUrl "x". Tracking ids are passed by position, so their order must match
     * CompositionTrackingData's parameters.
     */
    constructor(args: MiniComposerArgs) : this(
        data = CompositionData(
            subject = args.subject,
            body = args.body,
            hashtag = args.hashtag,
            category = args.category?.let { PostCategory.safeValueOf(it) },
            smartLink = args.smartLinkUrl
                ?.let { url ->
                    SmartLink(
                        title = args.smartLinkTitle.orEmpty(),
                        description = args.smartLinkDescription.orEmpty(),
                        imageKey = args.smartLinkImageKey,
                        imageUrl = args.smartLinkImageUrl,
                        displayUrl = args.smartLinkDisplayUrl ?: url,
                        url = url
                    )
                }
        ),
        trackingData = CompositionTrackingData(
            args.campaignId,
            args.promoId,
            args.containerId,
            args.contentId,
            args.scope
        )
    )
}
