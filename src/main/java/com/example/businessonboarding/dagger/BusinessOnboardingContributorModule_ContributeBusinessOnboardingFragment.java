/*
 * Declares how BusinessOnboardingFragment is injected: a subcomponent that is an AndroidInjector
 * for the fragment, its Factory, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.BusinessOnboardingFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment {
  /**
   * The private constructor stops any outside class from extending this one.
   */
  private BusinessOnboardingContributorModule_ContributeBusinessOnboardingFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessOnboardingFragmentSubcomponent.Factory builder);

  public interface BusinessOnboardingFragmentSubcomponent extends AndroidInjector<BusinessOnboardingFragment> {
    interface Factory extends AndroidInjector.Factory<BusinessOnboardingFragment> { }
  }
}
