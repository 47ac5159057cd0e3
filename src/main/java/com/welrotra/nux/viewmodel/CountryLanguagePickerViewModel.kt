package com.welrotra.nux.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welrotra.nux.NuxCountry
import com.welrotra.nux.repository.CountryLanguageRepository

/**
 * State of the sign-up country picker: the country chosen and whether the picker or the address
 * form shows.
 */
class CountryLanguagePickerViewModel(
  private val countryLanguageRepository: CountryLanguageRepository
) : ViewModel() {

  val selectedNuxCountry = MutableLiveData<NuxCountry>()

  private val countrySelectorShown = MutableLiveData(false)

  val showCountrySelector: LiveData<Boolean>
    get() = countrySelectorShown

  val availableCountries: List<NuxCountry>
    get() = countryLanguageRepository.availableCountries

  fun showCountrySelector() {
    countrySelectorShown.value = true
  }

  fun showAddressEntry() {
    countrySelectorShown.value = false
  }

  /**
   * Picking a country closes the picker and returns to the address form.
   */
  fun updateSelectedCountry(country: NuxCountry) {
    selectedNuxCountry.value = country
    showAddressEntry()
  }
}
