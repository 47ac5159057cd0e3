package com.welrotra.verification.view.complete

import android.os.Bundle
import android.view.View
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.navigation.ViralityNavigator
import com.welrotra.verification.databinding.VerificationCompleteFragmentBinding
import com.welrotra.verification.R
import javax.inject.Inject

/**
 * Shown once the address is verified. Continuing leads to the post-sign-up steps.
 */
class VerificationCompleteFragment :
  WelrotraMvRxFragment(R.layout.verification_complete_fragment) {

  @Inject
  lateinit var viralityNavigator: ViralityNavigator

  @Inject
  lateinit var tracking: Tracking

  private val binding by viewBinding(VerificationCompleteFragmentBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.verificationCompleteSubmit.setOnClickListener {
      viralityNavigator.launch(requireContext())
      // The verification flow is done, so back does not return to it.
      requireActivity().finish()
    }
  }

  override fun invalidate() = Unit
}
