/*
 * Shows the verification introduction screen: a header greeting built from the fragment-scoped
 * first name, plus continue and sign-out buttons. Continue hands off to the activity-scoped
 * verification view model, and both buttons are disabled while that model's pending request is
 * Loading.
 */
package com.welrotra.verification.view.introduction

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.databinding.VerificationIntroductionFragmentBinding

class VerificationIntroductionFragment :
  WelrotraMvRxFragment(R.layout.verification_introduction_fragment) {

  private val binding by viewBinding(VerificationIntroductionFragmentBinding::bind)
  /**
   * Scoped to the hosting activity, so it outlives this fragment and is shared with other
   * fragments of that activity.
   */
  private val verificationViewModel: VerificationViewModel by activityViewModel()
  private val viewModel: VerificationIntroductionViewModel by fragmentViewModel()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    binding.verificationIntroductionContinueButton.setOnClickListener {
      verificationViewModel.showChallenge()
    }

    binding.verificationIntroductionSignOutButton.setOnClickListener {
      viewModel.logOut()
      // Closes the hosting activity right after logOut, so this screen is not left on the back
      // stack.
      requireActivity().finish()
    }
  }

  override fun invalidate() = withState(viewModel) { state ->
    binding.verificationIntroductionHeader.text =
      getString(R.string.verification_introduction_header, state.firstName)

    // A pendingRequest of Loading disables both buttons; any other value re-enables them.
    withState(verificationViewModel) { verifyState ->
      val isLoading = verifyState.pendingRequest is Loading
      binding.verificationIntroductionContinueButton.isEnabled = !isLoading
      binding.verificationIntroductionSignOutButton.isEnabled = !isLoading
    }
  }
}
