/*
 * Collects a phone number for confirmation, with the country code chosen from a list. The
 * fragment-scoped PhoneAskViewModel holds the chosen country, whether the selector is shown, and
 * whether the number is valid. The activity-scoped PhoneConfirmationViewModel holds the pending
 * request, the confirmation status and any error. onViewCreated wires listeners and prefills a
 * known number, clicks are sent to the two view models, and invalidate redraws the screen from
 * both states. phoneCountryCodeController and appConfigurationStore are lateinit and must be
 * assigned before onViewCreated runs.
 */
package com.welrotra.phoneconfirmation.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.nux.NuxCountry
import com.welrotra.nux.flagId
import com.welrotra.phoneconfirmation.R
import com.welrotra.phoneconfirmation.databinding.FragmentPhoneAskBinding
import com.welrotra.phoneconfirmation.epoxy.PhoneCountryCodeEpoxyController
import com.welrotra.phoneconfirmation.viewmodel.PhoneAskViewModel
import com.welrotra.phoneconfirmation.viewmodel.PhoneConfirmationViewModel

/**
 * Fragment for prompting users to complete phone number verification.
 */
class PhoneAskFragment :
    WelrotraMvRxFragment(R.layout.fragment_phone_ask) {

    /**
     * Scoped to the activity, so every fragment of the same activity sees the same pending
     * request, status and error.
     */
    private val phoneConfirmationViewModel: PhoneConfirmationViewModel by activityViewModel()

    private val binding: FragmentPhoneAskBinding by viewBinding(FragmentPhoneAskBinding::bind)

    private val viewModel: PhoneAskViewModel by fragmentViewModel()

    /**
     * Accessing this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var phoneCountryCodeController: PhoneCountryCodeEpoxyController

    internal lateinit var appConfigurationStore: AppConfigurationStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        phoneConfirmationViewModel.trackView(
            "phoneConfirmationAskView",
        )
        logger.m("phone_confirmation_ask_impression")

        binding.countryRecyclerView.setController(phoneCountryCodeController)
        binding.countryRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
        )

        // Submit is enabled only when the text is non-blank and no confirmation request is
        // Loading; typing during a request leaves it disabled until invalidate runs again.
        binding.phoneAskPhoneNumberInput.onTextChanged {
            binding.phoneAskSubmitButton.isEnabled = !it.isNullOrBlank() &&
                withState(phoneConfirmationViewModel) { state -> state.pendingRequest !is Loading }
        }

        // Replaces the layout's subheader only when the flag is on, otherwise the default text
        // stays.
        if (appConfigurationStore.isPhoneAskCopyV2Enabled()) {
            binding.phoneAskSubheader.text =
                getString(R.string.confirmation_phone_ask_subheader_variant)
        }

        // Prefill runs after the text listener is registered, so the setText below also updates
        // the submit button's enabled state.
        withState(phoneConfirmationViewModel) { state ->
            val isConfirmed = state.phoneConfirmationStatus?.confirmed
            val phoneNumber =
                state.phoneConfirmationStatus?.challenge?.parameters?.phoneNumber
            phoneNumber?.let {
                // A null confirmed flag counts as unconfirmed, so the prefilled view is tracked in
                // that case too.
                if (isConfirmed != true) {
                    phoneConfirmationViewModel.trackView(
                        "phoneConfirmationAskPrefilledView",
                    )
                }

                val formattedPhone = viewModel.formatPhoneNumber(it)
                // If formatting returns null, the input stays empty and the selected country is
                // left unchanged.
                formattedPhone?.let { nonNullFormattedPhone ->
                    viewModel.updateSelectedCountry(nonNullFormattedPhone.countryCode)
                    binding.phoneAskPhoneNumberInput.setText(nonNullFormattedPhone.phoneNumber)
                }
            }
        }

        binding.phoneAskSubmitButton.setOnClickListener {
            phoneConfirmationViewModel.trackClick(
                "phoneConfirmationAskClick",
            )
            // The text is passed as typed, with no trimming here.
            viewModel.validatePhoneNumber(
                binding.phoneAskPhoneNumberInput.text.toString(),
                phoneConfirmationViewModel,
            )
        }

        binding.phoneAskSkipButton.setOnClickListener {
            phoneConfirmationViewModel.trackClick(
                "phoneConfirmationAskSkipClick",
            )
            phoneConfirmationViewModel.skip()
        }

        binding.phoneAskCountryFlagContainer.setOnClickListener {
            viewModel.showCountrySelector()
        }

        binding.phoneCountrySelectorBackButton.setOnClickListener {
            viewModel.showPhoneEntry()
        }
    }

    /**
     * Called by the MvRx base whenever observed state changes, and draws the screen from both view
     * models.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.phoneAskCountryCodeText.text = "+${state.countryCode}"
            binding.phoneAskCountryFlag.setImageResource(
                NuxCountry.fromCode(state.selectedCountry).flagId,
            )

            phoneCountryCodeController.setData(state, viewModel)

            // The country selector and the entry form with its buttons are never visible at the
            // same time.
            if (state.showCountrySelector) {
                binding.phoneCountrySelectorView.visibility = View.VISIBLE
                binding.inputForm.visibility = View.GONE
                binding.continueButtons.visibility = View.GONE
            } else {
                binding.phoneCountrySelectorView.visibility = View.GONE
                binding.inputForm.visibility = View.VISIBLE
                binding.continueButtons.visibility = View.VISIBLE
            }

            // Only an explicit false shows the local error. Null, meaning not validated yet,
            // clears it.
            if (state.isNumberValid == false) {
                binding.phoneAskPhoneNumberInputLayout.error =
                    getString(R.string.confirmation_phone_ask_phone_number_error)
            } else {
                binding.phoneAskPhoneNumberInputLayout.error = null
            }

            withState(phoneConfirmationViewModel) { phoneConfirmationState ->
                if (binding.phoneAskPhoneNumberInput.text?.isNotBlank() == true) {
                    binding.phoneAskSubmitButton.isEnabled =
                        phoneConfirmationState.pendingRequest !is Loading
                }
                binding.phoneAskSkipButton.isEnabled =
                    phoneConfirmationState.pendingRequest !is Loading

                // Server errors replace the field error only after local validation passed.
                // Otherwise the local error set above stays.
                if (state.isNumberValid == true) {
                    // Error code -2 is shown as the localized generic message, and any other code
                    // shows the server's message as is. With no error, the field error is cleared.
                    phoneConfirmationState.phoneConfirmationError?.let { error ->
                        val errorMessage = when (error.errorCode) {
                            // Generic error code
                            -2 ->
                                getString(R.string.confirmation_phone_generic_error_message)

                            else -> error.errorMessage
                        }

                        binding.phoneAskPhoneNumberInputLayout.error = errorMessage
                    } ?: run {
                        binding.phoneAskPhoneNumberInputLayout.error = null
                    }
                }
            }
        }
    }
}
