/*
 * Runs the business tagging flow inside one activity. It swaps a child fragment into the step
 * container each time the activity-scoped view model reports a new taggingStep, and it finishes
 * the activity when state.request succeeds or the step becomes FAILED. invalidate runs on each
 * state change. It first updates the footer's progress bar and skip button, then compares the step
 * with shownStep, so each step's fragment is put in only once. shownStep is kept in the saved
 * instance state, so after recreation the child fragment restored by the fragment manager is not
 * replaced by a second copy of the same step.
 */
package com.welrotra.recommendations.viewmodel

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.feed.R
import com.welrotra.feed.databinding.BusinessTaggingFlowDialogLayoutV2Binding
import com.welrotra.recommendations.view.ApplySentimentFragment
import com.welrotra.recommendations.view.ChooseSuggestedBusinessFragment
import com.welrotra.recommendations.view.IntegratedSearchFragment
import kotlinx.parcelize.Parcelize

/**
 * Root of the business tagging flow: shows the fragment of the current [TaggingStep] and closes
 * the activity once the flow is done.
 */
class BusinessTaggingFragment : LoggedInRootFragment(R.layout.business_tagging_flow_dialog_layout_v2) {

    /**
     * Parcelable so it can travel in a Bundle; commentId may be null, while postId and
     * tagInitSource are required.
     */
    @Parcelize
    data class BusinessTaggingArgs(
        val commentId: String?,
        val postId: String,
        val memberWasPromptedToTag: Boolean,
        val tagInitSource: String
    ) : Parcelable

    private val binding by viewBinding(BusinessTaggingFlowDialogLayoutV2Binding::bind)

    /**
     * Scoped to the activity, so any fragment of this activity that asks for this view model type
     * with activityViewModel gets this same instance and state.
     */
    private val viewModel: BusinessTaggingViewModel by activityViewModel()

    /**
     * The step whose fragment was last put in the container; null until the first step is shown or
     * restored.
     */
    private var shownStep: TaggingStep? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name was written from TaggingStep.name, so valueOf round-trips it; no saved value
        // leaves shownStep null and the first step is shown afresh.
        shownStep = savedInstanceState?.getString(KEY_SHOWN_STEP)?.let { TaggingStep.valueOf(it) }
        // The view model decides what skipping means; invalidate disables this button while either
        // request is loading.
        binding.businessTaggingFooter.skipButton.setOnClickListener { viewModel.skip() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only once a step has been shown, which is what lets the restore path tell
        // "nothing shown yet" from a real step.
        shownStep?.let { outState.putString(KEY_SHOWN_STEP, it.name) }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val loading = state.tagBusinessRequest is Loading || state.request is Loading
            // Either request loading shows progress and blocks skipping, so a skip cannot start
            // while a save is in flight.
            binding.businessTaggingFooter.progressFeedback.visibility = if (loading) View.VISIBLE else View.GONE
            binding.businessTaggingFooter.skipButton.isEnabled = !loading

            // A successful request ends the flow before any step handling, so no new fragment is
            // swapped in on the way out.
            if (state.request is Success) {
                requireActivity().finish()
                return@withState
            }
            val step = state.taggingStep
            // The step is unchanged, for example after recreation when showStep is not called
            // again, so only the footer is kept in line with it.
            if (step != null && step == shownStep) {
                binding.businessTaggingFooter.root.visibility =
                    if (step == TaggingStep.APPLY_SENTIMENT) View.GONE else View.VISIBLE
            }
            // A null step means the view model has nothing to show yet; an equal step is already
            // on screen.
            if (step == null || step == shownStep) return@withState
            // Set before acting, so a FAILED state that is seen again does not show a second toast
            // or finish twice.
            shownStep = step
            when (step) {
                // FAILED gets no fragment: the user sees a short error toast and the activity
                // closes.
                TaggingStep.FAILED -> {
                    Toast.makeText(requireContext(), R.string.rec_generic_error, Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
                else -> showStep(step)
            }
        }
    }

    /**
     * CHOOSE_BUSINESS falls to the else branch and gets IntegratedSearchFragment; FAILED never
     * gets here because invalidate handles it first.
     */
    private fun showStep(step: TaggingStep) {
        val fragment: Fragment = when (step) {
            TaggingStep.CHOOSE_SUGGESTED_BUSINESS -> ChooseSuggestedBusinessFragment()
            TaggingStep.APPLY_SENTIMENT -> ApplySentimentFragment()
            else -> IntegratedSearchFragment()
        }
        // As in the older flow, the sentiment step shows no footer.
        binding.businessTaggingFooter.root.visibility =
            if (step == TaggingStep.APPLY_SENTIMENT) View.GONE else View.VISIBLE
        // replace keeps a single step fragment in the container; commit is asynchronous, so the
        // fragment appears after the current frame's work.
        childFragmentManager.beginTransaction()
            .replace(R.id.stepContainer, fragment)
            .commit()
    }

    companion object {
        private const val KEY_SHOWN_STEP = "shown_step"
    }
}
