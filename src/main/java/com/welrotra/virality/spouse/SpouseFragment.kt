/*
 * Shows a form for the spouse's email address, tied to the activity-scoped ViralityViewModel. The
 * continue button passes the typed text to submitSpouseEmail, and invalidate redraws the input
 * layout from ViralityState, showing an error message while spouseEmailError is set. While the
 * error shows, a text listener calls resetSpouseEmailError as soon as the text passes
 * StringUtil.isEmailValid, so the next state-driven invalidate hides the error again.
 */
package com.welrotra.virality.spouse

import android.os.Bundle
import android.view.View

import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.util.StringUtil
import com.welrotra.virality.R
import com.welrotra.virality.ViralityState
import com.welrotra.virality.ViralityViewModel
import com.welrotra.virality.databinding.SpouseFragmentBinding

class SpouseFragment : WelrotraMvRxFragment(R.layout.spouse_fragment) {

    private val binding by viewBinding(SpouseFragmentBinding::bind)

    /**
     * Scoped to the activity, so the state is shared with other fragments hosted by the same
     * activity.
     */
    val viewModel: ViralityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The text is read at click time, so the latest edit is what gets submitted.
            continueButton.setOnClickListener { viewModel.submitSpouseEmail(binding.spouseEmailEdittext.text.toString()) }
        }
    }

    override fun invalidate() = withState(viewModel) { state: ViralityState ->
        binding.run {
            if (state.spouseEmailError) {
                spouseEmailLayout.isErrorEnabled = true
                spouseEmailLayout.error = this@SpouseFragment.getString(R.string.virality_spouse_email_error)
                // Clear the error once the user has typed a valid address
                spouseEmailEdittext.onTextChanged { autoText ->
                    if (StringUtil.isEmailValid(autoText)) {
                        viewModel.resetSpouseEmailError()
                    }
                }
            } else {
                // Turning error display off removes both the message and the space kept for it.
                spouseEmailLayout.isErrorEnabled = false
            }
        }
    }
}
