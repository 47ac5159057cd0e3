/*
 * Builds a two-option confirmation bottom sheet for deleting a reply on a story, and maps the
 * picked option to an action. The init block passes a title, a confirm option and a cancel option
 * to the base init. handleEvent reports a confirm to the listener, answers a cancel by emitting
 * loading off and then a cancel event, and always forwards the event to the base handler.
 */
package com.welrotra.newsfeed.caretMenuOptions.viewmodel

import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feed.R
import com.welrotra.feedmodel.CommentModel

internal class DeleteReplyOptionsViewModel(
  private val storyId: String,
  private val comment: CommentModel,
  private val onActionListener: OnActionListener
) : OptionsBottomSheetViewModel() {
  init {
    // The trailing true is set only on the confirm option. The cancel option uses the
    // constructor's default for it.
    val deleteReplyOptions = mutableListOf<BottomSheetOption>().apply {
      add(
          BottomSheetOption(
              BottomSheetViewModel.AffirmativeResult(),
              R.string.delete_reply_confirm,
              R.drawable.ic_icon_trash,
              false,
              "",
              "",
              true))
      add(
          BottomSheetOption(
              BottomSheetViewModel.CancelResult(),
              R.string.delete_reply_cancel,
              R.drawable.icon_close_circle,
              false,
              "",
              ""))
    }
    super.init(
        R.string.delete_reply_title,
        0,
        "",
        0,
        "",
        0,
        deleteReplyOptions,
        Selectability.UNSELECTABLE)
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    when (event.result) {
      is BottomSheetViewModel.AffirmativeResult -> {
        // The listener receives both the reply's own id and the id of the story it belongs to.
        onActionListener.onCommentDeleted(comment.id, storyId)
      }
      is BottomSheetViewModel.CancelResult -> {
        emittedEvents.value = BottomSheetViewModel.Event(BottomSheetViewModel.LoadingResult(false))
        emittedEvents.value = BottomSheetViewModel.Event(BottomSheetViewModel.CancelResult())
      }
    }

    // This is reached for every event, whichever branch matched.
    super.handleEvent(event)
  }
}
