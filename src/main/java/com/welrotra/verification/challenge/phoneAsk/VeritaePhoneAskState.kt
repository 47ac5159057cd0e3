/*
 * Holds the phone-entry screen's state: the chosen region, its dialing code, whether the country
 * list is showing, the selectable countries and the last validation result.
 */
package com.welrotra.verification.challenge.phoneAsk

import com.airbnb.mvrx.MvRxState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.nux.NuxCountry
import java.util.Locale

/**
 * Defaults take the device locale's region, so for "US" countryCode starts as "1"; isNumberValid
 * stays null until a number is checked.
 */
data class VeritaePhoneAskState(
    val selectedCountry: String = Locale.getDefault().country,
    val countryCode: String = PhoneNumberUtil.getInstance().getCountryCodeForRegion(selectedCountry).toString(),
    val showCountrySelector: Boolean = false,
    val countries: List<NuxCountry> = NuxCountry.activeCountries(),
    val isNumberValid: Boolean? = null,
    val neighborhoodName: String = "",
) : MvRxState
