/*
 * Supplies CountryLanguagePickerViewModel objects to Dagger. It pulls a CountryLanguageRepository
 * from the injected Provider and hands it to the view model's constructor through the static
 * newInstance().
 */
package com.welrotra.nux.viewmodel;

import com.welrotra.nux.repository.CountryLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLanguagePickerViewModel_Factory implements Factory<CountryLanguagePickerViewModel> {
  private final Provider<CountryLanguageRepository> countryLanguageRepositoryProvider;

  public CountryLanguagePickerViewModel_Factory(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    this.countryLanguageRepositoryProvider = countryLanguageRepositoryProvider;
  }

  @Override
  public CountryLanguagePickerViewModel get() {
    // Nothing is cached here: each get() asks the provider again and builds a new view model, so
    // any sharing comes from the provider passed to create().
    return newInstance(countryLanguageRepositoryProvider.get());
  }

  public static CountryLanguagePickerViewModel_Factory create(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    return new CountryLanguagePickerViewModel_Factory(countryLanguageRepositoryProvider);
  }

  public static CountryLanguagePickerViewModel newInstance(
      CountryLanguageRepository countryLanguageRepository) {
    return new CountryLanguagePickerViewModel(countryLanguageRepository);
  }
}
