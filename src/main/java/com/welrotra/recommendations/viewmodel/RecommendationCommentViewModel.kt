/*
 * Runs a screen for writing a recommendation comment about a business: it builds its first state
 * from fragment arguments, loads the business name and the audience list as soon as it is created,
 * and submits the comment. The companion factory takes the repository and the resource fetcher
 * from two injectors. Picking an audience happens in two steps: onAudienceSelected changes only
 * temporarySelectedAudience, applyAudienceSelection commits it, and cancelAudienceSelection
 * reverts it. If either load fails, finish_fail is set. A successful submit sets finish_success,
 * and a failed submit sets toastError.
 */
package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.recommendations.R
import com.welrotra.recommendations.dagger.RecommendationsComponent
import com.welrotra.recommendations.fragment.RecommendationCommentFragment
import com.welrotra.recommendations.repository.DirectRecsRepository

/**
 * Each change goes through setState as a copy of the immutable state, and each execute call stores
 * its request status in the state as an Async value.
 */
class RecommendationCommentViewModel(
    initialState: RecommendationCommentState,
    private val directRecsRepository: DirectRecsRepository,
    private val resourceFetcher: ResourceFetcher
) : MvRxViewModel<RecommendationCommentState>(initialState) {

    companion object : MvRxViewModelFactory<RecommendationCommentViewModel, RecommendationCommentState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: RecommendationCommentState
        ): RecommendationCommentViewModel? {
            val coreComponent = CoreInjectorProvider.injector()
            val recommendationsComponent = RecommendationsComponent.injector()
            return RecommendationCommentViewModel(
                state,
                recommendationsComponent.directRecsRepository(),
                coreComponent.resourceFetcher()
            )
        }

        /**
         * Maps the initSource string onto TagInitSource. For example, "business_section" gives
         * BUSINESS_SECTION, and any string that is not listed, such as "feed", gives UNKNOWN.
         */
        override fun initialState(viewModelContext: ViewModelContext): RecommendationCommentState {
            val arguments = viewModelContext.args<RecommendationCommentFragment.RecommendationCommentArgs>()

            return RecommendationCommentState(
                arguments.businessId,
                initSource = when (arguments.initSource) {
                    "business_profile" -> TagInitSource.BUSINESS_PROFILE
                    "business_section" -> TagInitSource.BUSINESS_SECTION
                    else -> {
                        TagInitSource.UNKNOWN
                    }
                }
            )
        }
    }

    init {
        // fetch business name
        val businessId = initialState.businessId
        // No name request is made without a businessId, so blockBottomSheetForBusinessName keeps
        // its initial value.
        if (businessId != null) {
            // The value returned by the execute lambda is the reducer for the request field, while
            // the setState calls inside it queue separate updates. A successful result holding a
            // null name is stored as an empty string.
            directRecsRepository.fetchBusinessName(businessId).execute { business ->
                if (business is Success) {
                    setState { copy(businessName = business() ?: "", blockBottomSheetForBusinessName = false) }
                } else if (business is Fail) {
                    setState { copy(finish_fail = true) }
                }

                copy(businessNameRequest = business)
            }
        }
        directRecsRepository.getAudiences().execute {
            if (it is Success) {
                // the last audience marked as selected wins
                val selectedAudience =
                    it().lastOrNull { audience -> audience.isSelected }

                // Both audience fields start as the same loaded audience, so a cancel made before
                // any pick restores it. If no audience is marked as selected, both fields are
                // null.
                setState {
                    copy(
                        availableAudiences = it(),
                        selectedAudience = selectedAudience,
                        temporarySelectedAudience = selectedAudience,
                        blockBottomSheetForAudiences = false
                    )
                }
            } else if (it is Fail) {
                setState { copy(finish_fail = true) }
            }

            copy(audiencesRequest = it)
        }
    }

    fun cancelAudienceSelection() {
        // Drops the pending pick by copying the committed audience back over it.
        setState { copy(temporarySelectedAudience = selectedAudience) }
    }

    fun applyAudienceSelection() {
        setState { copy(selectedAudience = temporarySelectedAudience) }
    }

    /**
     * Only the temporary field changes, so the submit keeps using selectedAudience until
     * applyAudienceSelection is called. The state captured by withState is not read.
     */
    fun onAudienceSelected(audience: AvailableAudienceModel) {
        withState { state ->
            setState {
                copy(temporarySelectedAudience = audience)
            }
        }
    }

    fun setLaunchBottomSheet() {
        setState {
            copy(
                launchBottomSheet = true,
            )
        }
    }

    fun resetLaunchBottomSheet() {
        setState {
            copy(
                launchBottomSheet = false
            )
        }
    }

    fun resetToastError() {
        setState {
            copy(
                toastError = null
            )
        }
    }

    fun updateComment(comment: String) {
        setState {
            copy(comment = comment)
        }
    }

    fun submitRecommendation(comment: String) {
        // The captured state predates updateComment, so its comment is stale; the submitted text
        // comes from the comment argument instead.
        withState { state ->
            updateComment(comment)

            // With no businessId nothing is submitted and submitRecommendationRequest is never set.
            if (state.businessId != null) {
                val businessId = state.businessId
                // This is null when no audience is committed, and the null is passed on to the
                // repository as it is.
                val privacyPolicyVersion = state.selectedAudience?.privacyPolicyVersion

                directRecsRepository.submitRecommendationComment(
                    businessId,
                    comment,
                    privacyPolicyVersion,
                    state.initSource
                ).execute { resp ->
                    when (resp) {
                        is Success -> {
                            setState { copy(finish_success = true) }
                        }
                        is Fail -> {
                            // The error text is read from resources and stays in the state until
                            // resetToastError clears it.
                            setState {
                                copy(
                                    toastError = resourceFetcher.getString(R.string.rec_add_recommendation_error)
                                )
                            }
                        }
                        else -> {
                        }
                    }

                    // Every emission, Loading included, is stored in submitRecommendationRequest;
                    // only Success and Fail also change other fields.
                    copy(submitRecommendationRequest = resp)
                }
            }
        }
    }
}
