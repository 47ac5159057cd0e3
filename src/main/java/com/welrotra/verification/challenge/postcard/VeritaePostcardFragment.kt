/*
 * Shows the postcard verification challenge and sends its actions to the activity-scoped
 * VerificationViewModel. The launch control flag picks which submit and skip buttons are shown.
 * Those buttons, and the back button, call the shared view model. Each click also records a
 * tracking event. invalidate then mirrors that view model's pending request and invalid code error
 * onto the input, the error text and the skip button. launchControlStore must be injected before
 * onViewCreated reads it.
 */
package com.welrotra.verification.challenge.postcard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.challenge.phoneVerify.VeritaePhoneVerifyViewModel.Companion.INVALID_CODE_ERROR
import com.welrotra.verification.databinding.PostcardFragmentBinding
import javax.inject.Inject

/**
 * Fragment that handles the postcard verification challenge.
 */
class VeritaePostcardFragment :
    WelrotraMvRxFragment(R.layout.postcard_fragment) {

    private val binding by viewBinding(PostcardFragmentBinding::bind)
    private val verificationViewModel: VerificationViewModel by activityViewModel()

    @Inject lateinit var launchControlStore: LaunchControlStore

    /**
     * The code is sent exactly as typed under the single key "code", without trimming.
     */
    private fun createPayload(code: String): Map<String, String> {
        return mapOf("code" to code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val postcardBinding = binding
        // When the flag is true, the V2 submit button and the verify-later button are shown.
        // Otherwise the postcard image, the original submit button and the skip button are shown.
        // Both branches send the same payload and the same click events.
        when (launchControlStore.isUnverifiedFeedVerifyLaterFlowV2Enabled()) {
            true -> {
                postcardBinding.postcardSubmitButtonV2.isVisible = true
                postcardBinding.verifyLaterButton.isVisible = true
                postcardBinding.postcardSubmitButtonV2.setOnClickListener {
                    verificationViewModel.trackClick("postcard_click")
                    verificationViewModel.submitChallenge(
                        createPayload(
                            postcardBinding.postcardCodeInput.text.toString()
                        )
                    )
                }
                postcardBinding.verifyLaterButton.setOnClickListener {
                    verificationViewModel.trackClick("postcard_skip_click")
                    verificationViewModel.skipChallenge()
                }
            }
            else -> {
                postcardBinding.postcardImage.isVisible = true
                postcardBinding.postcardSubmitButton.isVisible = true
                postcardBinding.postcardSkipButton.isVisible = true
                postcardBinding.postcardSubmitButton.setOnClickListener {
                    verificationViewModel.trackClick("postcard_click")
                    verificationViewModel.submitChallenge(
                        createPayload(
                            postcardBinding.postcardCodeInput.text.toString()
                        )
                    )
                }
                postcardBinding.postcardSkipButton.setOnClickListener {
                    verificationViewModel.trackClick("postcard_skip_click")
                    verificationViewModel.skipChallenge()
                }
            }
        }

        verificationViewModel.trackView("postcard_view")

        // Only postcardSubmitButton is enabled or disabled here; blank input such as "   "
        // disables it.
        postcardBinding.postcardCodeInput.onTextChanged { code ->
            postcardBinding.postcardSubmitButton.isEnabled = !code.isNullOrBlank()
        }

        postcardBinding.postcardBackButton.setOnClickListener {
            verificationViewModel.showIntroduction()
        }
    }

    /**
     * Runs again whenever the verification state changes, so every view update below is recomputed
     * from the latest state.
     */
    override fun invalidate() = withState(verificationViewModel) { state ->
        with(binding) {
            with(postcardCodeInput) {
                // The input is disabled during loading only if it holds text; an empty field keeps
                // its current enabled state.
                if (!text.isNullOrBlank()) {
                    isEnabled = state.pendingRequest !is Loading
                }
            }

            with(errorCode) {
                // A null response yields null from the safe call, which is not equal, so the error
                // stays hidden.
                if (state.challengeResponse?.error.equals(INVALID_CODE_ERROR)) {
                    isVisible = true
                    text = state.challengeResponse?.errorDescription
                } else {
                    // INVISIBLE keeps the error view's space so the layout does not shift when the
                    // error appears.
                    visibility = View.INVISIBLE
                    text = ""
                }
            }

            // The skip button is disabled while a request is loading and enabled again once it
            // finishes.
            postcardSkipButton.isEnabled = state.pendingRequest !is Loading
        }
    }
}
