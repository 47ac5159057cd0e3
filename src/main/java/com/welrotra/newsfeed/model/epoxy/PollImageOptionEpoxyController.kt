/*
 * Turns one poll into a list of Epoxy option rows, choosing a text row or an image row for every
 * option based on a constructor flag. Calling setData with the poll and a see-more flag runs
 * buildModels. That method works out the quiz answer id once, then passes each option, its list
 * index and the shared settings and listeners to one builder. Both builders fill the same fields
 * from the poll and the option and add the model to this controller, so each option becomes
 * exactly one row keyed by its id.
 */
package com.welrotra.newsfeed.model.epoxy

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController
import com.welrotra.adapter.OnActionListener
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PollOptionModel
import com.welrotra.polls.PollImageOptionEpoxyModel_
import com.welrotra.polls.PollOptionEpoxyModel_
import com.welrotra.unverifiedFeed.VerificationBottomsheet

/**
 * Every constructor value is fixed for the controller's lifetime; only the poll and the see-more
 * flag change between builds, so switching between image and text rows needs a new controller.
 */
class PollImageOptionEpoxyController(
        private val isForDetail: Boolean,
        private val userIsAuthor: Boolean,
        private val renderImagePoll: Boolean,
        private val renderQuizPoll: Boolean,
        private val postId: String,
        private val clickListener: View.OnClickListener,
        private val activateShimmerListener: View.OnClickListener,
        private val onActionListener: OnActionListener,
        private val verificationBottomsheet: VerificationBottomsheet
) : Typed2EpoxyController<PollModel, Boolean>() {

    /**
     * Epoxy calls this with the latest data, and each call rebuilds every row; Epoxy then diffs
     * the new rows against the previous build by model id.
     */
    override fun buildModels(feedItemPoll: PollModel, seeMoreOptionsVisible: Boolean) {
        // The answer id is the second '_'-separated part of the first quiz answer
        val answerId = feedItemPoll.quizAnswers?.getOrNull(0)?.split('_')?.getOrNull(1)

        // Options carry no position, so they are shown in the order the poll lists them. The index
        // passed on is the index in this list.
        val options = feedItemPoll.options

        // The flag is checked once per build, not per option, so one poll never mixes image rows
        // and text rows.
        if (renderImagePoll) {
            options.forEachIndexed { index, option ->
                buildImageOption(feedItemPoll, isForDetail, renderQuizPoll, answerId, clickListener,
                        postId,
                        option, seeMoreOptionsVisible, index, onActionListener, userIsAuthor,
                        verificationBottomsheet, activateShimmerListener)
            }
        } else {
            options.forEachIndexed { index, option ->
                buildOption(feedItemPoll, isForDetail, renderQuizPoll, answerId, clickListener,
                        postId, option, seeMoreOptionsVisible, index, onActionListener,
                        userIsAuthor, verificationBottomsheet, activateShimmerListener)
            }
        }
    }

    /**
     * Its parameters mirror the controller's properties and come straight from buildModels.
     * hasVoted is true only for a non-null, non-empty userResponse, and a null response reaches
     * the row as "", so the row always gets a non-null string.
     */
    private fun buildOption(
            feedItemPoll: PollModel,
            isForDetail: Boolean,
            renderQuizPoll: Boolean,
            answerId: String?,
            clickListener: View.OnClickListener,
            postId: String,
            option: PollOptionModel,
            seeMoreOptionsVisible: Boolean,
            index: Int,
            onActionListener: OnActionListener,
            userIsAuthor: Boolean,
            verificationBottomsheet: VerificationBottomsheet,
            activateShimmerListener: View.OnClickListener
    ) {
        PollOptionEpoxyModel_()
                .id(option.id)
                .pollOptionId(option.id)
                .pollOptionText(option.label)
                .pollOptionVotePercentage(option.votePercentText)
                .postId(postId)
                .pollId(feedItemPoll.id)
                .hasVoted(!feedItemPoll.userResponse.isNullOrEmpty())
                .pollIsOpen(feedItemPoll.isOpen)
                .isEditable(feedItemPoll.isEditable)
                .forDetail(isForDetail)
                .renderQuizPoll(renderQuizPoll)
                .pollOptionColor(option.color)
                .viewerResponse(feedItemPoll.userResponse ?: "")
                .answerId(answerId)
                .clickListener(clickListener)
                .activateShimmerListener(activateShimmerListener)
                .seeMoreOptionsVisible(seeMoreOptionsVisible)
                .onActionListener(onActionListener)
                .optionIndex(index)
                .userIsAuthor(userIsAuthor)
                .verificationBottomsheet(verificationBottomsheet)
                .addTo(this)
    }

    /**
     * Fills the same fields with the same values as buildOption, plus the option's image; a field
     * added to one builder must be added to the other to keep both row kinds in step.
     */
    private fun buildImageOption(
            feedItemPoll: PollModel,
            isForDetail: Boolean,
            renderQuizPoll: Boolean,
            answerId: String?,
            clickListener: View.OnClickListener,
            postId: String,
            option: PollOptionModel,
            seeMoreOptionsVisible: Boolean,
            index: Int,
            onActionListener: OnActionListener,
            userIsAuthor: Boolean,
            verificationBottomsheet: VerificationBottomsheet,
            activateShimmerListener: View.OnClickListener
    ) {
        PollImageOptionEpoxyModel_()
                .id(option.id)
                .pollOptionId(option.id)
                .pollOptionText(option.label)
                .pollOptionVotePercentage(option.votePercentText)
                .postId(postId)
                .pollId(feedItemPoll.id)
                .hasVoted(!feedItemPoll.userResponse.isNullOrEmpty())
                .pollIsOpen(feedItemPoll.isOpen)
                .isEditable(feedItemPoll.isEditable)
                .forDetail(isForDetail)
                .renderQuizPoll(renderQuizPoll)
                .pollOptionColor(option.color)
                .viewerResponse(feedItemPoll.userResponse ?: "")
                .answerId(answerId)
                .image(option.image)
                .clickListener(clickListener)
                .activateShimmerListener(activateShimmerListener)
                .seeMoreOptionsVisible(seeMoreOptionsVisible)
                .onActionListener(onActionListener)
                .optionIndex(index)
                .userIsAuthor(userIsAuthor)
                .verificationBottomsheet(verificationBottomsheet)
                .addTo(this)
    }
}
