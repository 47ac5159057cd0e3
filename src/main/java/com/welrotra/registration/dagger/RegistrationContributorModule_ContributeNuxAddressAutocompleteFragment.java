/*
 * Dagger Android contribution for NuxAddressAutocompleteFragment. The factory of its injector
 * subcomponent is bound as an AndroidInjector.Factory, so injecting the fragment builds this
 * subcomponent. The private constructor stops the class from being instantiated.
 */
package com.welrotra.registration.dagger;

import com.welrotra.registration.fragment.NuxAddressAutocompleteFragment;

import dagger.android.AndroidInjector;

public abstract class RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment {
  private RegistrationContributorModule_ContributeNuxAddressAutocompleteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NuxAddressAutocompleteFragmentSubcomponent.Factory builder);

  public interface NuxAddressAutocompleteFragmentSubcomponent extends AndroidInjector<NuxAddressAutocompleteFragment> {
    interface Factory extends AndroidInjector.Factory<NuxAddressAutocompleteFragment> { }
  }
}
