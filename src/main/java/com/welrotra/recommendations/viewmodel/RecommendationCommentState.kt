/*
 * Holds the immutable MvRx state of a screen for writing a recommendation comment about a
 * business. It covers the comment text, a committed and a temporary audience choice, the audiences
 * on offer, finish and bottom-sheet flags, an optional toast error, and the progress of three
 * async requests.
 */
package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.feedmodel.AvailableAudienceModel

/**
 * Every field has a default, so a no-argument instance serves as the initial state. The Async
 * fields start Uninitialized, meaning no request has been made, and changes come from copy()
 * rather than mutation.
 */
data class RecommendationCommentState(
        val businessId: String? = null,
        val businessName: String = "",
        val comment: String = "",
        val initSource: TagInitSource = TagInitSource.UNKNOWN,
        val selectedAudience: AvailableAudienceModel? = null,
        val temporarySelectedAudience: AvailableAudienceModel? = null,
        val availableAudiences: List<AvailableAudienceModel>? = null,
        val finish_fail: Boolean = false,
        val finish_success: Boolean = false,
        val removeAudiencesBottomSheetLock: Boolean = false,
        val blockBottomSheetForBusinessName: Boolean = true,
        val blockBottomSheetForAudiences: Boolean = true,
        val launchBottomSheet: Boolean = true,
        val toastError: String? = null,

        // Async
        val businessNameRequest: Async<String?> = Uninitialized,
        val audiencesRequest: Async<List<AvailableAudienceModel>> = Uninitialized,
        val submitRecommendationRequest: Async<Unit> = Uninitialized
) : MvRxState
