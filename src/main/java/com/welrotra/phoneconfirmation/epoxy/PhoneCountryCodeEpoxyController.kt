/*
 * Renders the country list of the phone-ask screen, one row per country in the state. Each row
 * shows the name with its dialing prefix, the flag and a selection mark, and passes taps to the
 * view model. Models are rebuilt from the state and the view model each time data is set.
 */
package com.welrotra.phoneconfirmation.epoxy

import android.view.View

import com.airbnb.epoxy.Typed2EpoxyController
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.nux.flagId
import com.welrotra.nux.nameId
import com.welrotra.phoneconfirmation.viewmodel.PhoneAskState
import com.welrotra.phoneconfirmation.viewmodel.PhoneAskViewModel

class PhoneCountryCodeEpoxyController(private val resourceFetcher: ResourceFetcher) : Typed2EpoxyController<PhoneAskState, PhoneAskViewModel>() {

    override fun buildModels(state: PhoneAskState, viewModel: PhoneAskViewModel) {
        // Fetched once per build, outside the loop.
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        state.countries.forEach { country ->
            phoneCountryCode {
                val countryName = resourceFetcher.getString(country.nameId)
                // libphonenumber maps a region code to its dialing code; for example, "US" gives
                // 1, producing a label like "Name (+1)". Unknown regions give 0.
                val countryCode = phoneUtil.getCountryCodeForRegion(country.code)

                // The name resource id serves as the stable row id, so countries must not share
                // one.
                id(country.nameId)
                countryText("$countryName (+${countryCode})")
                countryFlagResId(country.flagId)
                // The row is marked when the state's selectedCountry equals this country's code.
                selected(state.selectedCountry == country.code)
                // The dialing code is sent as plain digits, for example "1", without the plus
                // sign.
                clickListener(View.OnClickListener { viewModel.updateSelectedCountry(country.name, countryCode.toString()) })
            }
        }
    }
}
