/*
 * Shows one post fullscreen for video, loading it as soon as the view model is built. State is
 * seeded from the fragment's arguments, and the cached repository stream fills both post and
 * request. For posts, a network fetch may also run, and its result lands only in request.
 * Reactions are tracked as THANK or UNTHANK clicks before being sent, and each repository call
 * writes its async progress into the same request field, so the latest call's status wins.
 */
package com.welrotra.newsfeed.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.feedmodel.Interactable
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedRepository
import com.welrotra.newsfeed.fragments.FullscreenVideoFragment
import com.welrotra.reactions.ReactionModel
import com.welrotra.network.ApiConstants
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.FeedContentId

class FullscreenVideoViewModel(
  initialState: FullscreenVideoState,
  private val feedRepository: FeedRepository,
  private val tracking: Tracking,
) : MvRxViewModel<FullscreenVideoState>(initialState) {
  init {
    // Runs during construction, so state already holds the ids from initialState when loading
    // starts.
    fetchPost()
  }

  @Suppress("UnsafePublicMethodCall")
  fun fetchPost() {
    // The cached stream is always subscribed. The network is skipped when this snapshot is for
    // detail and already holds a post, and any contentType other than post never reaches it.
    withState { state ->
      fetchCachedPost()

      // Only hit the network when the cached post is not enough for the detail view
      if (!state.isForDetail || state.post == null) {
        if (state.contentType == "post") {
          fetchUncachedPost()
        }
      }
    }
  }

  private fun fetchCachedPost() {
    withState { state ->
      feedRepository.feedModelStream<FeedModel>(state.postId).execute {
        // it() yields the value only on success, so post stays null while loading or after a
        // failure.
        copy(
          post = it()?.value as Interactable?,
          request = it,
        )
      }
    }
  }

  private fun fetchUncachedPost() {
    withState { state ->
      feedRepository.fetchPost(
        state.postId, null, true,
        FeedContentId.TopLevelContentType(ApiConstants.TopLevelContentType.SINGLE_STORY),
        gamAdId = state.gamAdId
      ).execute {
        // A failure is logged and still stored in request, so the UI can see the Fail state.
        if (it is Fail) {
          logger.e(it.error, "Failed to fetch post")
        }
        copy(
          request = it,
        )
      }
    }
  }

  fun onReaction(
    item: Interactable,
    reaction: ReactionModel,
    isUndo: Boolean,
    contentType: String,
  ) {
    val action = if (isUndo) StaticTrackingAction.UNTHANK else StaticTrackingAction.THANK
    tracking.trackClick(
      action,
      mutableMapOf<String, Any>(
        "content_type" to contentType,
        "content_id" to item.id,
        "action" to reaction.name,
        "source" to "single_post",
      ),
    )

    // Reactions are keyed by shareId when present, falling back to the item id.
    val postId = item.shareId ?: item.id

    // Undo sends the item's current reaction summaries rather than the chosen reaction.
    if (isUndo) {
      feedRepository.undoReactToPost(postId, item.reactionSummaries.summaries, {}).execute {
        copy(
          request = it,
        )
      }
    } else {
      feedRepository.reactToPost(postId, reaction.name, {}).execute {
        copy(
          request = it,
        )
      }
    }
  }

  fun getFeedModelById(id: String): Interactable? {
    return feedRepository.getFeedModelById<Interactable>(id)
  }

  companion object : MvRxViewModelFactory<FullscreenVideoViewModel, FullscreenVideoState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: FullscreenVideoState,
    ): FullscreenVideoViewModel {
      val feedInjector = FeedComponent.injector()
      return FullscreenVideoViewModel(
        state,
        feedInjector.feedRepository(),
        feedInjector.tracking(),
      )
    }

    /**
     * Every field comes from FullscreenVideoArgs, so the fragment must pass them as its MvRx args.
     */
    override fun initialState(viewModelContext: ViewModelContext): FullscreenVideoState {
      val args: FullscreenVideoFragment.FullscreenVideoArgs = viewModelContext.args()
      return FullscreenVideoState(
        contentId = args.contentId,
        contentType = args.contentType,
        postId = args.postId,
        gamAdId = args.gamAdId,
        isForDetail = args.isForDetail,
      )
    }
  }
}
