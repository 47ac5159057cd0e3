/*
 * Pages through a moderation feed one response at a time and keeps the position, page cursors,
 * banner and tracking data in ModerationToolState. The next and previous methods choose a page
 * cursor from the current state and pass it to fetchModerationFeed. That method runs the feed
 * request through the execute reducer, which rewrites the state on each async update. The first
 * fetch can start from a pinned item taken from the fragment arguments, and every update then
 * clears that pin. Banner methods report to the NUX repository, and tracking calls fire on view,
 * on each moderatable item and on each pagination action.
 */
package com.welrotra.moderation.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.ModerationTracking
import com.welrotra.api.common.logger
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.ModeratableFeedModel
import com.welrotra.gql.fromModel
import com.welrotra.inject.FeedComponent
import com.welrotra.moderation.fragment.ModerationToolFragment
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.nux.NuxNameModel

class ModerationToolViewModel(
    initialState: ModerationToolState,
    val feedRepository: FeedRepository,
    val nuxNameRepository: NuxNameRepository,
    val moderationTracking: ModerationTracking,
) : MvRxViewModel<ModerationToolState>(initialState) {

    /**
     * Runs once when the view model is created, so the page-view event is recorded once per
     * instance.
     */
    init {
        withState {
            moderationTracking.trackViewContentPage()
        }
    }

    /**
     * Fetches the moderation feed: true loads the next page, false the previous one,
     * null starts over from the pinned content if there is any.
     */
    fun fetchModerationFeed(nextPage: Boolean? = null) {
        withState { state ->
            val page = when (nextPage) {
                true -> state.nextPage
                false -> state.prevPage
                else -> null
            }

            // The pin is used only on a fresh fetch, never when paging.
            val itemId = state.pinnedContentId.takeIf {
                nextPage == null
            }

            feedRepository.fetchFeed(FeedContentId.Moderation(itemId), 1, page).execute {
                // The index changes only on Success. For example, from index 3 a next page gives
                // 4, a previous page gives 2 and a fresh fetch gives 0. Loading or Fail keeps 3.
                val feedItemIndex = when {
                    it !is Success -> this.feedItemIndex
                    nextPage == null -> 0
                    nextPage -> this.feedItemIndex + 1
                    else -> this.feedItemIndex - 1
                }

                // Only the first feed model is inspected, and it is null while nothing has loaded.
                val moderationModel = it()?.feedModels?.firstOrNull()

                if (moderationModel is ModeratableFeedModel) {
                    val trackingMetadata = moderationModel
                        .moderationInfo
                        ?.moderationSummary
                        ?.trackingMetadata
                    moderationTracking.trackViewContentTile(
                        trackingMetadata = trackingMetadata,
                    )
                }

                // The previous id is kept when the item is not moderatable or has no id.
                val trackingId = when (moderationModel) {
                    is ModeratableFeedModel -> moderationModel.id ?: this.feedItemId
                    else -> this.feedItemId
                }

                // When no result is present, totalCount keeps its old value, while the page ids,
                // banner and hasMoreContent reset to null or false. pinnedContentId is cleared on
                // every update.
                this.copy(
                    request = it,
                    feedItemIndex = feedItemIndex,
                    feedItemId = trackingId,
                    totalCount = it()?.totalCount ?: this.totalCount,
                    prevPage = it()?.prevPageId,
                    nextPage = it()?.nextPageId,
                    hasMoreContent = it()?.hasMoreStories ?: false,
                    showEndPage = it()?.feedModels?.isEmpty() == true && it()?.totalCount == 0,
                    pinnedContentId = null,
                    toolBanner = it()?.toolBanner,
                    trackingMetadata = (moderationModel as? ModeratableFeedModel)?.getModerationTrackingMetadata(),
                )
            }
        }
    }

    fun dismissBanner(contentId: String?) {
        // The outcome is not awaited: a failure is only logged, and the banner is removed from
        // state straight away.
        nuxNameRepository.markNuxComplete(NuxNameModel.NEW_MODERATION.fromModel(), contentId)
            .subscribe({}, {
                logger.e(it, "Failed to mark sticky banner complete")
            })

        setState {
            copy(
                toolBanner = null
            )
        }
    }

    /**
     * Call the next page or refresh to check for new content
     */
    fun next() =
        withState { state ->
            when {
                // Without a usable next cursor, this falls back to a fresh fetch with no page,
                // which acts as a refresh.
                state.hasMoreContent && state.nextPage != null -> {
                    fetchModerationFeed(true)
                }
                else -> fetchModerationFeed()
            }

            // The metadata read here belongs to the item being left, because the state snapshot
            // was taken before the fetch.
            state.trackingMetadata?.let {
                moderationTracking.trackActionPaginationNext(
                    trackingMetadata = it,
                )
            }
        }

    /**
     * Call the previous page if available
     */
    fun previous() =
        withState { state ->
            if (state.prevPage != null) {
                fetchModerationFeed(false)
            }
            // Tracking runs even when no previous page exists and nothing is fetched.
            state.trackingMetadata?.let {
                moderationTracking.trackActionPaginationPrevious(
                    trackingMetadata = it,
                )
            }
        }

    fun bannerSeen(contentId: String?) {
        nuxNameRepository.markNuxSeen(NuxNameModel.NEW_MODERATION.fromModel(), contentId)
    }

    companion object : MvRxViewModelFactory<ModerationToolViewModel, ModerationToolState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: ModerationToolState
        ): ModerationToolViewModel =
            FeedComponent.injector().let {
                ModerationToolViewModel(
                    state,
                    feedRepository = it.feedRepository(),
                    nuxNameRepository = it.nuxNameRepository(),
                    moderationTracking = it.moderationTracking(),
                )
            }

        override fun initialState(viewModelContext: ViewModelContext) =
            viewModelContext.args<ModerationToolFragment.ModerationToolArgs>().let {
                ModerationToolState(
                    pinnedContentId = it.pinnedContentId,
                )
            }
    }
}
