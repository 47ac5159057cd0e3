/*
 * Fills a bottom sheet with moderation options in one of two modes. In vote mode, each moderation
 * choice becomes an option that carries a Vote result. In summary mode, each summary or content
 * row becomes a display option that carries a NoOp result. setupForVote or setupForSummary turns
 * its input into BottomSheetOption subclasses and passes them to the inherited init. Later, each
 * option's buildOption adds one ModerationSummaryEpoxyModel_ to the Epoxy collector. Text is
 * rendered with the deeplink navigator, and in summary mode also with a listener that sends
 * standard actions to the handler under a tracking scope.
 */
package com.welrotra.moderation.viewmodel

import android.content.Context
import com.airbnb.epoxy.ModelCollector
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.bottomsheet.OptionsBottomSheetViewModel
import com.welrotra.blocks.text.StandardActionListener
import com.welrotra.blocks.text.render
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.moderation.ModerationContentRow
import com.welrotra.moderation.ModerationEventSummaryRow
import com.welrotra.moderation.ModerationRow
import com.welrotra.moderation.epoxy.ModerationSummaryEpoxyModel_
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.newsfeed.StandardActionHandler
import com.welrotra.standardAction.ActionTypeModel
import com.welrotra.standardAction.StandardActionModel

/**
 * Moderation bottom sheets are either
 * 1) asking for a user to make a Moderation Choice (AKA voting) or showing the Moderation Summary
 */

class ModerationBottomSheetViewModel : OptionsBottomSheetViewModel() {

    /**
     * Result of picking a vote option. It copies the choice id together with the content, post and
     * optional comment ids and the tracking metadata, so whoever receives the result has the ids
     * needed for the vote without the choice object.
     */
    class Vote(
        val choiceId: String,
        val welrotraId: String,
        val postId: String,
        val commentId: String? = null,
        val trackingMetadata: String? = null,
    ) : BottomSheetViewModel.Result

    /**
     * Result for options that only display information; each summary and section title option
     * creates its own instance.
     */
    class NoOp : BottomSheetViewModel.Result

    /**
     * Option for one moderation choice. Its Vote result and its label are fixed when it is
     * constructed; the label falls back to an empty string when the choice title text is null.
     */
    class VoteOption(
        val moderationChoice: ModerationChoice,
        val deeplinkNavigator: DeeplinkNavigator,
        val welrotraId: String,
        val postId: String,
        val commentId: String? = null,
        val trackingMetadata: String? = null,
    ) : BottomSheetOption(
        result = Vote(moderationChoice.choiceId, welrotraId, postId, commentId, trackingMetadata),
        label = moderationChoice.title.text.orEmpty(),
    ) {

        /**
         * Shows the choice title and icon in the summary row layout. A tap calls the inherited
         * onOptionClicked.
         */
        override fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
            epoxyController.add(
                ModerationSummaryEpoxyModel_()
                    .id(getText(context))
                    .topText(moderationChoice.title.render(context, deeplinkNavigator))
                    .avatarImage(moderationChoice.icon)
                    .clickListener { _ -> onOptionClicked() },
            )
        }
    }

    /**
     * Read-only option for one event summary row, showing top and bottom text, an avatar with a
     * badge, an optional note and an optional add-note button.
     */
    class ModerationSummaryOption(
        val eventSummaryRow: ModerationEventSummaryRow,
        val deeplinkNavigator: DeeplinkNavigator,
        val standardActionListener: StandardActionListener,
    ) : BottomSheetOption(
        result = NoOp(),
    ) {

        override fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
            // Takes the first bottom button whose unclicked action type is
            // ADD_NOTES_TO_MODERATION_CHOICE. No other bottom button reaches the model, and when
            // none matches, noteButtonModel receives null.
            val addNoteButton = eventSummaryRow.bottomContent.buttons.find {
                it.unClickedState.action?.actionType == ActionTypeModel.ADD_NOTES_TO_MODERATION_CHOICE
            }
            // Top, bottom and note texts are each optional, and a null source leaves that rendered
            // value null. Passing the standard action listener to each render, and to the model,
            // sends action taps to the listener built in setupForSummary.
            epoxyController.add(
                ModerationSummaryEpoxyModel_()
                    .id(getText(context))
                    .topText(
                        eventSummaryRow.topContent.text?.render(
                            context,
                            deeplinkNavigator,
                            standardActionListener,
                        ),
                    )
                    .bottomText(
                        eventSummaryRow.bottomContent.text?.render(
                            context,
                            deeplinkNavigator,
                            standardActionListener,
                        ),
                    )
                    .avatarImage(eventSummaryRow.leftContent.image)
                    .avatarBadge(eventSummaryRow.leftContent.icon)
                    .noteButtonModel(addNoteButton)
                    .noteText(
                        eventSummaryRow.bottomContent.note?.render(
                            context,
                            deeplinkNavigator,
                            standardActionListener,
                        ),
                    )
                    .standardActionListener(standardActionListener),
            )
        }
    }

    /**
     * Read-only option that shows the text of one content row in the summary row layout.
     */
    class ModerationSectionTitle(
        val moderationContentRow: ModerationContentRow,
        val deeplinkNavigator: DeeplinkNavigator,
    ) : BottomSheetOption(
        result = NoOp(),
    ) {

        /**
         * Renders with the navigator only, because no standard action listener is passed to this
         * option.
         */
        override fun buildOption(epoxyController: ModelCollector, context: Context, action: () -> Unit) {
            epoxyController.add(
                ModerationSummaryEpoxyModel_()
                    .id(getText(context))
                    .topText(moderationContentRow.text.render(context, deeplinkNavigator)),
            )
        }
    }

    /**
     * Container for all the data we need to show the Moderation Bottom Sheet
     *
     * @param summaries the full list of summary rows from the Moderation Event (all rows that will be in the bottom sheet)
     * @param choices the Moderation Event choices that we can use to move [summaries] into if we are voting or showing results
     * @param welrotraId the id of the content we are moderating
     * @param postId the id of the primary post that welrotraId lives on
     * @param commentId the id of the comment that welrotraId lives on, only needed for comments
     */
    data class ModerationData(
        val summaries: List<ModerationRow>? = null,
        val choices: List<ModerationChoice>? = null,
        val welrotraId: String,
        val postId: String,
        val commentId: String? = null,
        val trackingMetadata: String? = null,
    )

    /**
     * Prepares the sheet for voting with one VoteOption per choice, in the given order, all
     * sharing the same ids and tracking metadata. An empty choices list hands init an empty list.
     */
    fun setupForVote(
        choices: List<ModerationChoice>,
        deeplinkNavigator: DeeplinkNavigator,
        welrotraId: String,
        postId: String,
        commentId: String? = null,
        trackingMetadata: String? = null,
    ) {
        val options = choices.map {
            VoteOption(
                moderationChoice = it,
                deeplinkNavigator = deeplinkNavigator,
                welrotraId = welrotraId,
                postId = postId,
                commentId = commentId,
                trackingMetadata = trackingMetadata,
            )
        }
        init(options = options)
    }

    /**
     * Prepares the sheet for showing results. Summary rows and content rows keep their input
     * order, and rows of any other type are left out.
     */
    fun setupForSummary(
        moderationRows: List<ModerationRow>,
        deeplinkNavigator: DeeplinkNavigator,
        standardActionHandler: StandardActionHandler,
        onActionListener: OnActionListener,
        isToolMode: Boolean,
    ) {
        // Built once per call and shared by every summary option, so an action from any row
        // reaches the same handler and onActionListener.
        val standardActionListener = object : StandardActionListener {
            override fun onActionClicked(standardAction: StandardActionModel) {
                // The scope is "MODERATION_TOOL" when isToolMode is true and "MODERATION_IN_FEED"
                // otherwise.
                standardActionHandler.handle(
                    standardAction,
                    onActionListener,
                    trackingScope = if (isToolMode) {
                        "MODERATION_TOOL"
                    } else {
                        "MODERATION_IN_FEED"
                    },
                )
            }
        }
        // The nullable element type lets the when below yield null for row types that have no
        // option.
        val options = mutableListOf<BottomSheetOption?>()
        moderationRows.forEach {
            // For example, rows [content, summary, another type] become [ModerationSectionTitle,
            // ModerationSummaryOption, null].
            options += when (it) {
                is ModerationEventSummaryRow -> {
                    ModerationSummaryOption(
                        eventSummaryRow = it,
                        deeplinkNavigator = deeplinkNavigator,
                        standardActionListener = standardActionListener,
                    )
                }
                is ModerationContentRow -> {
                    ModerationSectionTitle(
                        moderationContentRow = it,
                        deeplinkNavigator = deeplinkNavigator,
                    )
                }
                else -> null
            }
        }
        // Dropping the nulls keeps the remaining order, so the example above gives init two
        // options: the title first, then the summary.
        init(options = options.filterNotNull())
    }
}
