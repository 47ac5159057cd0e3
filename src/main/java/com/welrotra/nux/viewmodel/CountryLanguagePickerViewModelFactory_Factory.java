/*
 * Builds CountryLanguagePickerViewModelFactory objects for Dagger. get() asks the injected
 * Provider for a CountryLanguageRepository and passes it to the static newInstance(), which calls
 * the constructor. create() wraps a Provider in this factory so the object graph can use it.
 * Callers that already hold a repository can call newInstance() directly, and because get() goes
 * through the same method, both paths build the object the same way.
 */
package com.welrotra.nux.viewmodel;

import com.welrotra.nux.repository.CountryLanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLanguagePickerViewModelFactory_Factory implements Factory<CountryLanguagePickerViewModelFactory> {
  private final Provider<CountryLanguageRepository> countryLanguageRepositoryProvider;

  public CountryLanguagePickerViewModelFactory_Factory(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    this.countryLanguageRepositoryProvider = countryLanguageRepositoryProvider;
  }

  @Override
  public CountryLanguagePickerViewModelFactory get() {
    return newInstance(countryLanguageRepositoryProvider.get());
  }

  public static CountryLanguagePickerViewModelFactory_Factory create(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    return new CountryLanguagePickerViewModelFactory_Factory(countryLanguageRepositoryProvider);
  }

  public static CountryLanguagePickerViewModelFactory newInstance(
      CountryLanguageRepository countryLanguageRepository) {
    return new CountryLanguagePickerViewModelFactory(countryLanguageRepository);
  }
}
