/*
 * Runs the code-entry step of phone confirmation. It reads the PHONE_VERIFY challenge from the
 * activity-scoped confirmation view model to fill the header, subheader, code length and any
 * auto-filled code. Taps on skip, resend, submit and change number are forwarded to that shared
 * view model. A fragment-scoped view model keeps a nullable code-validity flag: invalidate sets it
 * false when the shared state carries an error, and typing after a failure resets it. A request
 * that is still loading blocks new submissions and disables the resend and edit-number buttons.
 */
package com.welrotra.phoneconfirmation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.blocks.pincodeinput.PincodeInput
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.phoneconfirmation.R
import com.welrotra.phoneconfirmation.databinding.FragmentPhoneVerifyBinding
import com.welrotra.phoneconfirmation.viewmodel.PhoneConfirmationViewModel
import com.welrotra.phoneconfirmation.viewmodel.PhoneVerifyViewModel

class PhoneVerifyFragment : WelrotraMvRxFragment(R.layout.fragment_phone_verify) {

    private val binding by viewBinding(FragmentPhoneVerifyBinding::bind)
    /**
     * Activity-scoped, so the challenge, pending request and error are shared with anything else
     * the hosting activity runs through this view model.
     */
    private val phoneConfirmationViewModel: PhoneConfirmationViewModel by activityViewModel()
    /**
     * Fragment-scoped; holds isCodeValid and builds the submit payload and the displayed phone
     * number.
     */
    private val viewModel: PhoneVerifyViewModel by fragmentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tracked in onCreateView, so the impression is recorded each time the view is created,
        // not once per fragment instance.
        phoneConfirmationViewModel.trackView("phoneConfirmationVerifyView")
        logger.m("phone_confirmation_verify_impression")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.skipButton.setOnClickListener {
            phoneConfirmationViewModel.trackAction(StaticTrackingAction.PHONE_CONFIRMATION_VERIFY_SKIP_CLICK)
            phoneConfirmationViewModel.skip()
        }

        binding.phoneConfirmationResendCode.setOnClickListener {
            phoneConfirmationViewModel.trackClick("phoneConfirmationVerifyRetryClick")
            phoneConfirmationViewModel.fetchChallenge()
        }

        binding.phoneConfirmationCodeInput.setOnPinEnteredListener(object : PincodeInput.OnPinEnteredListener {
            override fun onPinEntered(code: CharSequence?) {
                if (code == null) return

                withState(phoneConfirmationViewModel) {
                    // Ignore submissions while another request is still running
                    if (it.pendingRequest is Loading) return@withState

                    phoneConfirmationViewModel.trackClick("phoneConfirmationVerifyClick")
                    phoneConfirmationViewModel.submitChallenge(
                        "SUBMIT_CODE",
                        viewModel.createPayload(code.toString())
                    )
                    // Resetting to null means the next failure moves the flag from null to false,
                    // which counts as a fresh state change and shows the error again.
                    viewModel.updateCodeValidity(null)
                }
            }
        })

        // Acts only after a failed submission (isCodeValid is false, not null) and once the field
        // is non-empty. The shared error must also be cleared here, otherwise the next invalidate
        // would set validity back to false at once.
        binding.phoneConfirmationCodeInput.onTextChanged { text ->
            withState(viewModel) { state ->
                if (state.isCodeValid == false && !text.isNullOrEmpty()) {
                    binding.phoneConfirmationCodeInputLayout.error = null
                    binding.phoneConfirmationCodeInput.setHasError(false)
                    viewModel.updateCodeValidity(null)
                    phoneConfirmationViewModel.clearError()
                }
            }
        }
    }

    /**
     * MvRx calls this on state changes of either view model, so every branch must rebuild the
     * views from the current state alone.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            withState(phoneConfirmationViewModel) { confirmationState ->
                val challenge =
                    confirmationState.phoneConfirmationStatus?.challenge
                val autoFillOtc = confirmationState.autoFillOtc

                // Any other challenge type leaves the header, listeners and container visibility
                // untouched.
                if (challenge != null && challenge.challengeType == "PHONE_VERIFY") {
                    val phoneNumber = challenge.parameters.phoneNumber
                    val codeLength = challenge.parameters.codeLength

                    // The length is formatted as text, e.g. codeLength 6 fills the header
                    // placeholder with "6".
                    binding.phoneConfirmationHeader.text = getString(
                        R.string.confirmation_phone_verify_header,
                        codeLength.toString()
                    )

                    binding.phoneConfirmationSubheader.text = if (phoneNumber != null) {
                        getString(
                            R.string.confirmation_phone_verify_subheader,
                            viewModel.formatPhoneNumber(phoneNumber)
                        )
                    } else {
                        getString(R.string.confirmation_phone_verify_subheader_fallback)
                    }

                    binding.phoneConfirmationCodeInput.setMaxLength(codeLength)

                    binding.phoneVerifyContainer.visibility = View.VISIBLE

                    // Both the toolbar back action and the edit-number button submit DELETE_PHONE
                    // with the shown number. They are reassigned on each invalidate, so they
                    // always send the latest number, and they are not set at all when the
                    // challenge has no number.
                    if (phoneNumber != null) {
                        binding.toolbar.setNavigationOnClickListener {
                            phoneConfirmationViewModel.trackClick(
                                "phoneConfirmationVerifyRetryPhoneClick"
                            )
                            phoneConfirmationViewModel.submitChallenge(
                                "DELETE_PHONE",
                                mapOf(
                                    "phoneNumber" to phoneNumber
                                )
                            )
                        }

                        binding.phoneConfirmationEditNumber.setOnClickListener {
                            phoneConfirmationViewModel.trackClick(
                                "phoneConfirmationVerifyRetryPhoneClick"
                            )
                            phoneConfirmationViewModel.submitChallenge(
                                "DELETE_PHONE",
                                mapOf(
                                    "phoneNumber" to phoneNumber
                                )
                            )
                        }
                    }

                    // Written again on every invalidate while autoFillOtc stays non-null.
                    if (autoFillOtc != null) {
                        binding.phoneConfirmationCodeInput.setText(autoFillOtc)
                    }
                }

                // Only sets validity to false; clearing happens in the text listener or on a new
                // submission, never here.
                if (confirmationState.phoneConfirmationError != null) {
                    viewModel.updateCodeValidity(false)
                }

                // Both buttons are re-enabled as soon as the pending request is no longer Loading,
                // whether it succeeded or failed.
                binding.phoneConfirmationResendCode.isEnabled =
                    confirmationState.pendingRequest !is Loading
                binding.phoneConfirmationEditNumber.isEnabled =
                    confirmationState.pendingRequest !is Loading
            }

            // Null leaves the current error display as it is; false shows the failure message and
            // true clears it.
            state.isCodeValid?.let { isValid ->
                if (!isValid) {
                    binding.phoneConfirmationCodeInputLayout.error =
                        getString(R.string.confirmation_phone_verify_failed_submission)
                    binding.phoneConfirmationCodeInput.setHasError(true)
                } else {
                    binding.phoneConfirmationCodeInputLayout.error = null
                    binding.phoneConfirmationCodeInput.setHasError(false)
                }
            }
        }
    }
}
