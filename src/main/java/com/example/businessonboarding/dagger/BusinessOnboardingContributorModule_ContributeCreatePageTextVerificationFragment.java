/*
 * Declares how CreatePageTextVerificationFragment is injected: a subcomponent that is an
 * AndroidInjector for the fragment, its Factory, and an abstract method taking that Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageTextVerificationFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment {
  /**
   * The private constructor stops any outside class from extending this one.
   */
  private BusinessOnboardingContributorModule_ContributeCreatePageTextVerificationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageTextVerificationFragmentSubcomponent.Factory builder);

  public interface CreatePageTextVerificationFragmentSubcomponent extends AndroidInjector<CreatePageTextVerificationFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageTextVerificationFragment> { }
  }
}
