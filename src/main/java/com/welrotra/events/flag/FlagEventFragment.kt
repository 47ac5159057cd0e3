/*
 * Collects a flag reason, optional detail text and the event id into the activity-scoped
 * FlagEventViewModel, then reacts to that model's state. The listeners set up in onViewCreated
 * push each user input into the view model. The submit button sets submitted to true. invalidate
 * runs on state changes: while submitted is true it asks the view model to flag the event, and it
 * then acts on the tri-state flagged result.
 */
package com.welrotra.events.flag

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.activity.LoggedInRootFragment
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.events.R
import com.welrotra.events.databinding.FlagEventFragmentBinding
import com.welrotra.events.viewmodel.FlagEventViewModel
import com.welrotra.network.ApiConstants

/**
 * FlagEventFragment has several views that have onClickListeners that affects the state of the
 * viewmodel for the specific flag event requested.
 */
class FlagEventFragment : LoggedInRootFragment(R.layout.flag_event_fragment) {
    /**
     * Scoped to the hosting activity, so the state survives fragment recreation.
     */
    private val viewModel: FlagEventViewModel by activityViewModel(FlagEventViewModel::class)
    private val binding: FlagEventFragmentBinding by viewBinding(FlagEventFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both labels are read once from the view model, so later state changes do not update
        // them.
        binding.flagEventButton.text = viewModel.getButtonText(requireContext())
        binding.flagEventToolbar.title = viewModel.getTitleText(requireContext())

        // Exit Button
        binding.flagEventToolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }

        // Default Option Cached
        setReason(binding.flagEventRadioGroup.checkedRadioButtonId)

        // Callbacks
        binding.flagEventRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            setReason(checkedId)
            hideKeyboard(radioGroup)
        }

        // Detail text reaches the view model only when this field loses focus, for example when
        // hideKeyboard clears its focus after a radio change.
        binding.flagEventContentDetail.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                setDetail(binding.flagEventContentDetail.text.toString())
                hideKeyboard(view)
            }
        }

        binding.flagEventButton.setOnClickListener { setSubmitted(true) }

        // Set the mvrx arg from the activity intent as the eventId
        setEventId(lifecycleActivity?.intent?.getStringExtra("mvrx:arg"))

    }

    override fun invalidate() {
        withState(viewModel) {
            // flagEvent is requested on every invalidate while submitted remains true.
            if (it.submitted) {
                viewModel.flagEvent()
            }

            // flagged is a nullable Boolean: null means there is no result yet, so nothing is
            // shown.
            when (it.flagged) {
                true -> {
                    Toast(
                        requireContext(), resources.getString(
                            R.string.flag_event_success
                        )
                    ).show()
                    lifecycleActivity?.finish()
                }

                false -> {
                    Toast(
                        requireContext(), resources.getString(
                            R.string.flag_event_fail
                        ), type = Toast.ToastType.ERROR
                    ).show()
                    // Resetting to null stops the error toast from repeating on the next
                    // invalidate and lets the user submit again.
                    setFlagged(null)
                }

                else -> { /* NO-Op */ }
            }
        }
    }

    /* MvRx Setters */
    private fun setFlagged(flagged: Boolean?) = viewModel.setFlagged(flagged)
    private fun setSubmitted(submitted: Boolean) = viewModel.setSubmitted(submitted)
    private fun setDetail(detail: String) = viewModel.setDetail(detail)
    /**
     * Any unrecognised id, including -1 when no button is checked, maps to a null reason.
     */
    private fun setReason(checkedId: Int) {
        val reason = when (checkedId) {
            R.id.flag_event_inappropriate -> ApiConstants.APIFlagReasonType.INAPPROPRIATE
            R.id.flag_event_commercial -> ApiConstants.APIFlagReasonType.COMMERCIAL
            R.id.flag_event_posted_in_error -> ApiConstants.APIFlagReasonType.POSTED_IN_ERROR
            R.id.flag_event_racial_profiling -> ApiConstants.APIFlagReasonType.RACIAL_PROFILING
            else -> null
        }

        viewModel.setReason(reason)
    }

    private fun setEventId(eventId: String?) = viewModel.setEventId(eventId)

    /* Util Functions */
    private fun hideKeyboard(view: View) {
        // Clearing focus fires the detail field's focus listener, which saves the current text
        // first.
        binding.flagEventContentDetail.clearFocus()
        view.hideKeyboard()
    }
}
