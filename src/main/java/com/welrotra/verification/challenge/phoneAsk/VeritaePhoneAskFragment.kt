/*
 * Runs the phone-number step of a verification challenge, where the user types a number or picks a
 * country code from a list. onViewCreated chooses one of two submit/skip button pairs based on a
 * launch-control flag and wires input and clicks. Those handlers call the fragment's own view
 * model and the activity-wide VerificationViewModel. invalidate redraws from both states: the
 * country code, flag, selector or input panel and error come from the fragment state, while the
 * pending request of the shared state enables or disables the buttons. The chosen buttons are
 * stored in fields in onViewCreated, and invalidate relies on them being assigned first.
 */
package com.welrotra.verification.challenge.phoneAsk

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.config.LaunchControlStore
import com.welrotra.core.extension.edittext.onTextChanged
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.nux.NuxCountry
import com.welrotra.nux.flagId
import com.welrotra.nux.getFlagId
import com.welrotra.verification.R
import com.welrotra.verification.VerificationViewModel
import com.welrotra.verification.databinding.PhoneAskFragmentBinding

class VeritaePhoneAskFragment : WelrotraMvRxFragment(R.layout.phone_ask_fragment) {

    /**
     * Both lateinit properties must be set before onViewCreated runs, or the first access throws.
     */
    lateinit var launchControlStore: LaunchControlStore

    lateinit var veritaePhoneCountryCodeController: VeritaePhoneCountryCodeEpoxyController

    private val binding: PhoneAskFragmentBinding by viewBinding { PhoneAskFragmentBinding.bind(it) }
    private val verificationViewModel: VerificationViewModel by activityViewModel()
    private val viewModel: VeritaePhoneAskViewModel by fragmentViewModel()

    /**
     * Hold whichever button pair the flag selected, so listeners and invalidate use one reference
     * regardless of layout variant.
     */
    private lateinit var submitButton: Button
    private lateinit var skipButton: Button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // With the flag on, the v2 subheader is set once here and invalidate never overwrites
            // it; otherwise invalidate sets a subheader with the neighborhood name on every state
            // change.
            if (launchControlStore.isUnverifiedFeedVerifyLaterFlowV2Enabled()) {
                phoneAskSubheader.text = getString(R.string.verification_phone_ask_subheader_v2)
                submitButton = textCodeButton
                skipButton = verifyByMailButton
            } else {
                submitButton = phoneAskSubmitButton
                skipButton = phoneAskSkipButton
                continueButtons.visibility = View.VISIBLE
            }

            // Only the selected pair is made visible; the other pair keeps its layout visibility.
            submitButton.visibility = View.VISIBLE
            skipButton.visibility = View.VISIBLE

            verificationViewModel.trackView("phone_ask_view")

            countryRecyclerView.setController(veritaePhoneCountryCodeController)
            countryRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

            // Submit follows whether the field has text, so "   " keeps it disabled.
            phoneAskPhoneNumberInput.onTextChanged { text ->
                submitButton.isEnabled = !text.isNullOrBlank()
            }

            submitButton.setOnClickListener {
                verificationViewModel.trackClick("phone_ask_click")
                // Sends the raw typed text together with the shared activity view model.
                viewModel.validatePhoneNumber(
                    phoneAskPhoneNumberInput.text.toString(),
                    verificationViewModel
                )
            }

            skipButton.setOnClickListener {
                verificationViewModel.trackClick("phone_ask_skip_click")
                verificationViewModel.skipChallenge()
            }

            phoneAskCountryFlagContainer.setOnClickListener { viewModel.showCountrySelector() }

            phoneAskBackButton.setOnClickListener {
                verificationViewModel.showIntroduction()
            }

            phoneCountrySelectorBackButton.setOnClickListener {
                viewModel.showPhoneEntry()
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        with(binding) {
            if (!launchControlStore.isUnverifiedFeedVerifyLaterFlowV2Enabled()) {
                phoneAskSubheader.text = getString(
                    R.string.verification_phone_ask_subheader,
                    state.neighborhoodName
                )
            }

            // A countryCode of 1 is shown as "+1".
            phoneAskCountryCodeText.text = "+${state.countryCode}"
            phoneAskCountryFlag.setImageResource(NuxCountry.fromCode(state.selectedCountry).flagId)

            veritaePhoneCountryCodeController.setData(state, viewModel)
            // The selector list and the number input are exclusive: exactly one panel is visible.
            if (state.showCountrySelector) {
                phoneCountrySelectorView.visibility = View.VISIBLE
                phoneInputView.visibility = View.GONE
            } else {
                phoneCountrySelectorView.visibility = View.GONE
                phoneInputView.visibility = View.VISIBLE
            }

            // Only an explicit false shows the error; any other value clears it.
            if (state.isNumberValid == false) {
                phoneAskPhoneNumberInputLayout.error =
                    getString(R.string.verification_phone_ask_phone_number_error)
            } else {
                phoneAskPhoneNumberInputLayout.error = null
            }

            // While the shared request is Loading both buttons are disabled. Afterward, submit is
            // re-enabled only if the field has text, so a blank field stays disabled as the text
            // listener set it.
            withState(verificationViewModel) { verificationState ->
                if (!phoneAskPhoneNumberInput.text.isNullOrBlank()) {
                    submitButton.isEnabled = verificationState.pendingRequest !is Loading
                }
                skipButton.isEnabled = verificationState.pendingRequest !is Loading
            }
        }
    }
}
