/*
 * Shows the screen where the user types the phone code they received. A complete pin is turned
 * into a payload by this fragment's own view model and then handed to the activity-wide
 * verification view model. The retry buttons restart either this step or the phone-number step.
 * Every user action sends a tracking event before it acts. `invalidate` reads `isCodeValid` from
 * the fragment state to show or clear an error on the input.
 */
package com.welrotra.verification.challenge.phoneVerify

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.pincodeinput.PincodeInput
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.databinding.PhoneVerifyFragmentBinding

/** Fragment that let's the user to verify that they received their phone verification code and enter it in. */
class VeritaePhoneVerifyFragment :
  WelrotraMvRxFragment(R.layout.phone_verify_fragment) {

  private val binding by viewBinding(PhoneVerifyFragmentBinding::bind)
  private val verificationViewModel: VerificationViewModel by activityViewModel()
  /**
   * This field is set by injection. It must be assigned before `onViewCreated` reaches the flag
   * check, or the `lateinit` read throws.
   */
  @javax.inject.Inject
  lateinit var launchControlStore: LaunchControlStore
  private val viewModel: VeritaePhoneVerifyViewModel by fragmentViewModel()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The delegate is read once into a local, so all of the setup below uses the same binding.
    val binding = binding

    // The flag picks which pair of buttons is shown. Either pair retries the same way: a new code,
    // or back to the step that asks for the number and offers mail instead.
    if (launchControlStore.isUnverifiedFeedVerifyLaterFlowV2Enabled()) {
      binding.didntReceiveACodeButton.visibility = View.VISIBLE
      binding.verifyByMailButton.visibility = View.VISIBLE

      binding.didntReceiveACodeButton.setOnClickListener {
        verificationViewModel.trackClick("phone_verify_retry_click")
        verificationViewModel.retryChallenge("phone_verify")
      }
      binding.verifyByMailButton.setOnClickListener {
        verificationViewModel.trackClick("phone_verify_retry_phone_click")
        verificationViewModel.retryChallenge("phone_ask")
      }
    } else {
      binding.phoneVerifyRetryCodeButton.visibility = View.VISIBLE
      binding.phoneVerifyRetryPhoneButton.visibility = View.VISIBLE

      // Setup the click listeners.
      binding.phoneVerifyRetryCodeButton.setOnClickListener {
        verificationViewModel.trackClick("phone_verify_retry_click")
        verificationViewModel.retryChallenge("phone_verify")
      }
      binding.phoneVerifyRetryPhoneButton.setOnClickListener {
        verificationViewModel.trackClick("phone_verify_retry_phone_click")
        verificationViewModel.retryChallenge("phone_ask")
      }
    }

    // The view event is sent once per view creation, after the listeners are in place.
    verificationViewModel.trackView("phone_verify_view")

    binding.phoneVerifyCodeInput.setOnPinEnteredListener(object : PincodeInput.OnPinEnteredListener {
      override fun onPinEntered(pin: CharSequence?) {
        // When the listener passes a null pin, nothing is tracked or submitted.
        if (pin == null) return

        verificationViewModel.trackClick("phone_verify_click")
        // The payload comes from the fragment-scoped view model, and the submission goes through
        // the activity-scoped one.
        verificationViewModel.submitChallenge(viewModel.createPayload(pin.toString()))
      }
    })

    binding.phoneVerifyBackButton.setOnClickListener {
      verificationViewModel.showIntroduction()
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    withState(verificationViewModel) { }

    // A null value means there is no result yet, so the error is left as it is. For example, a
    // rejected code sets the value to false, which shows the failure string. A later accepted code
    // sets it to true, which clears the error.
    if (state.isCodeValid == null) return@withState

    if (!state.isCodeValid) {
      binding.phoneVerifyCodeInputLayout.error =
        getString(R.string.verification_phone_verify_failed_submission)
    } else {
      binding.phoneVerifyCodeInputLayout.error = null
    }
  }
}
