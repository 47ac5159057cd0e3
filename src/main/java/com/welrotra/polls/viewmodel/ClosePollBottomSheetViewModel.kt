/*
 * Builds a poll-closing confirmation sheet that offers a close option and a cancel option, neither
 * of them selectable, under a close-poll title. Each event goes to the base view model first, and
 * only a ClosePoll result then runs the optional callback given at construction.
 */
package com.welrotra.polls.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feed.R

/**
 * The [BottomSheetDialogFragment]'s ViewModel/ResultsModel for closing a Poll
 */
class ClosePollBottomSheetViewModel(
    private var onPollClosed: (() -> Unit)? = null
) : OptionsBottomSheetViewModel() {

    // region OptionsBottomSheetViewModel overloads

    init {
        val items = mutableListOf<BottomSheetOption>()
        items += BottomSheetOption(ClosePoll(), R.string.close_poll_confirm, R.drawable.icon_lock_closed, false)
        items += BottomSheetOption(CancelResult(), R.string.close_poll_cancel, R.drawable.icon_close_circle, false)
        init(R.string.close_poll_title, options = items, selectability = Selectability.UNSELECTABLE)
    }

    override fun onCancel() {
        // Clearing the callback here means a ClosePoll event handled after cancelling no longer
        // triggers it.
        onPollClosed = null
        super.onCancel()
    }

    override fun handleEvent(event: Event) {
        super.handleEvent(event)
        if (event.result is ClosePoll) {
            onPollClosed?.invoke()
        }
    }

    // endregion

    private class ClosePoll : Result
    companion object {
        const val TAG = "close_poll"
    }
}
