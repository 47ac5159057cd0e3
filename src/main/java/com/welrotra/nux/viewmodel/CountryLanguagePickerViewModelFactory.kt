/*
 * Builds CountryLanguagePickerViewModel with the injected repository for ViewModelProvider.
 */
package com.welrotra.nux.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welrotra.nux.repository.CountryLanguageRepository

class CountryLanguagePickerViewModelFactory constructor(
  private val countryLanguageRepository: CountryLanguageRepository
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * Ignores modelClass; the unchecked cast holds only when the picker model class is requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return CountryLanguagePickerViewModel(countryLanguageRepository) as T
  }
}
