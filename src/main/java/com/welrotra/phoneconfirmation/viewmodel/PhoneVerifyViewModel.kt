/*
 * Holds phone-verification state and helpers: it builds the code payload, records whether the
 * entered code was valid, and formats numbers internationally, with the companion factory building
 * the viewmodel from a given state.
 */
package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.phoneconfirmation.dagger.PhoneConfirmationComponent

/**
 * Viewmodel for Phone Confirmation flow.
 */
class PhoneVerifyViewModel(
  initialState: PhoneVerifyState
) : MvRxViewModel<PhoneVerifyState>(initialState) {

  /**
   * Puts the code under the single key phoneCode, so "1234" becomes {phoneCode=1234}.
   */
  fun createPayload(code: String): Map<String, String> {
    return mapOf(Pair("phoneCode", code))
  }

  /**
   * Passing null resets validity to unknown.
   */
  fun updateCodeValidity(value: Boolean?) {
    setState { copy(isCodeValid = value) }
  }

  fun formatPhoneNumber(number: String): String {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // With an empty region the number must begin with + and a country code, or parse throws
    // NumberParseException.
    val phoneNumberObject: Phonenumber.PhoneNumber = phoneUtil.parse(number, "")

    // For example, "+14155552671" becomes "+1 415-555-2671".
    return phoneUtil.format(phoneNumberObject, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
  }

  companion object : MvRxViewModelFactory<PhoneVerifyViewModel, PhoneVerifyState> {

    const val INVALID_CODE_ERROR = "invalid_code"

    override fun create(
      viewModelContext: ViewModelContext,
      state: PhoneVerifyState
    ): PhoneVerifyViewModel {
      PhoneConfirmationComponent.injector()
      return PhoneVerifyViewModel(state)
    }
  }
}
