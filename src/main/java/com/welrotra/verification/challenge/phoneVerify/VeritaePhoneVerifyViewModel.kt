/*
 * Holds the state for the phone verification challenge and gives the screen helpers to format a
 * phone number, record whether the entered code is valid, and wrap a code in a submit payload; the
 * companion factory builds the view model from the MvRx state it is given.
 */
package com.welrotra.verification.challenge.phoneVerify

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.verification.dagger.VerificationComponent

class VeritaePhoneVerifyViewModel(
    initialState: VeritaePhoneVerifyState
) : MvRxViewModel<VeritaePhoneVerifyState>(initialState) {

    /**
     * The default region is empty, so the input must carry a leading + and country code, or parse
     * throws; for example "+14155552671" formats to "+1 415-555-2671".
     */
    fun formatPhoneNumber(number: String): String {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        val phoneNumber: PhoneNumber = phoneUtil.parse(number, "")

        return phoneUtil.format(phoneNumber, PhoneNumberFormat.INTERNATIONAL)
    }

    fun updateCodeValidity(value: Boolean) {
        setState { copy(isCodeValid = value) }
    }

    fun createPayload(code: String): Map<String, String> {
        return mapOf("code" to code)
    }

    companion object : MvRxViewModelFactory<VeritaePhoneVerifyViewModel, VeritaePhoneVerifyState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: VeritaePhoneVerifyState
        ): VeritaePhoneVerifyViewModel? {
            VerificationComponent.injector()
            return VeritaePhoneVerifyViewModel(state)
        }
        /**
         * The postcard fragment compares the challenge response error against this value to decide
         * whether to show the error text.
         */
        const val INVALID_CODE_ERROR = "invalid_code"
    }
}
