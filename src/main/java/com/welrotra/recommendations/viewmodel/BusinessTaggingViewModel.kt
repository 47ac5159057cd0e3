/*
 * Runs a flow in which a member attaches a business to a post or one of its comments and then says
 * whether they recommend it. The companion builds the first state from the fragment arguments, and
 * `init` loads the post from the feed repository to pick the opening step. `tagBusiness` moves the
 * flow to `APPLY_SENTIMENT` on success, after which `submitSentiment` sends the recommendation and
 * folds its result into state through `BusinessTaggingState` helpers. Each tracking event builds a
 * fresh `TagBusinessTracking` from the state at call time, so its track type and shared parameters
 * follow the latest state.
 */
package com.welrotra.recommendations.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.google.common.collect.ImmutableMap
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.analytic.TrackingAction
import com.welrotra.analytic.TrackingView
import com.welrotra.apollo.type.TagInitSource
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.business.RecommendationSource
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.inject.CoreComponent
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.recommendations.analytic.TagBusinessTracking
import com.welrotra.recommendations.analytic.TrackType

class BusinessTaggingViewModel(val initialState: BusinessTaggingState, internal val feedRepository: FeedRepository, private val tracking: Tracking) : MvRxViewModel<BusinessTaggingState>(initialState) {
    /**
     * Keeps `RECOMMEND_HAS_SEARCHED` to one event per view model instance; it lives outside MvRx
     * state, so `setState` never resets it.
     */
    private var hasSearchedTracked: Boolean = false

    companion object : MvRxViewModelFactory<BusinessTaggingViewModel, BusinessTaggingState> {

        override fun create(viewModelContext: ViewModelContext, state: BusinessTaggingState): BusinessTaggingViewModel {
            val coreInjector = CoreInjectorProvider.injector()
            val feedInjector = FeedComponent.Companion.injector()
            return BusinessTaggingViewModel(state, feedInjector.feedRepository(), coreInjector.tracking())
        }

        override fun initialState(viewModelContext: ViewModelContext): BusinessTaggingState {
            val args: BusinessTaggingFragment.BusinessTaggingArgs = viewModelContext.args()
            val memberWasPromptedToTag: Boolean = args.memberWasPromptedToTag
            val postId = args.postId
            val commentId = args.commentId
            // Kotlin's enum `valueOf` throws `IllegalArgumentException` when the argument string
            // matches no `TagInitSource` constant name.
            val tagSource = TagInitSource.valueOf(args.tagInitSource)
            return BusinessTaggingState(memberWasPromptedToTag = memberWasPromptedToTag,
                    postId = postId,
                    source = tagSource,
                    commentId = commentId)
        }
    }

    init {
        withState { state ->
            val post = feedRepository.getFeedModelById<BasicPostFeedModel>(state.postId)
            if (post != null) {
                if (state.commentId != null) {
                    val comment = post.getCommentById(state.commentId)
                    // For example, a comment with a detected business opens on
                    // `CHOOSE_SUGGESTED_BUSINESS`, while a comment without one, or an id that
                    // matches no comment, opens on `CHOOSE_BUSINESS`.
                    val taggingStep = if (comment?.detectedBusiness != null) TaggingStep.CHOOSE_SUGGESTED_BUSINESS else TaggingStep.CHOOSE_BUSINESS
                    setState {
                        copy(feedModel = post,
                                commentModel = comment,
                                taggingStep = taggingStep)
                    }
                } else {
                    setState {
                        copy(feedModel = post,
                                taggingStep = TaggingStep.CHOOSE_BUSINESS)
                    }
                }
            } else {
                // When the repository has no such post, a copy with no changes is set, so every
                // field keeps its initial value.
                setState { copy() }
            }
        }
    }

    fun showDetectedBusiness() {
        trackClick(StaticTrackingAction.RECOMMEND_ADD_VIEW_INIT)
        setState {
            // Copies the suggestion into its own field; `tagBusiness` later reads this field to
            // decide whether the tag counts as an approved suggestion.
            copy(detectedBusiness = commentModel?.detectedBusiness)
        }
    }

    fun tagBusiness(businessId: String) {
        withState { state ->
            val observable = feedRepository.tagBusinessToCommentOrPost(pageId = businessId,
                    feedId = state.feedModel?.id ?: "",
                    commentId = state.commentModel?.id,
                    source = state.source)
            // The reducer runs for each async state the request reports; any state other than
            // `Fail` or `Success` keeps the current step, and `addedBusiness` takes whatever value
            // that async state carries.
            observable.execute { asyncModel ->
                val step = if (asyncModel is Fail) {
                    logger.e(asyncModel.error)
                    TaggingStep.FAILED
                } else if (asyncModel is Success) {
                    // Prefer the id returned by the server, fall back to the requested one
                    trackTagCreated(asyncModel()?.id ?: businessId, state.detectedBusiness != null)
                    TaggingStep.APPLY_SENTIMENT
                } else {
                    taggingStep
                }
                copy(tagBusinessRequest = asyncModel,
                        detectedBusiness = state.detectedBusiness,
                        addedBusiness = asyncModel(),
                        taggingStep = step)
            }
        }
    }

    /**
     * With a suggested business this sends `SUGGESTED_BUSINESS_APPROVE` and then `TAG_CONTENT`,
     * both carrying the same `page_id`; otherwise it sends only `TAG_CONTENT`.
     */
    internal fun trackTagCreated(businessId: String, isSuggestedBusinessTag: Boolean = false) {
        val trackingMap = mapOf("page_id" to businessId)
        if (isSuggestedBusinessTag) {
            trackClick(StaticTrackingAction.SUGGESTED_BUSINESS_APPROVE, trackingMap)
        }
        trackClick(StaticTrackingAction.TAG_CONTENT, trackingMap)
    }

    fun submitSentiment(recommend: Boolean) {
        withState { state ->
            val action = if (recommend) StaticTrackingAction.RECOMMEND_WITH_COMMENT else StaticTrackingAction.COMMENT_NO_RECOMMEND
            // The click is tracked even when no business was added, but the request below is sent
            // only when `addedBusiness` is set.
            trackClick(action, buildTrackingParams(state.addedBusiness?.id))
            val recSource = if (state.memberWasPromptedToTag) RecommendationSource.SAGE_PROMPT else RecommendationSource.TAG_AFTER_COMPOSITION
            state.addedBusiness?.let {
                // `toLong()` throws on a non-numeric legacy id, and a missing post or comment id
                // is sent as 0.
                feedRepository.createSentiment(it.legacyBusinessId.toLong(),
                        state.feedModel?.id?.toLong() ?: 0,
                        state.commentModel?.id?.toLong() ?: 0,
                        recommend,
                        recSource).execute { asyncModel ->
                    if (asyncModel is Success) BusinessTaggingState.addSentimentResult(state, asyncModel()) else if (asyncModel is Fail) BusinessTaggingState.addBusinessTag(state, BusinessEditModel.ERROR) else state
                }
            }
        }
    }

    /**
     * Leaves out `page_id` when it is null; the empty map is still non-null, so `trackClick` uses
     * its overload that takes parameters.
     */
    internal fun buildTrackingParams(pageId: String?): Map<String, Any> {
        val trackingMap = mutableMapOf<String, Any>()
        if (pageId != null) {
            trackingMap.put("page_id", pageId)
        }
        return trackingMap;
    }

    fun skip() {
        setState {
            BusinessTaggingState.addBusinessTag(this, BusinessEditModel.SKIP)
        }
    }

    /**
     * Returns to manual search but leaves `detectedBusiness` set, so a later tag is still tracked
     * as an approved suggestion.
     */
    fun ignoreSuggestion() {
        setState {
            copy(taggingStep = TaggingStep.CHOOSE_BUSINESS)
        }
    }

    fun trackHasSearched() {
        // The flag is set only after the event is sent, and calls after the first do nothing.
        if (!hasSearchedTracked) {
            trackClick(StaticTrackingAction.RECOMMEND_HAS_SEARCHED)
            hasSearchedTracked = true
        }
    }

    fun trackClick(action: TrackingAction, params: Map<String, Any>? = null) {
        withState { state ->
            val introTracking = TagBusinessTracking(tracking, determineTrackType(state), commonTrackingParams(state))
            // A null `params` uses the overload without parameters, so null and an empty map can
            // be recorded differently.
            if (params == null) {
                introTracking.trackClick(action)
            } else {
                introTracking.trackClick(action, params)
            }
        }
    }

    fun trackView(action: TrackingView, params: Map<String, Any>? = null) {
        withState { state ->
            val introTracking = TagBusinessTracking(tracking, determineTrackType(state), commonTrackingParams(state))
            if (params == null) {
                introTracking.trackView(action)
            } else {
                introTracking.trackView(action, params)
            }
        }
    }

    /**
     * The prompted flag takes priority: a prompted member tagging a comment gets
     * `TAG_COMMENT_WITH_BUSINESS_PROMPTED`, not `TAG_COMMENT_WITH_BUSINESS`.
     */
    private fun determineTrackType(state: BusinessTaggingState): TrackType {
        return if (state.memberWasPromptedToTag) {
            TrackType.TAG_COMMENT_WITH_BUSINESS_PROMPTED
        } else if (state.commentModel != null) {
            TrackType.TAG_COMMENT_WITH_BUSINESS
        } else {
            TrackType.TAG_POST_WITH_BUSINESS
        }
    }

    private fun commonTrackingParams(state: BusinessTaggingState): ImmutableMap<String, Any?> {
        val trackingEvents = ImmutableMap.Builder<String, Any?>()
        trackingEvents
                .put("content_id", state.commentModel?.id?.toLong() ?: state.postId)
                .put("content_type", if (state.commentModel != null) "comment" else "post")
                // Track if a suggestion was provided
                .put("suggested_business", state.commentModel?.detectedBusiness?.id != null)
                .put("approve_suggested_business_bucket", "with_yes")
        return trackingEvents.build()
    }
}
