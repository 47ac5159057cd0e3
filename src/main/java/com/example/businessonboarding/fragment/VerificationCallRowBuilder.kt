/*
 * Builds the phone-call option row. It shows a title and the masked number as subtitle, and adds
 * one button that asks the shared verification view model to start phone verification. While
 * sendPhoneCallRequestLoading is true, the button shows a spinner with no label. The state is the
 * snapshot passed in when the row was created, so the row reflects that snapshot only.
 */
package com.example.businessonboarding.fragment

import com.example.businessonboarding.R
import com.example.businessonboarding.viewmodel.CreatePageVerificationState
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.EpoxyRowBuilder

internal class VerificationCallRowBuilder(
    private val fragment: CreatePageChooseVerificationOptionFragment,
    private val phoneNumber: String,
    private val state: CreatePageVerificationState,
) :
    (EpoxyRowBuilder) -> Unit {
    override fun invoke(row: EpoxyRowBuilder) {
        row.id("bo_verification_call_row")
        row.rowTitle(fragment.resources.getString(R.string.business_onboarding_phone_call))
        // Only the button reacts to taps, not the whole row.
        row.entireRowTappable(false)
        val subtitle = phoneNumber

        row.add(
            ButtonEpoxyModel_().apply {
                id("bo_verification_call_button")
                row.subtitle(subtitle)

                onClickListener { _ ->
                    fragment.createPageVerificationViewModel.onPhoneVerificationOptionClick()
                }
                loading(state.sendPhoneCallRequestLoading)
                variant(Button.Variant.FILLED)
                type(Button.Type.ACCENT)
                text(
                    if (state.sendPhoneCallRequestLoading) {
                        null
                    } else {
                        fragment.resources.getString(R.string.business_onboarding_call)
                    },
                )
            },
        )
    }
}
