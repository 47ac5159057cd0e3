/*
 * Builds the contents of the "verify later" bottom sheet from one verification state snapshot each
 * time the sheet renders. It adds a title, a body line and two buttons. "Verify later" calls
 * onVerifyLater and shows a spinner with no label while the deferral request or navigation is
 * loading. "Verify now" only closes the sheet. After adding the models it acts on state flags: a
 * pending review step closes the sheet and navigates there, and the hide flag closes the sheet and
 * clears itself.
 */
package com.example.businessonboarding.fragment

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.example.businessonboarding.R
import com.example.businessonboarding.repository.metablocks.BusinessOnboardingSteps
import com.example.businessonboarding.repository.metablocks.NavigationHelper
import com.example.businessonboarding.viewmodel.CreatePageVerificationState
import com.example.businessonboarding.viewmodel.CreatePageVerificationViewModel
import com.welrotra.blocks.bottomsheet.BaseMvRxBottomSheet
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.buttonEpoxyModel
import com.welrotra.blocks.spacing.Spacing
import com.welrotra.blocks.text.buildText
import com.welrotra.blocks.text.textEpoxyModel
import com.welrotra.core.extension.view.dpToPx
import com.welrotra.styledText.FontType

internal class DeferralSheetContent(
    private val epoxyController: EpoxyController,
    private val sheet: BaseMvRxBottomSheet,
    private val vm: CreatePageVerificationViewModel,
) : (CreatePageVerificationState) -> Unit {
    override fun invoke(state: CreatePageVerificationState) {
        epoxyController.apply {
            textEpoxyModel {
                // Fixed ids let Epoxy match each model across re-renders.
                id("bo text line 1")
                text(buildText(sheet.requireContext(), null, sheet.resources.getString(R.string.business_onboarding_are_you_sure), FontType.SECTION_TITLE))
                padding(
                    Spacing(
                        24.dpToPx(),
                        16.dpToPx(),
                        24.dpToPx(),
                    ),
                )
            }
            textEpoxyModel {
                id("bo text line 2")
                text(buildText(sheet.requireContext(), null, sheet.resources.getString(R.string.business_onboarding_verified_businesses_get), FontType.BODY))
                padding(
                    Spacing(
                        24.dpToPx(),
                        16.dpToPx(),
                        24.dpToPx(),
                    ),
                )
            }
            buttonEpoxyModel {
                id("bo verify later button")
                fullWidth(true)
                // While loading the label is null, so only the spinner shows.
                text(
                    if (state.deferredVerificationRequest is Loading || state.navigationLoading) {
                        null
                    } else {
                        sheet.resources.getText(R.string.business_onboarding_verify_later)
                    },
                )
                type(Button.Type.BRAND)
                loading(state.deferredVerificationRequest is Loading || state.navigationLoading)
                variant(Button.Variant.FILLED)
                size(Button.Size.LARGE)
                margin(
                    Spacing(
                        16.dpToPx(),
                        16.dpToPx(),
                        16.dpToPx(),
                    ),
                )
                // The view model handles the deferral; the sheet reacts later through the state
                // flags checked below.
                onClickListener { _ -> vm.onVerifyLater() }
            }
            buttonEpoxyModel {
                id("bo verify now button")
                fullWidth(true)
                text(sheet.resources.getText(R.string.business_onboarding_verify_now))
                type(Button.Type.BRAND)
                variant(Button.Variant.TEXT)
                size(Button.Size.LARGE)
                margin(
                    Spacing(
                        24.dpToPx(),
                        0,
                        16.dpToPx(),
                        24.dpToPx(),
                    ),
                )
                // Closes the sheet only, leaving the user on the option screen to pick text or
                // call.
                onClickListener { _ -> sheet.dismiss() }
            }

            // Navigate to the business information review step
            if (state.navigation == BusinessOnboardingSteps.BUSINESS_INFORMATION_REVIEW) {
                sheet.dismiss()

                // Navigation goes through the sheet's own parent fragment manager.
                NavigationHelper.navigateToStep(
                    BusinessOnboardingSteps.BUSINESS_INFORMATION_REVIEW,
                    sheet.parentFragmentManager,
                )
            }

            // Dismiss sheet when the state asks for it
            if (state.hideDeferralBottomSheet) {
                sheet.dismiss()
                // The flag is cleared so the next render does not dismiss again.
                vm.resetHideDeferralBottomSheet()
            }
        }
    }
}
