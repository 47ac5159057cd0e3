/*
 * Builds the text-message option row. It shows a title, the masked number as subtitle, and one
 * button that asks the shared verification view model to send a text message. The button shows a
 * spinner with no label while the text request is loading or navigation is loading. The call row
 * checks only its own request flag. Its state is the snapshot passed in when the row was created.
 */
package com.example.businessonboarding.fragment

import com.example.businessonboarding.R
import com.example.businessonboarding.viewmodel.CreatePageVerificationState
import com.welrotra.blocks.buttons.Button
import com.welrotra.blocks.buttons.ButtonEpoxyModel_
import com.welrotra.blocks.rows.EpoxyRowBuilder
import com.airbnb.mvrx.Loading

internal class VerificationTextRowBuilder(
    private val fragment: CreatePageChooseVerificationOptionFragment,
    private val phoneNumber: String,
    private val state: CreatePageVerificationState,
) : (EpoxyRowBuilder) -> Unit {
    override fun invoke(row: EpoxyRowBuilder) {
        row.id("bo_verification_text_row")
        row.rowTitle(fragment.resources.getString(R.string.business_onboarding_text_message))
        row.subtitle(phoneNumber)
        // Only the button reacts to taps, not the whole row.
        row.entireRowTappable(false)

        row.add(
            ButtonEpoxyModel_().apply {
                id("bo_verification_text_button")
                onClickListener { _ -> fragment.createPageVerificationViewModel.onTextVerificationOptionClick() }
                // Loading covers both the send request and the navigation that follows it.
                loading(state.sendTextMessageRequest is Loading || state.navigationLoading)
                variant(Button.Variant.FILLED)
                type(Button.Type.ACCENT)
                text(
                    if (state.sendTextMessageRequest is Loading || state.navigationLoading) {
                        null
                    } else {
                        fragment.resources.getString(R.string.business_onboarding_text)
                    },
                )
            },
        )
    }
}
