/*
 * Binds a poll to its summary view: render hides the view for a null poll, otherwise picks a
 * two-column grid or a list, fills the vote count and summary footnote, builds a new options
 * controller and gives it either the shortened or the full option list. The field
 * expandedForPollId is kept across renders, so re-rendering a poll the user already expanded keeps
 * all its options showing. The controller is created inside render, so truncatePollOptions and the
 * click listeners work only after that assignment.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrotra.adapter.OnActionListener
import com.welrotra.feed.R
import com.welrotra.feed.databinding.PollImageOptionBinding
import com.welrotra.feed.databinding.PollOptionV2Binding
import com.welrotra.feed.databinding.PollSummaryCeeBinding
import com.welrotra.feedmodel.PollModel
import com.welrotra.feedmodel.PollSummary
import com.welrotra.newsfeed.model.epoxy.PollImageOptionEpoxyController
import com.welrotra.newsfeed.validator.ViewValidator
import com.welrotra.unverifiedFeed.VerificationBottomsheet

/**
 * Renders the options and footnote of a poll.
 */
class PollOptionsV3Presenter(
  view: View,
  private val isForDetail: Boolean,
  var userIsAuthor: Boolean,
  private val isQuizPollEnabled: Boolean,
  private val isImagePollEnabled: Boolean,
  private val onActionListener: OnActionListener,
  private val context: Context = view.context,
  private val verificationBottomsheet: VerificationBottomsheet
) {
  var binding: PollSummaryCeeBinding = PollSummaryCeeBinding.bind(view)
  /**
   * Set when the user expands a poll; while it equals the rendered poll's id, truncatePollOptions
   * passes the full list.
   */
  var expandedForPollId: String? = null
  /**
   * Set only when the poll has quiz answers, so for other polls it keeps whatever an earlier
   * render stored.
   */
  var answerId: String? = null

  init {
    val className = PollOptionsV3Presenter::class.java.simpleName
    ViewValidator.areViewsNull(
      className,
      binding.pollOptionsRecyclerView,
      binding.viewResults,
      binding.middot,
      binding.numberVotes
    )
  }

  /**
   * Reassigned on every render; reading it before the first render throws
   * UninitializedPropertyAccessException.
   */
  lateinit var pollOptionsEpoxyController: PollImageOptionEpoxyController

  fun isValid(poll: PollModel?): Boolean {
    return poll != null
  }

  /**
   * Render the given poll.
   *
   * @param poll the poll to render
   */
  fun render(
    postId: String,
    poll: PollModel?
  ) {
    if (!isValid(poll)) {
      binding.pollSummaryView.visibility = View.GONE
      return
    }

    // Image mode needs at least one option and every option to have an image; for example, four
    // options with one image missing fall back to a list.
    val renderQuizPoll = isQuizPollEnabled && poll?.quizAnswers != null
    val renderImagePoll =
      isImagePollEnabled && poll!!.options.isNotEmpty() && poll.options.all { it.image != null }

    if (poll!!.quizAnswers != null) {
      val answer = poll.quizAnswers?.getOrNull(0)
      // Keeps the part after the first underscore of the first quiz answer; for example, "q_7_x"
      // gives "7", and an answer with no underscore gives null.
      this@PollOptionsV3Presenter.answerId = answer?.split('_')?.getOrNull(1)
    }

    val hasVoted = poll.userResponse != null
    var totalResponses = 0

    // Sums every option's votes; for example, options with 3, 0 and 2 votes give 5.
    poll.options.forEach { totalResponses += it.voteCount }

    binding.pollSummaryView.visibility = View.VISIBLE
    this@PollOptionsV3Presenter.setupFootnoteText(
      hasVoted = hasVoted,
      numVotes = totalResponses,
      pollSummary = poll.summary
    )

    // Hidden here; truncatePollOptions shows it again only when it shortens the list.
    binding.seeMoreOptions.visibility = View.GONE

    // Passed to the controller; it expands the list the same way as the see-more button's own
    // listener.
    val onClickListener = View.OnClickListener {
      binding.seeMoreOptions.visibility = View.GONE
      expandedForPollId = poll.id
      pollOptionsEpoxyController.setData(poll, false)
    }

    val activateShimmerListener = View.OnClickListener {
      startShimmerEffect(renderImagePoll)
    }

    when {
      // Image options are laid out two per row; other polls use a single column.
      renderImagePoll -> binding.pollOptionsRecyclerView.layoutManager =
          GridLayoutManager(context, 2)

      else -> binding.pollOptionsRecyclerView.layoutManager =
          LinearLayoutManager(context)
    }
    binding.pollOptionsRecyclerView.visibility = View.VISIBLE
    pollOptionsEpoxyController =
      PollImageOptionEpoxyController(
        isForDetail,
        userIsAuthor,
        renderImagePoll,
        renderQuizPoll,
        postId = postId,
        clickListener = onClickListener,
        activateShimmerListener = activateShimmerListener,
        onActionListener = onActionListener,
        verificationBottomsheet = verificationBottomsheet
      )

    binding.pollOptionsRecyclerView.setController(pollOptionsEpoxyController)

    binding.viewResults.visibility = View.GONE

    // Must run after the controller is assigned, because it calls setData on it.
    truncatePollOptions(poll.id, poll.options.size, poll)
  }

  /**
   * Sets up the footnote: the number of votes and, once the user has voted, the poll summary.
   */
  private fun setupFootnoteText(
    hasVoted: Boolean,
    numVotes: Int,
    pollSummary: PollSummary?
  ) {
    // show the vote count only if there are any votes
    val hasVotes = numVotes > 0
    binding.middot.visibility = View.GONE
    // The count is hidden at zero votes but its text is still set, with the plural form chosen
    // from numVotes.
    binding.numberVotes.visibility = if (hasVotes) View.VISIBLE else View.GONE
    binding.numberVotes.text =
      context.resources.getQuantityString(
        R.plurals.polls_number_of_votes_label,
        numVotes,
        numVotes
      )

    // Without a blurb the summary stays hidden, even after voting.
    if (pollSummary?.blurb == null) {
      binding.pollSummaryText.visibility = View.GONE
      return
    }

    // if there is a summary, show it only if the user has voted
    binding.pollSummaryText.visibility = if (hasVoted) View.VISIBLE else View.GONE
    binding.pollSummaryText.text = pollSummary.blurb
  }

  private fun startShimmerEffect(isImagePoll: Boolean) {
    // Only the children currently attached are bound, and the binding type must match the layout
    // picked in render, which is why render passes the same image flag.
    binding.pollOptionsRecyclerView.children.forEach {
      when {
        isImagePoll -> {
          val optionBinding = PollImageOptionBinding.bind(it)
          optionBinding.pollOptionShimmerContainer.startShimmer()
        }
        else -> {
          val optionBinding = PollOptionV2Binding.bind(it)
          optionBinding.pollOptionShimmerContainer.startShimmer()
        }
      }
    }
  }

  /**
   * Shows a see-more button and gives the controller the truncated flag; for example, seven
   * options on a feed card not yet expanded give the button the count 7 and pass true.
   */
  private fun truncatePollOptions(
    pollId: String,
    pollOptionsCount: Int,
    poll: PollModel
  ) {
    // don't truncate if the count is <= 5 or they have already expanded
    // or displaying on a detail page
    if (expandedForPollId != pollId && pollOptionsCount > 5 && !isForDetail) {
      binding.seeMoreOptions.visibility = View.VISIBLE
      binding.seeMoreOptions.text =
        context.getString(R.string.polls_see_all_choices, pollOptionsCount)
      binding.seeMoreOptions.setOnClickListener {
        binding.seeMoreOptions.visibility = View.GONE
        pollOptionsEpoxyController.setData(poll, false)
        expandedForPollId = pollId
      }
      pollOptionsEpoxyController.setData(poll, true)
    } else
      pollOptionsEpoxyController.setData(poll, false)
  }
}
