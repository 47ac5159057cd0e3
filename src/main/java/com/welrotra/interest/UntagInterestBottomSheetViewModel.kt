/*
 * Builds a two-option sheet, confirm and cancel, and reacts to the option chosen. handleEvent lets
 * the base class process each event first, then runs the stored callback, with this view model as
 * receiver, when the result is the private UntagInterest marker. Cancelling clears the callback,
 * so a later confirm event does nothing. The tracking methods log the view and the click with the
 * post id and a fixed scope.
 */
package com.welrotra.interest

import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.feed.R

/**
 * The bottom sheet that asks before a topic is removed from a post. The callback runs only when
 * the user confirms.
 */
class UntagInterestBottomSheetViewModel(
    private var onUntagConfirmed: (UntagInterestBottomSheetViewModel.() -> Unit)? = null
) : OptionsBottomSheetViewModel() {

    init {
        val items = mutableListOf<BottomSheetOption>()
        // Each option gets a new UntagInterest instance. handleEvent matches the result by type,
        // not by identity, so any instance counts as a confirm.
        items += BottomSheetOption(UntagInterest(), R.string.untag_interest_confirm, 0, false)
        items += BottomSheetOption(CancelResult(), R.string.untag_interest_cancel, R.drawable.icon_close_circle, false)
        // The options are filled in before init is called, so the base class receives the complete
        // list.
        init(R.string.untag_interest_title, options = items, selectability = Selectability.UNSELECTABLE)
    }

    override fun onCancel() {
        // Cleared before the base cancel runs, so nothing triggered during or after cancelling can
        // invoke it.
        onUntagConfirmed = null
        super.onCancel()
    }

    override fun handleEvent(event: Event) {
        // The base class handles the event before the callback runs.
        super.handleEvent(event)
        if (event.result is UntagInterest) {
            onUntagConfirmed?.invoke(this)
        }
    }

    fun trackUntagView(postId: String, tracking: Tracking) {
        tracking.trackAction(UNTAG_VIEW_EVENT, mapOf("content_id" to postId, "scope" to SCOPE))
    }

    fun trackUntagClick(postId: String, interestName: String, interestId: String, tracking: Tracking) {
        tracking.trackClick(
            StaticTrackingAction.UNTAG_CONTENT,
            mapOf("content_id" to postId, "interest_name" to interestName, "interest_id" to interestId, "scope" to SCOPE)
        )
    }

    private class UntagInterest : BottomSheetViewModel.Result

    companion object {
        private const val SCOPE = "channels"
        private const val UNTAG_VIEW_EVENT = "untag_interest_view"
    }
}
