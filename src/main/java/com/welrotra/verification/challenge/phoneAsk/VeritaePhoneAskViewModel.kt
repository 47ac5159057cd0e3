/*
 * Drives the phone challenge screen. On creation it fills in the neighborhood name, and, when the
 * user context has a country, also the region and dialing code. Validation strips formatting and
 * parses the number against the selected region. It records the result in isNumberValid and
 * submits the E.164 form to the given VerificationViewModel only when the number is valid. The
 * other methods switch between the country list and phone entry and record a picked country.
 */
package com.welrotra.verification.challenge.phoneAsk

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.store.ContentStore
import com.welrotra.verification.VerificationViewModel

class VeritaePhoneAskViewModel(
    initialState: VeritaePhoneAskState,
    private val contentStore: ContentStore,
    private val appConfigurationStore: AppConfigurationStore,
) : MvRxViewModel<VeritaePhoneAskState>(initialState) {
    init {
        // Runs once per instance, replacing the locale-based defaults from the state constructor.
        setNeighborhoodAndCountry()
    }

    fun validatePhoneNumber(
        number: String,
        verificationViewModel: VerificationViewModel,
    ) {
        withState {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val formatted = try {
                // The selected region is only a default; a number beginning with + carries its own
                // country code.
                phoneUtil.parse(sanitizePhoneNumber(number), it.selectedCountry)
            } catch (e: NumberParseException) {
                // Unparseable input marks the number invalid and returns without submitting
                // anything.
                setState { copy(isNumberValid = false) }
                return@withState
            }
            // isValidNumber checks the number's length and prefix against its region's known
            // patterns.
            val isValidMobile = phoneUtil.isValidNumber(formatted)
            setState { copy(isNumberValid = isValidMobile) }
            if (isValidMobile) {
                // E.164 is "+", then the country code, then the national digits, e.g.
                // "+15551234567".
                val e164Number = phoneUtil.format(formatted, PhoneNumberUtil.PhoneNumberFormat.E164)
                verificationViewModel.submitChallenge(
                    createPayload(e164Number),
                )
            }
        }
    }

    /**
     * Removes whitespace, parentheses and hyphens, so "(555) 123-4567" becomes "5551234567"; a
     * leading + is kept.
     */
    private fun sanitizePhoneNumber(number: String): String =
        number.replace(regex = "[\\s()-]".toRegex(), replacement = "")

    private fun createPayload(phoneNumber: String): Map<String, String> {
        return mapOf("phone_number" to phoneNumber)
    }

    private fun setNeighborhoodAndCountry() {
        // Needs a current session with a neighborhood name; without one, initialisation throws.
        val neighborhoodName = contentStore.currentUserSession!!.neighborhoodName!!
        val country = contentStore.userContext?.country

        // Without a user-context country, the locale-based defaults stay in place.
        if (country != null) {
            val countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(country).toString()
            setState { copy(selectedCountry = country, countryCode = countryCode, neighborhoodName = neighborhoodName) }
        } else {
            setState { copy(neighborhoodName = neighborhoodName) }
        }
    }

    fun shouldShowSubtext(): Boolean {
        return appConfigurationStore.isVeritaePhoneAskSubtextEnabled()
    }

    /**
     * Picking a country also closes the selector, which returns the screen to phone entry.
     */
    fun updateSelectedCountry(country: String, countryCode: String) {
        setState {
            copy(selectedCountry = country, countryCode = countryCode, showCountrySelector = false)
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

    /**
     * MvRx calls create to build the view model, passing in the stores from the core injector.
     */
    companion object : MvRxViewModelFactory<VeritaePhoneAskViewModel, VeritaePhoneAskState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: VeritaePhoneAskState,
        ): VeritaePhoneAskViewModel? {
            val injector = CoreInjectorProvider.injector()
            return VeritaePhoneAskViewModel(
                state,
                injector.contentStore(),
                injector.appConfigStore(),
            )
        }
    }
}
