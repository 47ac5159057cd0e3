package com.welrotra.phoneconfirmation.viewmodel

import com.airbnb.mvrx.MvRxState
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.nux.NuxCountry

import java.util.Locale

/**
 * The state of the phone number ask screen.
 *
 * @property selectedCountry The selected country, defaulting to the [Locale] default country.
 * @property countryCode The calling code of the selected country.
 * @property showCountrySelector Indicates whether the country picker should be shown.
 * @property countries A list of supported countries.
 * @property isNumberValid The outcome of the phone number validation.
 */
data class PhoneAskState(
  val selectedCountry: String = Locale.getDefault().country,
  val countryCode: String = PhoneNumberUtil.getInstance().getCountryCodeForRegion(selectedCountry).toString(),
  val showCountrySelector: Boolean = false,
  val countries: List<NuxCountry> = NuxCountry.activeCountries(),
  val isNumberValid: Boolean? = null
) : MvRxState
