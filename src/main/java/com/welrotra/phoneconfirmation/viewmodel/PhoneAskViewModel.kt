/*
 * Holds the phone-entry screen's state (selected region, its dialing code and whether the country
 * picker is open) and checks what the user types. Construction seeds the region from the stored
 * user context, and the picker methods replace it later. Validation strips separators and parses
 * against the selected region, then retries with the leading dialing code turned into '+'. On
 * success it hands an E.164 number to the passed confirmation view model as a "SUBMIT_PHONE"
 * challenge and records the outcome in isNumberValid. formatPhoneNumber works the other way,
 * splitting an international number into region and national digits.
 */
package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.phoneconfirmation.model.ParsedPhoneNumber
import com.welrotra.store.ContentStore

class PhoneAskViewModel(
    initialState: PhoneAskState,
    private val contentStore: ContentStore,
    private val tracking: Tracking
) : MvRxViewModel<PhoneAskState>(initialState) {

  init {
    // Runs during construction so validation has a region and dialing code to read; when the user
    // context or its country is null, the initial state's values stay unchanged.
    setCountry()
  }

  fun validatePhoneNumber(
    number: String,
    phoneConfirmationViewModel: PhoneConfirmationViewModel
  ) {
    withState {
      logger.m("phone_confirmation_ask_phone_number_validation_attempt")
      val phoneUtil = PhoneNumberUtil.getInstance()
      val sanitizedNumber = sanitizePhoneNumber(number)
      // After sanitising, input of zero or one character skips parsing entirely and counts as
      // invalid.
      val isValid = if (sanitizedNumber.length > 1) {
        try {
        // The first parse handles numbers entered in the selected country's format or with a
        // leading '+' and country code.
        val nationalNumber = phoneUtil.parse(
            sanitizedNumber, it.selectedCountry)
        if (phoneUtil.isValidNumber(nationalNumber)) {
          logger.m("phone_confirmation_ask_phone_number_validation_success")
          tracking.trackAction(
              StaticTrackingAction.PHONE_CONFIRMATION_ASK_PHONE_NUMBER_VALIDATION_SUCCESS.eventName)
          val e164PhoneNumber =
            phoneUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
          phoneConfirmationViewModel.submitChallenge(
              "SUBMIT_PHONE",
              createPayload(e164PhoneNumber, it.selectedCountry))
          true
        } else {
          // Otherwise the user may have typed the country code without a leading '+', so a
          // country code at the start is replaced with a '+' and the number is parsed again.
          val parsedNumber = phoneUtil.parse(
              sanitizedNumber.replaceFirst(
                  Regex("^" + Regex.escape(it.countryCode)),
                  "+"
              ),
              it.selectedCountry)
          if (phoneUtil.isValidNumber(parsedNumber)) {
            logger.m("phone_confirmation_ask_phone_number_validation_reformat_success")
            tracking.trackAction(
                StaticTrackingAction.PHONE_NUMBER_VALIDATION_REFORMAT_SUCCESS.eventName)
            val e164PhoneNumber =
              phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
            phoneConfirmationViewModel.submitChallenge(
                "SUBMIT_PHONE",
                createPayload(e164PhoneNumber, it.selectedCountry))
            true
          } else {
            logger.m("phone_confirmation_ask_phone_number_validation_error")
            phoneConfirmationViewModel.trackAction(
                StaticTrackingAction.PHONE_CONFIRMATION_ASK_PHONE_NUMBER_VALIDATION_ERROR)
            false
          }
        }
        } catch (e: NumberParseException) {
          logger.m("phone_confirmation_ask_phone_number_validation_error")
          phoneConfirmationViewModel.trackAction(
              StaticTrackingAction.PHONE_CONFIRMATION_ASK_PHONE_NUMBER_VALIDATION_ERROR)
          false
        }
      } else {
        false
      }
      // isNumberValid ends up true only on a path that has already called submitChallenge. Short
      // input, a parse exception or two invalid parses all leave it false.
      setState { copy(isNumberValid = isValid) }
    }
  }

  fun formatPhoneNumber(number: String): ParsedPhoneNumber? {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
      // With no default region, only numbers written in international form with a leading '+' can
      // parse; other input throws NumberParseException and yields null.
      val parsedNumber = phoneUtil.parse(number, "")
      if (phoneUtil.isValidNumber(parsedNumber)) {
        val input = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        // The NATIONAL format can contain spaces and punctuation, so only its digits are kept.
        val formattedNumber = input.replace("[^0-9]".toRegex(), "")
        // Maps the numeric calling code back to a region, for example 44 to "GB".
        val countryCode = phoneUtil.getRegionCodeForCountryCode(parsedNumber.countryCode)
        ParsedPhoneNumber(countryCode, formattedNumber)
      } else {
        null
      }
    } catch (e: NumberParseException) {
      logger.e(
          throwable = e,
          message = "Error trying to format phone number in phone confirmation: $number")
      null
    }
  }

  private fun sanitizePhoneNumber(number: String): String {
    // Only whitespace, parentheses and hyphens are removed, so a leading '+' survives and still
    // reaches the parser.
    return number.replace("[\\s()-]".toRegex(), "")
  }

  /**
   * Callers pass the region code (selectedCountry) as countryCode, not the numeric dialing code.
   */
  private fun createPayload(phoneNumber: String, countryCode: String): Map<String, String> {
    return mapOf(
        "phoneNumber" to phoneNumber,
        "countryCode" to countryCode
    )
  }

  private fun setCountry() {
    contentStore.userContext
        ?.country
        ?.let { country ->
          val countryCode = PhoneNumberUtil.getInstance()
              .getCountryCodeForRegion(country)
              .toString()
          setState {
            copy(selectedCountry = country, countryCode = countryCode)
          }
        }
  }

  fun updateSelectedCountry(country: String) {
    setState {
      val countryCode = PhoneNumberUtil.getInstance()
          .getCountryCodeForRegion(country)
          .toString()
      copy(
          selectedCountry = country,
          countryCode = countryCode,
          showCountrySelector = false,
      )
    }
  }

  /**
   * Unlike the overload above, this one stores the caller's dialing code as given instead of
   * deriving it from the region.
   */
  fun updateSelectedCountry(country: String, countryCode: String) {
    setState {
      copy(
          selectedCountry = country,
          countryCode = countryCode,
          showCountrySelector = false,
      )
    }
  }

  fun showCountrySelector() {
    setState {
      copy(showCountrySelector = true)
    }
  }

  fun showPhoneEntry() {
    setState {
      copy(showCountrySelector = false)
    }
  }

  companion object : MvRxViewModelFactory<PhoneAskViewModel, PhoneAskState> {
    override fun create(
      viewModelContext: ViewModelContext,
      state: PhoneAskState
    ): PhoneAskViewModel {
      // Both dependencies come from the global injector; viewModelContext is not used.
      val injector = CoreInjectorProvider.injector()
      return PhoneAskViewModel(
          state,
          injector.contentStore(),
          injector.tracking()
      )
    }
  }
}
