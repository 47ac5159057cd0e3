package com.example.businessonboarding.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePagePhoneVerificationBinding
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageState
import com.example.businessonboarding.viewmodel.CreatePageVerificationViewModel
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.mvrx.WelrotraMvRxFragment

/**
 * Screen shown when phone verification is underway. Pick up phone, enter code.
 * */
class CreatePagePhoneVerificationFragment :
    WelrotraMvRxFragment(R.layout.fragment_create_page_phone_verification) {

  internal val binding: FragmentCreatePagePhoneVerificationBinding by viewBinding(
      FragmentCreatePagePhoneVerificationBinding::bind)
  private val headerBinding: BackHeaderBinding by viewBinding(BackHeaderBinding::bind)

  private val createPageVerificationViewModel: CreatePageVerificationViewModel
      by activityViewModel()
  private val createPageViewModel: CreatePageViewModel
      by activityViewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This Fragment will intercept back behavior and return the user to the verification selection step.
    lifecycleActivity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
      // The callback is registered against this fragment's lifecycle and is always enabled, so
      // system back is handled here while the fragment is active.
      override fun handleOnBackPressed() {
        onBack()
      }
    })
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?,
  ) {
    withState(createPageVerificationViewModel) { state ->
      setOnClickListeners()

      // Clearing here stops navigation left over from an earlier visit from firing on the first
      // invalidate before this call's result arrives.
      createPageVerificationViewModel.resetNavigation() // clear any pending navigation before starting the call.
      createPageVerificationViewModel.verifyPhoneCall(state.callId)

      withState(createPageViewModel, verificationStateHandler())
    }
  }

  override fun invalidate() {
    withState(createPageVerificationViewModel) { state ->

      // Display any errors to the user.
      state.phoneCallError?.also { error ->
        binding.boVerificationErrorCard.visibility = View.VISIBLE
        binding.boVerificationErrorCardText.text = error
      } ?: run {
        // INVISIBLE keeps the card's space in the layout, so the content does not shift when an
        // error appears or goes away.
        binding.boVerificationErrorCard.visibility = View.INVISIBLE
      }

      // display code to user, avoid setting this value to null
      state.phoneVerificationCode?.also { code ->
        binding.boPhoneVerifySubtext.text = code.toString()
      }

      if (state.sendPhoneCallRequestLoading) {
        // The label is cleared while loading so it does not overlap the button's spinner. The else
        // branch puts the label back and removes the icon.
        binding.boTryAgainButton.text = null
        binding.boTryAgainButton.loading = true
      } else {
        binding.boTryAgainButton.text = resources.getText(R.string.business_onboarding_try_again)
        binding.boTryAgainButton.loading = false
        binding.boTryAgainButton.icon = null
      }

      // Handle Success case.
      state
          .navigation
          ?.also {
            // Navigation is followed only after a successful verification, and it is cleared first
            // so that a later invalidate cannot navigate a second time.
            if (state.successfullyVerified) {
              // reset the navigation
              createPageVerificationViewModel.resetNavigation()
              NavigationHelper.navigateToStep(it, parentFragmentManager)
            }
          }

      // Show a toast with the error message from verification.
      // Only when an error is present and the deferred request is not loading.
      state.toastError
          ?.also { error ->
            if (state.deferredVerificationRequest !is Loading<*>) {
              CreatePageChooseVerificationOptionFragment
                  .showVerificationErrorToast(
                      requireView(),
                      error,
                      createPageVerificationViewModel)
            }
          }
    }
  }

  /**
   * Back always returns to the verification selection step instead of popping the back stack.
   */
  private fun onBack() {
    NavigationHelper.navigateToStep(
        step = BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION,
        fragmentManager = parentFragmentManager)
  }

  private fun setOnClickListeners() {
    // Handle Back Button clicked.
    headerBinding.boBackButton.setOnClickListener { onBack() }
    binding.boTryAgainButton.setOnClickListener {
      createPageVerificationViewModel.onPhoneVerificationTryAgainClick()
    }

    binding.boVerifyLaterButton.setOnClickListener {
      CreatePageChooseVerificationOptionFragment.launchVerificationDeferralBottomSheet(
          requireActivity())
    }
  }

  /**
   * Hands the page being claimed and its phone number to the verification view model.
   */
  private fun verificationStateHandler(): (CreatePageState) -> Unit = { state ->
    createPageVerificationViewModel.setPageInfo(state.pageId?.toInt(), state.businessPhoneNumber)
  }
}
