/*
 * Renders one poll option row in an Epoxy list. bind() sets the option's text, checked state, row
 * visibility, border and quiz icons through showOption; once the viewer has voted, the poll is
 * closed or the viewer is the author, it also fills the percentage label and progress bar through
 * showPercentage. unbind() resets the icon, selection, progress, texts and typefaces so a recycled
 * view starts clean. A tap passes through the verification bottom sheet before reaching
 * onActionListener, or clickListener while the "see more" state is on outside detail. Quiz polls,
 * those with a non-empty answerId, get correct/incorrect icons and fixed bar colors instead of the
 * highlight.
 */
package com.welrotra.polls

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.adapter.OnActionListener
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.extension.view.getParentActivity
import com.welrotra.feed.R
import com.welrotra.feed.databinding.PollOptionV2Binding
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetSource
import com.welrotra.view.misc.NDPollProgressBar

@EpoxyModelClass
abstract class PollOptionEpoxyModel : ViewBindingEpoxyModelWithHolder<PollOptionV2Binding>() {
    @EpoxyAttribute var viewerResponse: String? = null
    @EpoxyAttribute lateinit var pollOptionText: String
    @EpoxyAttribute var hasVoted: Boolean = false
    @EpoxyAttribute var userIsAuthor: Boolean = false
    @EpoxyAttribute var isEditable = false
    @EpoxyAttribute lateinit var pollOptionVotePercentage: String
    @EpoxyAttribute var optionIndex: Int = 0
    @EpoxyAttribute var forDetail: Boolean = false
    @EpoxyAttribute var pollOptionColor: String? = null

    /**
     * DoNotHash leaves the listener out of the model's equality, so a new listener instance alone
     * does not make Epoxy treat the model as changed.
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

    @EpoxyAttribute var answerId: String? = null
    /**
     * Even with a non-empty answerId, false here turns off every quiz-specific icon and bar color.
     */
    @EpoxyAttribute var renderQuizPoll: Boolean = true

    @EpoxyAttribute(DoNotHash)
    lateinit var activateShimmerListener: OnClickListener

    override fun getDefaultLayout(): Int = R.layout.poll_option_v2

    override fun PollOptionV2Binding.bind() {
        val container: View = this.root
        val optionView: CheckBox = this.option
        val percentage: TextView = this.percentage
        val progressBar: NDPollProgressBar = this.progressBar
        val optionTextView: TextView = this.optionText
        val pollOptionIcon: ImageView? = this.pollAnswerIcon
        // Progress animates in list rows only; the detail screen sets it directly.
        val animate = !forDetail
        val isQuizPoll = !(answerId.isNullOrEmpty())
        // isSelected is viewerResponse == pollOptionId, so a null viewerResponse never matches the
        // non-null id.
        showOption(
            container.context, isQuizPoll, container, optionView, optionTextView, pollOptionText,
            pollOptionColor,
            viewerResponse == pollOptionId, hasVoted, pollIsOpen, pollOptionIcon
        )
        // Otherwise showPercentage is skipped, and the progress bar stays as unbind left it:
        // hidden with zero progress.
        if (hasVoted || !pollIsOpen || userIsAuthor) {
            showPercentage(
                container.context, isQuizPoll, percentage, progressBar, pollOptionVotePercentage,
                pollOptionColor,
                animate, viewerResponse == pollOptionId
            )
        }
    }

    /**
     * Undoes what bind may have turned on, since bind only sets the icon visible and the typefaces
     * bold and never clears them itself.
     */
    override fun PollOptionV2Binding.unbind() {
        this.pollAnswerIcon.visibility = View.GONE
        this.option.isSelected = false
        this.progressBar.visibility = View.GONE
        this.progressBar.setProgress(0f)
        this.optionText.text = ""
        this.percentage.text = ""
        this.optionText.typeface = Typeface.DEFAULT
        this.percentage.typeface = Typeface.DEFAULT
    }

    private fun showOption(
        context: Context,
        isQuizPoll: Boolean,
        holder: View,
        optionView: CheckBox,
        optionText: TextView,
        pollOptionText: String?,
        pollOptionColor: String?,
        isSelected: Boolean = false,
        hasVoted: Boolean,
        pollIsOpen: Boolean,
        pollOptionIcon: ImageView?
    ) {
        optionText.text = pollOptionText
        optionView.isChecked = isSelected

        // Outside detail the text is clamped to two lines with an ellipsis; in detail maxLines is
        // left as the layout gives it.
        if (!forDetail) {
            optionText.maxLines = 2
            optionText.ellipsize = TextUtils.TruncateAt.END
        }

        if (!pollOptionText.isNullOrEmpty()) optionText.visibility = View.VISIBLE

        // optionIndex is zero-based, so with "see more" pending outside detail, index 3 still
        // shows and index 4 onward collapses to a zero-size row.
        if (!forDetail && seeMoreOptionsVisible && optionIndex > 3) {
            holder.visibility = View.GONE
            holder.layoutParams = ViewGroup.LayoutParams(0, 0)
        } else {
            // if go from visible to invisible need a fresh state for recycled views
            holder.visibility = View.VISIBLE
            // Fresh MATCH_PARENT/WRAP_CONTENT params restore a recycled row that was collapsed to
            // 0×0 by an earlier bind.
            holder.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        var optionBorderColor = ContextCompat.getColor(context, R.color.nd_poll_option_default_border)
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one lacking the leading '#'.
        pollOptionColor?.let { optionBorderColor = Color.parseColor(pollOptionColor) }

        // A quiz border is always gray_40, overriding pollOptionColor; a check mark marks the
        // correct option after voting, and a cross marks the viewer's own wrong pick.
        if (isQuizPoll && renderQuizPoll && pollOptionIcon != null) {
            optionBorderColor = ContextCompat.getColor(context, R.color.gray_40)
            if (hasVoted && pollOptionId == answerId) {
                pollOptionIcon.visibility = View.VISIBLE
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_poll_check_mark)
                pollOptionIcon.setImageDrawable(icon)
            }
            if (isSelected && pollOptionId != answerId) {
                pollOptionIcon.visibility = View.VISIBLE
                pollOptionIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_poll_incorrect_icon
                    )
                )
            }
        }


        // Set click listeners for poll options
        if (((!hasVoted && pollIsOpen) && !userIsAuthor) || isEditable) {
            // Tapping is allowed while the viewer may still vote (not voted, poll open, not
            // author) or whenever isEditable is true.
            optionView.isEnabled = true
            optionView.setOnClickListener { view ->
                verificationBottomsheet.verificationCheck(
                    optionView.getParentActivity()!!, VerificationBottomsheetSource.OTHER
                ) {
                    // In detail, or with no "see more" pending, the tap selects, outlines, starts
                    // the shimmer and reports the vote; otherwise it goes to clickListener.
                    if (forDetail || !seeMoreOptionsVisible) {
                        optionView.isSelected = true
                        val primaryColor: GradientDrawable =
                            view.background.current as GradientDrawable
                        // The stroke width 2 is in raw pixels, unlike the 1dp default border set
                        // further down.
                        primaryColor.setStroke(2, optionBorderColor)
                        activateShimmerListener.onClick(optionView)
                        onActionListener.onPollVoted(postId, pollId, pollOptionId, forDetail)
                    } else clickListener.onClick(optionView)
                }
            }
        } else {
            // A locked row shows the viewer's recorded choice as selected.
            optionView.isSelected = isSelected
            optionView.isEnabled = false
        }

        // Highlight the selected option with a different color
        val shouldHighlightSelectedOption = !isQuizPoll and isSelected

        // Quiz options get no bold text or stroke; the correct/incorrect icons stand in for it.
        // The background is mutated so its stroke is this option's own, not shared with the other
        // options' boxes. An option bound unselected gets the layout's 1dp default border back.
        if (shouldHighlightSelectedOption) {
            val primaryColor: GradientDrawable = optionView.background.mutate().current as GradientDrawable
            optionText.setTypeface(optionView.typeface, Typeface.BOLD)
            // The 2px stroke uses the same border color as showOption computed earlier, custom or
            // default.
            primaryColor.setStroke(2, optionBorderColor)
        } else {
            (optionView.background.mutate().current as GradientDrawable).setStroke(
                1.dpToPx(), ContextCompat.getColor(context, R.color.nd_poll_option_default_border)
            )
        }
    }

    private fun showPercentage(
        context: Context, isQuizPoll: Boolean,
        percentage: TextView,
        progressBar: NDPollProgressBar,
        percent: String?,
        pollOptionColor: String?,
        animate: Boolean = false,
        isSelected: Boolean = false
    ) {
        // Recomputed the same way as in showOption, since this method receives only the raw color
        // string.
        var optionBorderColor = ContextCompat.getColor(context, R.color.nd_poll_option_default_border)
        pollOptionColor?.let { optionBorderColor = Color.parseColor(pollOptionColor) }

        // An empty or null percentage hides both the label and the bar.
        if (percent.isNullOrEmpty()) {
            percentage.visibility = View.GONE
            progressBar.visibility = View.GONE
        } else {
            val format = context.getString(R.string.polls_result_percentage)
            // The string goes through toInt, so "40" formats as 40, while a decimal such as "33.3"
            // would throw NumberFormatException.
            val formatted =
                String.format(format, percent.toInt())
            percentage.text = formatted
            percentage.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE

            // The correct option and the viewer's wrong pick get a full bar in a fixed color;
            // other quiz options keep the zero progress set by unbind, though their number still
            // shows.
            if (isQuizPoll && renderQuizPoll) {
                if (pollOptionId == answerId) progressBar.setProgress(
                    1f, ContextCompat.getColor(
                        context,
                        R.color.nd_polls_correct_option
                    )
                )
                if (isSelected && pollOptionId != answerId) progressBar.setProgress(
                    1f, ContextCompat.getColor(
                        context,
                        R.color.nd_polls_incorrect_option
                    )
                )
            } else {
                // Options the viewer did not pick have their bar color's alpha cut to 80 of 255,
                // so the pick stands out at full strength.
                if (isSelected) percentage.setTypeface(percentage.typeface, Typeface.BOLD)
                else {
                    optionBorderColor =
                        ColorUtils.setAlphaComponent(optionBorderColor, 80)
                }
                // The percent becomes a 0–1 fraction, e.g. "40" → 0.4f.
                val progPercentage = percent.toFloat() / 100
                if (animate) {
                    progressBar.animateProgress(progPercentage, optionBorderColor)
                } else {
                    progressBar.setProgress(progPercentage, optionBorderColor)
                }
            }
        }
    }

}
