/*
 * Supplies a CountryLanguagePickerViewModelFactory to Dagger by taking a CountryLanguageRepository
 * from its provider and passing it to the module companion's countryLanguagePickerViewModelFactory
 * method. The instance path goes through get(). The static create() and
 * countryLanguagePickerViewModelFactory() build the factory object or the value directly.
 */
package com.welrotra.registration.dagger;

import com.welrotra.nux.repository.CountryLanguageRepository;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryLanguageViewModule_Companion_CountryLanguagePickerViewModelFactoryFactory implements Factory<CountryLanguagePickerViewModelFactory> {
  private final Provider<CountryLanguageRepository> countryLanguageRepositoryProvider;

  public CountryLanguageViewModule_Companion_CountryLanguagePickerViewModelFactoryFactory(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    this.countryLanguageRepositoryProvider = countryLanguageRepositoryProvider;
  }

  @Override
  public CountryLanguagePickerViewModelFactory get() {
    // The repository provider is only consulted when get() runs, not when this object is built.
    return countryLanguagePickerViewModelFactory(countryLanguageRepositoryProvider.get());
  }

  public static CountryLanguageViewModule_Companion_CountryLanguagePickerViewModelFactoryFactory create(
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    return new CountryLanguageViewModule_Companion_CountryLanguagePickerViewModelFactoryFactory(countryLanguageRepositoryProvider);
  }

  public static CountryLanguagePickerViewModelFactory countryLanguagePickerViewModelFactory(
      CountryLanguageRepository countryLanguageRepository) {
    // If the companion's method returns null, this throws instead of handing null into the graph.
    return Preconditions.checkNotNullFromProvides(CountryLanguageViewModule.Companion.countryLanguagePickerViewModelFactory(countryLanguageRepository));
  }
}
