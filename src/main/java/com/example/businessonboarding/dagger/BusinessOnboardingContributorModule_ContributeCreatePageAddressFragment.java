/*
 * Declares how CreatePageAddressFragment is injected: a subcomponent that is an AndroidInjector
 * for the fragment, its Factory, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageAddressFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment {
  /**
   * The private constructor stops any outside class from extending this one.
   */
  private BusinessOnboardingContributorModule_ContributeCreatePageAddressFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageAddressFragmentSubcomponent.Factory builder);

  public interface CreatePageAddressFragmentSubcomponent extends AndroidInjector<CreatePageAddressFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageAddressFragment> { }
  }
}
