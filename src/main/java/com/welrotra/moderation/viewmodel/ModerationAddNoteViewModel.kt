/*
 * Drives the add-note screen. Edits replace the note text in state. Saving logs a tracking event
 * and sends the current note to the feed repository, mirroring the request's async status into
 * state. Cancelling logs an event and sets the finish flag.
 */
package com.welrotra.moderation.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.analytic.ModerationTracking
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.inject.FeedComponent
import com.welrotra.newsfeed.FeedRepository

class ModerationAddNoteViewModel(
  initialState: AddNoteState,
  val feedRepository: FeedRepository,
  val moderationTracking: ModerationTracking
) : MvRxViewModel<AddNoteState>(initialState) {

  fun updateNotes(notes: String) {
    setState { copy(notes = notes) }
  }

  /**
   * Reads state once, so the note sent is the last one stored by updateNotes, and a null note is
   * passed on as is.
   */
  fun saveNotes() = withState { state ->
    moderationTracking.trackActionSaveNote(state.trackingMetadata)
    feedRepository.addNotesToModerationChoice(
        state.welrotraId, state.postId, state.commentId, state.notes).execute { copy(request = it) }
  }

  fun cancel() = withState { state ->
    moderationTracking.trackActionCancelNote(state.trackingMetadata)
    setState { copy(finish = true) }
  }

  companion object : MvRxViewModelFactory<ModerationAddNoteViewModel, AddNoteState> {
    override fun create(viewModelContext: ViewModelContext, state: AddNoteState) =
      ModerationAddNoteViewModel(
        state,
        FeedComponent.injector().feedRepository(),
        FeedComponent.injector().moderationTracking()
      )
  }
}
