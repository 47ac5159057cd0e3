/*
 * Produces a CountryLanguagePickerViewModel from a Fragment and a
 * CountryLanguagePickerViewModelFactory, each held as a Provider. Both are passed to the module
 * companion's countryLanguageViewModel method. The static create() and countryLanguageViewModel()
 * give the same wiring without going through an instance.
 */
package com.welrotra.registration.dagger;

import androidx.fragment.app.Fragment;

import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory implements Factory<CountryLanguagePickerViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CountryLanguagePickerViewModelFactory> factoryProvider;

  public CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<CountryLanguagePickerViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CountryLanguagePickerViewModel get() {
    // Each get() resolves the fragment provider first, then the factory provider, and passes them
    // to the companion method in that order.
    return countryLanguageViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CountryLanguagePickerViewModelFactory> factoryProvider) {
    return new CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CountryLanguagePickerViewModel countryLanguageViewModel(Fragment fragment,
      CountryLanguagePickerViewModelFactory factory) {
    // A null result from the companion method throws here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CountryLanguageViewModule.Companion.countryLanguageViewModel(fragment, factory));
  }
}
