/*
 * Offers the reactions as an unselectable option list in a bottom sheet and reports to the popup's
 * listener type. Each option wraps a ReactionModel in RichReactionsOptionsResults. handleEvent
 * picks those results out and calls onShow, onDismiss and onReact in that order. onShow also fires
 * once at construction.
 */
package com.welrotra.newsfeed.reactions.viewmodel

import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.newsfeed.reactions.RichReactionsPopupPresenter
import com.welrotra.reactions.R
import com.welrotra.reactions.ReactionModel

class RichReactionsOptionsViewModel(
    private val richReactionsPopupListener: RichReactionsPopupPresenter.RichReactionsPopupListener,
    reactionViewItems: List<ReactionModel>
) : OptionsBottomSheetViewModel() {
    init {
        init(title = R.string.reactions_title,
            options = reactionViewItems.map {
                // Each option shows the reaction's title and its 42px image.
                BottomSheetOption(RichReactionsOptionsResults(it), label = it.title, avatarUrl = it.png42ImageUrl)
            },
            selectability = OptionsBottomSheetViewModel.Selectability.UNSELECTABLE)
        richReactionsPopupListener.onShow()
    }

    override fun handleEvent(event: BottomSheetViewModel.Event) {
        if (event.result is RichReactionsOptionsResults) {
            val reaction = event.result.reaction
            richReactionsPopupListener.onShow()
            richReactionsPopupListener.onDismiss()
            richReactionsPopupListener.onReact(reaction)
        }
        // Every event, handled or not, still reaches the superclass.
        super.handleEvent(event)
    }

    /**
     * This type tags a chosen option's result so handleEvent can recognise it and read the
     * reaction.
     */
    class RichReactionsOptionsResults(val reaction: ReactionModel) : BottomSheetViewModel.Result
}
