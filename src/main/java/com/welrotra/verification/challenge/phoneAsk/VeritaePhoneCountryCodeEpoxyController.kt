/*
 * Builds the country-picker list with one row for each entry in state.countries. Each row shows
 * the country's localised name, dialing code and flag. The row that matches selectedCountry is
 * marked as selected, and tapping a row passes that country and its code to the view model.
 */
package com.welrotra.verification.challenge.phoneAsk

import com.airbnb.epoxy.Typed2EpoxyController
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.nux.getFlagId
import com.welrotra.nux.getNameId

class VeritaePhoneCountryCodeEpoxyController(
    private val resourceFetcher: ResourceFetcher,
) : Typed2EpoxyController<VeritaePhoneAskState, VeritaePhoneAskViewModel>() {
    override fun buildModels(state: VeritaePhoneAskState, viewModel: VeritaePhoneAskViewModel) {
        val phoneUtil = PhoneNumberUtil.getInstance()

        for (country in state.countries) {
            VeritaePhoneCountryCodeEpoxyModel_()
                .apply {
                    val countryText = resourceFetcher.getString(country.getNameId())
                    val countryCode = phoneUtil.getCountryCodeForRegion(country.code)
                    // The name resource id serves as the model id, so each country needs a
                    // distinct one.
                    id(country.getNameId())
                    // Produces text like "Name (+44)"; a region that libphonenumber doesn't
                    // recognise shows +0.
                    countryText("$countryText (+$countryCode)")
                    countryFlagResId(country.getFlagId())
                    selected(state.selectedCountry == country.code)
                    clickListener { _ ->
                        viewModel.updateSelectedCountry(country = country.name, countryCode = countryCode.toString())
                    }
                }
                .also { add(it) }
        }
    }
}
