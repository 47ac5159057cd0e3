/*
 * Provides the country and language picker ViewModel to code that injects it into a fragment. It
 * first provides a factory built on the repository, then fetches the ViewModel through the
 * fragment's ViewModelProvider.
 */
package com.welrotra.registration.dagger

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.welrotra.nux.repository.CountryLanguageRepository
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModelFactory

import dagger.Module
import dagger.Provides

@Module
abstract class CountryLanguageViewModule {

  companion object {

    @Provides
    fun countryLanguagePickerViewModelFactory(
      countryLanguageRepository: CountryLanguageRepository
    ): CountryLanguagePickerViewModelFactory =
      CountryLanguagePickerViewModelFactory(countryLanguageRepository)

    @Provides
    fun countryLanguageViewModel(
      fragment: Fragment,
      factory: CountryLanguagePickerViewModelFactory
    ): CountryLanguagePickerViewModel {
      // Scoping to the fragment returns the same ViewModel instance for the fragment's lifetime.
      // The factory only runs when no instance exists yet.
      return ViewModelProvider(
        fragment, factory
      ).get(CountryLanguagePickerViewModel::class.java)
    }
  }
}
