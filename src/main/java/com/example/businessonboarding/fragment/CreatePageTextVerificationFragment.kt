/*
 * Runs the screen where a user types the text-message code while creating a business page. Two
 * activity-scoped view models feed it: the page view model supplies deferrability and the phone
 * number once at view creation, and invalidate turns the verification view model's state into
 * error text, spinners, the resend button, navigation and error toasts. Every edit to the code
 * field goes to the verification view model, and both the system back press and the header back
 * button return to the verification selection step.
 */
package com.example.businessonboarding.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePageTextVerificationBinding
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.example.businessonboarding.viewmodel.CreatePageVerificationViewModel
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.extension.view.hideKeyboard
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.util.TelephonyUtil

class CreatePageTextVerificationFragment :
    WelrotraMvRxFragment(R.layout.fragment_create_page_text_verification) {

    private val binding: FragmentCreatePageTextVerificationBinding by viewBinding(FragmentCreatePageTextVerificationBinding::bind)
    private val headerBinding: BackHeaderBinding by viewBinding(BackHeaderBinding::bind)
    /**
     * Because both view models are scoped to the activity, other fragments in the same activity
     * that request these types get the same instances and state.
     */
    private val createPageVerificationViewModel: CreatePageVerificationViewModel by activityViewModel()
    private val createPageViewModel: CreatePageViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback only acts while this fragment is
        // active, and it is enabled from the start, so it replaces the default back behaviour. If
        // lifecycleActivity is null, no callback is registered.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Clearing navigation before the first render stops a navigation target left in the shared
        // state from sending invalidate straight on to another step.
        createPageVerificationViewModel.resetNavigation()
        setOnClickListeners()
        setOnChangeListeners()
        setUpScreen()
    }

    private fun setUpScreen() {
        // This reads one snapshot when the view is created. It is not re-run here, so later
        // changes to deferrability or the number do not reach these views.
        withState(createPageViewModel) { state ->
            binding.boVerifyLaterButton.visibility =
                if (state.isDeferrable) View.VISIBLE else View.GONE

            // With no number, the subheader keeps the text from the layout.
            state.businessPhoneNumber?.let { number ->
                binding.boCreatePageTextVerificationSubheader.text =
                    resources.getString(
                        R.string.business_onboarding_you_will_receive_a_text_message,
                        TelephonyUtil.formatPhoneNumber(number),
                    )
            }
        }
    }

    override fun invalidate() {
        // Any non-null textMessageError marks the field red with the incorrect-code message.
        // Otherwise the gray six-digit hint comes back, which clears an earlier error.
        withState(createPageVerificationViewModel) { state ->
            if (state.textMessageError != null) {
                binding.boConfirmationCode.setHasError(true)
                binding.boPhoneVerifySubtext.text =
                    resources.getText(R.string.business_onboarding_incorrect_verification_code)
                binding.boPhoneVerifySubtext.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_50))
            } else {
                binding.boConfirmationCode.setHasError(false)
                binding.boPhoneVerifySubtext.text =
                    resources.getText(R.string.business_onboarding_enter_a_six_digit)
                binding.boPhoneVerifySubtext.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_60))
            }
            // Hiding the keyboard keeps it from covering the full-screen spinner while a code
            // check or navigation is running.
            if (state.confirmTextMessageRequest is Loading || state.navigationLoading) {
                binding.boConfirmationCode.hideKeyboard()
                binding.boProgressSpinnerFrameLayout.visibility = View.VISIBLE
                binding.boProgressSpinner.show()
            } else {
                binding.boProgressSpinnerFrameLayout.visibility = View.GONE
                binding.boProgressSpinner.hide()
            }

            if (state.sendTextMessageRequest is Loading || state.navigationLoading) {
                // The text is cleared so the button shows only its loading state.
                binding.boDidNotReceiveCodeButton.text = null
                binding.boDidNotReceiveCodeButton.loading = true
            } else {
                binding.boDidNotReceiveCodeButton.text =
                    resources.getText(R.string.business_onboarding_resend_code)
                binding.boDidNotReceiveCodeButton.loading = false
                binding.boDidNotReceiveCodeButton.setIcon(null)
            }

            // Both a navigation target and a successful verification are needed. Navigation is
            // reset first so that a later invalidate pass does not navigate a second time.
            state.navigation?.let { navigation ->
                if (state.successfullyVerified) {
                    createPageVerificationViewModel.resetNavigation()
                    NavigationHelper.navigateToStep(navigation, parentFragmentManager)
                }
            }

            state.toastError?.let { toastError ->
                if (state.deferredVerificationRequest !is Loading && !state.navigationLoading) {
                    CreatePageChooseVerificationOptionFragment.showVerificationErrorToast(
                        requireView(),
                        toastError,
                        createPageVerificationViewModel,
                    )
                }
            }
        }
    }

    private fun setOnClickListeners() {
        headerBinding.boBackButton.setOnClickListener {
            onBack()
        }

        binding.boDidNotReceiveCodeButton.setOnClickListener {
            createPageVerificationViewModel.onTextVerificationDidNotReceiveCodeClick()
        }

        binding.boVerifyLaterButton.setOnClickListener {
            CreatePageChooseVerificationOptionFragment.launchVerificationDeferralBottomSheet(
                requireActivity(),
            )
        }
    }

    private fun onBack() {
        // The target is always the selection step, whatever the verification state.
        NavigationHelper.navigateToStep(
            BusinessOnboardingSteps.BUSINESS_VERIFICATION_SELECTION,
            parentFragmentManager,
        )
    }

    private fun setOnChangeListeners() {
        binding.boConfirmationCode.onTextChanged {
            // Every change goes to the view model, partial codes included, and null text is sent
            // as an empty string.
            createPageVerificationViewModel.verifyTextMessage(it.orEmpty())
        }
    }
}
