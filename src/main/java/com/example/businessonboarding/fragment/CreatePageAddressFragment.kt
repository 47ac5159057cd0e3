/*
 * Runs the business-address step of page creation, reading and writing the activity-scoped
 * CreatePageViewModel. Focusing the address field swaps in AutocompleteFragment instead of opening
 * a keyboard. The switch stores the hide-address flag, and Next passes the switch state to the
 * view model. invalidate then reacts to state: it shows the field error, runs a pending
 * navigation, opens the claimed-page bottom sheet, toggles the button spinner and shows toasts,
 * and it resets each one-shot value after acting on it. System back and the header back button
 * both return to the business-name step.
 */
package com.example.businessonboarding.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.example.businessonboarding.R
import com.example.businessonboarding.databinding.BackHeaderBinding
import com.example.businessonboarding.databinding.FragmentCreatePageAddressBinding
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageViewModel
import com.welrotra.blocks.alerts.Toast
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.TextEpoxyModel_
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.viewbinding.viewBinding
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.core.mvrx.WelrotraMvRxFragment
import com.welrotra.core.mvrx.NoViewModel
import com.welrotra.styledText.FontType
import com.welrotra.web.Browser

/**
 * Screen for the address step; all lasting data lives in the shared view model, so this fragment
 * holds no state of its own beyond view bindings and browser.
 */
class CreatePageAddressFragment : WelrotraMvRxFragment() {

    private val binding by viewBinding(FragmentCreatePageAddressBinding::bind)

    /**
     * Binds the back-header layout from this fragment's view; its back button goes through the
     * same onBack path as system back.
     */
    private val headerBinding by viewBinding(BackHeaderBinding::bind)

    /**
     * Scoped to the activity, so this fragment, the other onboarding steps and the bottom sheet
     * all observe one state instance.
     */
    private val createPageViewModel: CreatePageViewModel by activityViewModel()

    /**
     * Must be assigned before invalidate sees showHasOwnerBottomSheet, because it is read there
     * and an unassigned lateinit throws on access.
     */
    lateinit var browser: Browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and starts enabled, so system back
        // runs onBack instead of the default pop; if lifecycleActivity is null no callback is
        // registered.
        lifecycleActivity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears any navigation step left in the shared state by an earlier screen, so the first
        // invalidate here doesn't immediately navigate away again.
        createPageViewModel.resetNavigation()
        return inflater.inflate(R.layout.fragment_create_page_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpNavigationOnFocus()
        setupOnClickListeners()
        setUpOnChangeListeners()
        // setUpScreen runs after the listeners are attached, so setting isChecked there fires the
        // checked-change listener and writes the same flag back to the view model.
        setUpScreen()
    }

    private fun setUpScreen() {
        withState(createPageViewModel) { state ->
            val businessName = state.businessName
            // The subheader is only filled when a name exists; Html.fromHtml renders any markup
            // contained in the formatted string.
            businessName?.let {
                binding.boCreatePageAdressSubheader.text =
                    Html.fromHtml(
                        resources.getString(
                            R.string.business_onboarding_help_customers_find,
                            businessName
                        )
                    )
            }
            val businessAddress = state.businessAddress
            // let yields Unit when an address exists and null otherwise, so addressExists is null
            // only for a missing address.
            val addressExists = businessAddress?.let {
                binding.boAddressSwitch.isEnabled = true
                binding.boBusinessAddress.setText(businessAddress)
            }
            if (addressExists == null) {
                // With no address there is nothing to hide, so the switch is disabled.
                binding.boAddressSwitch.isEnabled = false
            }
            binding.boAddressSwitch.isChecked = state.hideBusinessAddressPublicly
        }
    }

    private fun setUpNavigationOnFocus() {
        // No keyboard is shown; focusing the field instead replaces this whole screen in
        // bo_fragment_container_view with AutocompleteFragment, where the address is actually
        // entered.
        binding.boBusinessAddress.setShowSoftInputOnFocus(false)
        binding.boBusinessAddress.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    parentFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                        .replace(
                            R.id.bo_fragment_container_view,
                            AutocompleteFragment()
                        )
                        .commit()
                }
            }
        }
    }

    private fun setupOnClickListeners() {
        headerBinding.boBackButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBack()
            }
        })
        binding.boNextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sends the switch state as it is at the moment of the click, not the stored flag.
                createPageViewModel.onCreatePageAddressNextButtonClick(binding.boAddressSwitch.isChecked)
            }
        })
    }

    private fun onBack() {
        // Clears the address error before leaving, so it isn't shown again when the step is
        // reopened.
        createPageViewModel.resetBusinessAddressError()
        NavigationHelper.navigateToStep(BusinessOnboardingSteps.BUSINESS_NAME_INPUT, parentFragmentManager)
    }

    private fun setUpOnChangeListeners() {
        binding.boAddressSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                createPageViewModel.setHideBusinessAddressPublicly(isChecked)
            }
        })
    }

    /**
     * Called on each state change. Every one-shot value handled here is reset right after use, so
     * the next invalidate doesn't repeat the navigation, sheet or toast.
     */
    override fun invalidate() {
        withState(createPageViewModel) { state ->
            binding.boBusinessAddressLayout.error = state.businessAddressError
            state.navigation?.let {
                // Reset comes before navigating, so the invalidate caused by the reset finds
                // navigation null.
                createPageViewModel.resetNavigation()
                NavigationHelper.navigateToStep(it, parentFragmentManager)
            }
            // Opens the sheet once per request; the flag is cleared immediately after launching.
            if (state.showHasOwnerBottomSheet) {
                launchBottomSheet(
                    requireActivity(),
                    browser,
                    state.businessName
                )
                createPageViewModel.resetShowHasOwnerBottomSheet()
            }
            // While the business search or navigation is loading, the label is cleared so only the
            // spinner shows. Otherwise the text is restored and any icon is removed.
            if (state.searchBusinessRequest is Loading || state.navigationLoading) {
                binding.boNextButton.text = null
                binding.boNextButton.loading = true
            } else {
                binding.boNextButton.text = resources.getText(R.string.business_onboarding_next)
                binding.boNextButton.loading = false
                binding.boNextButton.icon = null
            }
            // The toast message is shown and then cleared inside showErrorToast.
            state.toastError?.run {
                showErrorToast(this)
            }
        }
    }

    private fun showErrorToast(message: String) {
        // Skips the toast when the fragment has no context, but the error is still reset
        // afterwards, so that message is dropped.
        context?.run {
            Toast(
                requireContext(),
                message,
                type = Toast.ToastType.ERROR
            ).show()
        }
        createPageViewModel.resetErrorToast()
    }

    companion object {
        @SuppressLint("StringFormatMatches")
        fun launchBottomSheet(
            activity: FragmentActivity,
            browser: Browser,
            businessName: String?
        ) {
            val viewModelClass = CreatePageViewModel::class
            val sheet = BaseMvRxBottomSheet.newInstance(true)
            // Tags the sheet with its class name plus a suffix in the activity's fragment manager,
            // not this fragment's.
            sheet.show(activity.supportFragmentManager, sheet::class.java.toString() + "_bottom_sheet")
            // The sheet shares the activity-scoped view model unless none is requested
            if (viewModelClass != NoViewModel::class) {
                sheet.viewModelCreator = sheet.activityViewModel(viewModelClass)
            }
            // Renders four items in order: a title, a body naming the business, a contact button
            // and a go-back button, each with a fixed Epoxy id. Dimensions are converted with
            // dpToPx. A null businessName is formatted by String.format as the text null.
            sheet.renderCallback = { bottomSheet, epoxyController, _ ->
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("bo_bottom_sheet_text_line_1")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(R.string.business_onboarding_this_page_is_claimed),
                                FontType.SECTION_TITLE
                            )
                        )
                        .padding(
                            Spacing(
                                24.dpToPx(),
                                24.dpToPx(),
                                24.dpToPx()
                            )
                        )
                )
                epoxyController.add(
                    TextEpoxyModel_()
                        .id("bo_bottom_sheet_text_line_2")
                        .text(
                            buildText(
                                bottomSheet.requireContext(),
                                null,
                                bottomSheet.resources.getString(
                                    R.string.business_onboarding_this_page_has_already_been_claimed,
                                    businessName
                                ),
                                FontType.BODY
                            )
                        )
                        .padding(
                            Spacing(
                                24.dpToPx(),
                                16.dpToPx(),
                                24.dpToPx()
                            )
                        )
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("bo_contact_customer_service_button")
                        .fullWidth(true)
                        .text(
                            bottomSheet.resources
                                .getString(
                                    R.string.business_onboarding_contact
                                )
                        )
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.FILLED)
                        .size(Button.Size.LARGE)
                        .margin(
                            Spacing(
                                24.dpToPx(),
                                16.dpToPx(),
                                24.dpToPx()
                            )
                        )
                        .onClickListener(View.OnClickListener {
                            // Opens the contact link through the browser passed in, then closes
                            // the sheet.
                            browser.openContactLink()
                            bottomSheet.dismiss()
                        })
                )
                epoxyController.add(
                    ButtonEpoxyModel_()
                        .id("bo_cancel_button")
                        .fullWidth(true)
                        .text(bottomSheet.resources.getText(R.string.business_onboarding_go_back))
                        .type(Button.Type.BRAND)
                        .variant(Button.Variant.TEXT)
                        .size(Button.Size.LARGE)
                        .margin(
                            Spacing(
                                24.dpToPx(),
                                0,
                                16.dpToPx(),
                                24.dpToPx()
                            )
                        )
                        .onClickListener(View.OnClickListener {
                            // Only closes the sheet; the shared state is not changed.
                            bottomSheet.dismiss()
                        })
                )
            }
            // No dismiss callback is set, so closing the sheet by any path leaves the fragment and
            // its state untouched.
            sheet.dismissCallback = null
        }
    }
}
