/*
 * Builds a two-option confirmation bottom sheet for deleting a post and turns the picked option
 * into an action. The init block hands a title, a confirm option and a cancel option to the base
 * class's init. handleEvent then receives the picked option's result and passes every event on to
 * the base handler.
 */
package com.welrotra.newsfeed.caretMenuOptions.viewmodel

import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feed.R

internal class DeletePostOptionsViewModel(
  private val postId: String,
  private val onActionListener: OnActionListener
) : OptionsBottomSheetViewModel() {
  init {
    // Only the confirm option passes the trailing true. The cancel option leaves that argument to
    // the constructor's default.
    val deleteStoryOptions = mutableListOf<BottomSheetOption>().apply {
      add(
          BottomSheetOption(
              BottomSheetViewModel.AffirmativeResult(),
              R.string.delete_post_confirm,
              R.drawable.ic_icon_trash,
              false,
              "",
              "",
              true))
      add(
          BottomSheetOption(
              BottomSheetViewModel.CancelResult(),
              R.string.delete_post_cancel,
              R.drawable.icon_close_circle,
              false,
              "",
              ""))
    }
    super.init(
        R.string.delete_post_title,
        0,
        "",
        0,
        "",
        0,
        deleteStoryOptions,
        Selectability.UNSELECTABLE
    )
  }

  override fun handleEvent(event: BottomSheetViewModel.Event) {
    when (event.result) {
      is BottomSheetViewModel.AffirmativeResult -> {
        // Confirm reports just the post id to the listener and emits no event of its own.
        onActionListener.onStoryDeleted(postId)
      }
      is BottomSheetViewModel.CancelResult -> {
        // Cancel emits loading off first and then the cancel result, in that order.
        emittedEvents.value = BottomSheetViewModel.Event(BottomSheetViewModel.LoadingResult(false))
        emittedEvents.value = BottomSheetViewModel.Event(BottomSheetViewModel.CancelResult())
      }
    }

    // This runs for every result, including results that neither branch matches.
    super.handleEvent(event)
  }
}
