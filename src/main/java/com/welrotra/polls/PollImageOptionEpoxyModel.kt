/*
 * Binds one image poll option row from its Epoxy attributes. Selection comes from comparing
 * viewerResponse with pollOptionId; answerId turns the poll into a quiz whose marks show after
 * voting; a tap passes the verification check before either reporting a vote through
 * onActionListener or deferring to clickListener. unbind resets the icon, listener, selection,
 * text and typefaces, which bind sets only in some branches, so a recycled view carries none of
 * them over.
 */
package com.welrotra.polls

import android.graphics.Typeface
import android.view.View
import android.view.View.OnClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.safeGlide
import com.welrotra.feed.R
import com.welrotra.feed.databinding.PollImageOptionBinding
import com.welrotra.media.Image
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource

/**
 * A poll option with an image: the same attributes as [PollOptionEpoxyModel] plus the option
 * image. Results show as the option's percentage once the viewer voted or the poll closed.
 */
@EpoxyModelClass
abstract class PollImageOptionEpoxyModel : ViewBindingEpoxyModelWithHolder<PollImageOptionBinding>() {
    @EpoxyAttribute var viewerResponse: String? = null
    @EpoxyAttribute lateinit var pollOptionText: String
    @EpoxyAttribute var hasVoted: Boolean = false
    @EpoxyAttribute var userIsAuthor: Boolean = false
    @EpoxyAttribute var isEditable = false
    @EpoxyAttribute lateinit var pollOptionVotePercentage: String
    @EpoxyAttribute var optionIndex: Int = 0
    @EpoxyAttribute var forDetail: Boolean = false
    @EpoxyAttribute var pollOptionColor: String? = null
    @EpoxyAttribute var image: Image? = null

    /**
     * DoNotHash keeps the listeners out of Epoxy's model diff, so a new listener instance alone
     * does not trigger a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var clickListener: OnClickListener
    @EpoxyAttribute lateinit var pollOptionId: String
    @EpoxyAttribute lateinit var pollId: String
    @EpoxyAttribute lateinit var postId: String
    @EpoxyAttribute var pollIsOpen = true
    @EpoxyAttribute lateinit var verificationBottomsheet: VerificationBottomsheet
    @EpoxyAttribute(DoNotHash)
    lateinit var onActionListener: OnActionListener
    @EpoxyAttribute var seeMoreOptionsVisible: Boolean = false

    /**
     * A non-empty answerId marks a quiz poll and names the correct option's id.
     */
    @EpoxyAttribute var answerId: String? = null
    @EpoxyAttribute var renderQuizPoll: Boolean = true

    @EpoxyAttribute(DoNotHash)
    lateinit var activateShimmerListener: OnClickListener

    override fun getDefaultLayout(): Int = R.layout.poll_image_option

    override fun PollImageOptionBinding.bind() {
        val isSelected = viewerResponse == pollOptionId
        optionText.text = pollOptionText
        optionText.visibility = if (pollOptionText.isEmpty()) View.GONE else View.VISIBLE
        option.isChecked = isSelected
        // Outside the detail view, while the see-more control shows, only indices 0 to 3 stay
        // visible; index 4, the fifth option, is hidden.
        root.visibility = if (!forDetail && seeMoreOptionsVisible && optionIndex > 3) View.GONE else View.VISIBLE

        optionImage.visibility = if (image == null) View.GONE else View.VISIBLE
        image?.let { safeGlide(root.parentActivity) { load(it.url).into(optionImage) } }

        val isQuizPoll = !answerId.isNullOrEmpty()
        // Quiz trace after voting with answerId "b": option "b" gets the check mark, and if the
        // viewer picked "a", option "a" gets the incorrect icon; other rows leave the icon as
        // unbind left it, hidden.
        if (isQuizPoll && renderQuizPoll && hasVoted) {
            if (pollOptionId == answerId) {
                pollAnswerIcon.visibility = View.VISIBLE
                pollAnswerIcon.setImageResource(R.drawable.ic_poll_check_mark)
            } else if (isSelected) {
                pollAnswerIcon.visibility = View.VISIBLE
                pollAnswerIcon.setImageResource(R.drawable.ic_poll_incorrect_icon)
            }
        }

        // Editable rows always accept taps; otherwise only a viewer who is not the author and has
        // not voted on an open poll can tap.
        if (((!hasVoted && pollIsOpen) && !userIsAuthor) || isEditable) {
            option.isEnabled = true
            option.setOnClickListener { view ->
                verificationBottomsheet.verificationCheck(
                    view.getParentActivity()!!, VerificationBottomsheetSource.OTHER
                ) {
                    // In the detail view, or when all options show, the tap votes directly; in the
                    // feed with see-more showing, it goes to clickListener instead.
                    if (forDetail || !seeMoreOptionsVisible) {
                        option.isSelected = true
                        activateShimmerListener.onClick(option)
                        onActionListener.onPollVoted(postId, pollId, pollOptionId, forDetail)
                    } else clickListener.onClick(option)
                }
            }
        } else {
            option.isSelected = isSelected
            option.isEnabled = false
        }
        if (!isQuizPoll && isSelected) optionText.setTypeface(optionText.typeface, Typeface.BOLD)

        // Authors see results before voting; an empty percentage hides them, and a non-empty one
        // must parse as an integer, e.g. "42" formats as 42.
        val showResults = (hasVoted || !pollIsOpen || userIsAuthor) && pollOptionVotePercentage.isNotEmpty()
        percentage.visibility = if (showResults) View.VISIBLE else View.GONE
        gradient.visibility = if (showResults) View.VISIBLE else View.GONE
        if (showResults) {
            percentage.text = root.context.getString(R.string.polls_result_percentage).format(pollOptionVotePercentage.toInt())
            if (isSelected) percentage.setTypeface(percentage.typeface, Typeface.BOLD)
        }
    }

    override fun PollImageOptionBinding.unbind() {
        pollAnswerIcon.visibility = View.GONE
        option.setOnClickListener(null)
        option.isSelected = false
        optionText.text = ""
        percentage.text = ""
        optionText.typeface = Typeface.DEFAULT
        percentage.typeface = Typeface.DEFAULT
    }
}
