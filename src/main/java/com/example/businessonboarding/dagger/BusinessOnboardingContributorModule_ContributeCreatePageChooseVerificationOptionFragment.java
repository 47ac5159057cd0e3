/*
 * Declares how CreatePageChooseVerificationOptionFragment is injected: a subcomponent that is an
 * AndroidInjector for the fragment, its Factory, and an abstract method taking that Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageChooseVerificationOptionFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment {
  /**
   * The private constructor stops any outside class from extending this one.
   */
  private BusinessOnboardingContributorModule_ContributeCreatePageChooseVerificationOptionFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageChooseVerificationOptionFragmentSubcomponent.Factory builder);

  public interface CreatePageChooseVerificationOptionFragmentSubcomponent extends AndroidInjector<CreatePageChooseVerificationOptionFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageChooseVerificationOptionFragment> { }
  }
}
