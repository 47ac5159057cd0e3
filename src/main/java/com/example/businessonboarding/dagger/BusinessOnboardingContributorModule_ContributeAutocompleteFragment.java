/*
 * Declares how AutocompleteFragment is injected: a subcomponent that is an AndroidInjector for the
 * fragment, a Factory that builds it, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.AutocompleteFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeAutocompleteFragment {
  private BusinessOnboardingContributorModule_ContributeAutocompleteFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteFragmentSubcomponent.Factory builder);

  public interface AutocompleteFragmentSubcomponent extends AndroidInjector<AutocompleteFragment> {
    interface Factory extends AndroidInjector.Factory<AutocompleteFragment> { }
  }
}
