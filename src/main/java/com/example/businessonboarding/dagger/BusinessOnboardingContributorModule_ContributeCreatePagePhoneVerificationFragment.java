/*
 * Declares how CreatePagePhoneVerificationFragment is injected: a subcomponent that is an
 * AndroidInjector for the fragment, its Factory, and an abstract method taking that Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePagePhoneVerificationFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment {
  /**
   * The private constructor stops any outside class from extending this one.
   */
  private BusinessOnboardingContributorModule_ContributeCreatePagePhoneVerificationFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePagePhoneVerificationFragmentSubcomponent.Factory builder);

  public interface CreatePagePhoneVerificationFragmentSubcomponent extends AndroidInjector<CreatePagePhoneVerificationFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePagePhoneVerificationFragment> { }
  }
}
