/*
 * Dagger factory that yields a CountryLanguagePickerViewModel by handing a Fragment and a
 * CountryLanguagePickerViewModelFactory to a method on CountryLanguageViewModule's companion
 * object. get() resolves both providers on every call and goes through the static
 * countryLanguageViewModel helper. How the view model is tied to the fragment is therefore decided
 * entirely by that companion method.
 */
package com.welrotra.lobby.dagger;

import androidx.fragment.app.Fragment;

import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModelFactory;
import com.welrotra.registration.dagger.CountryLanguageViewModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // The fragment is resolved before the factory, and both are fetched fresh from their providers
    // each time.
    return countryLanguageViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CountryLanguagePickerViewModelFactory> factoryProvider) {
    return new CountryLanguageViewModule_Companion_CountryLanguageViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CountryLanguagePickerViewModel countryLanguageViewModel(Fragment fragment,
      CountryLanguagePickerViewModelFactory factory) {
    // Companion is the static field holding the module's Kotlin companion object. A null result
    // from its method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(CountryLanguageViewModule.Companion.countryLanguageViewModel(fragment, factory));
  }
}
