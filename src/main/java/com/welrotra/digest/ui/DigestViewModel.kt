/*
 * Drives a digest feed screen on MvRx state. At creation it subscribes to the repository's digest
 * stream and copies each emission into digestFeedData. Feed fetches and reaction changes run
 * repository calls through execute, which writes their Async progress into the single request
 * field. While that field is Loading, new fetches and reactions are dropped. Ad events flow into
 * adEvent, and the ad session is cleared when the view model is cleared.
 */
package com.welrotra.digest.ui

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.digest.dagger.DigestComponent
import com.welrotra.digest.repository.DigestRepository
import com.welrotra.digest.tracking.DigestAdSession
import com.welrotra.networking.digest.model.DigestItem

class DigestViewModel(
    initialState: DigestState,
    private val repository: DigestRepository,
    private val digestAdSession: DigestAdSession,
) : MvRxViewModel<DigestState>(initialState) {

    /**
     * Feed contents reach the state only through this subscription; the request field tracks call
     * progress, not the data itself.
     */
    init {
        repository.emitDigests().subscribeState { digestFeedData ->
            copy(digestFeedData = digestFeedData)
        }
    }

    fun fetchDigestFeed(trackingInfo: String?, storyId: String?, digestDate: String?) {
        // request is shared by fetches and all four reaction calls, so a pending reaction also
        // blocks a fetch, and the reverse.
        withState { state ->
            if (state.request is Loading) {
                // block duplicate loadings
                return@withState
            }

            // execute first sets request to Loading, then to Success or Fail once the call
            // finishes, which is what the Loading guards check.
            repository.fetchDigestFeed(trackingInfo, storyId, digestDate).execute {
                copy(request = it)
            }
        }
    }

    fun expandBody(position: Int) {
        repository.expandBody(position)
    }

    fun onReaction(
        digestItem: DigestItem,
        reactionName: String,
        position: Int,
        isRemoveAction: Boolean
    ) {
        withState { state ->
            if (state.request is Loading) {
                // block duplicate loadings
                return@withState
            }

            // A reaction is removed only when the item already has one and isRemoveAction is true;
            // in every other case, including a remove with no current reaction, the named reaction
            // is added or updated.
            when (digestItem) {
                is DigestItem.Post -> {
                    if (digestItem.getCurrentReaction() != null && isRemoveAction) {
                        // The non-null assertion throws if the current reaction has no
                        // userReactionId.
                        removePostReaction(digestItem.getCurrentReaction()!!.userReactionId!!, position)
                    } else {
                        addOrUpdatePostReaction(digestItem.id, reactionName, position)
                    }
                }
                is DigestItem.Comment -> {
                    if (digestItem.getCurrentReaction() != null && isRemoveAction) {
                        removeCommentReaction(
                            digestItem.getCurrentReaction()!!.userReactionId!!,
                            position
                        )
                    } else {
                        addOrUpdateCommentReaction(digestItem.commentId, reactionName, position)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun addOrUpdatePostReaction(postId: String, reactionName: String, position: Int) {
        withState { state ->
            repository.addOrUpdatePostReaction(postId, reactionName, position).execute {
                copy(request = it)
            }
        }
    }

    private fun addOrUpdateCommentReaction(commentId: String, reactionName: String, position: Int) {
        withState { state ->
            repository.addOrUpdateCommentReaction(commentId, reactionName, position).execute {
                copy(request = it)
            }
        }
    }

    private fun removePostReaction(reactionId: String, position: Int) {
        withState { state ->
            repository.removePostReaction(reactionId, position).execute {
                copy(request = it)
            }
        }
    }

    private fun removeCommentReaction(reactionId: String, position: Int) {
        withState { state ->
            repository.removeCommentReaction(reactionId, position).execute {
                copy(request = it)
            }
        }
    }

    /**
     * The stream's Async state, not just its values, is written into adEvent as each event
     * arrives.
     */
    fun observeAdEventStream() {
        repository.getAdEventStream().execute {
            copy(adEvent = it)
        }
    }

    companion object : MvRxViewModelFactory<DigestViewModel, DigestState> {
        override fun create(viewModelContext: ViewModelContext, state: DigestState): DigestViewModel {
            // Both dependencies come from the shared DigestComponent injector rather than from
            // viewModelContext.
            val digestComponent: DigestComponent = DigestComponent.injector()
            return DigestViewModel(
                state,
                digestComponent.repository(),
                digestAdSession = digestComponent.digestAdSession()
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the ad session only after the base class has finished its own cleanup.
        digestAdSession.clearSession()
    }
}
