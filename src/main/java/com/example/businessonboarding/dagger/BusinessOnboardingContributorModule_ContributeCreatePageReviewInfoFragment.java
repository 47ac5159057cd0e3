/*
 * Declares how CreatePageReviewInfoFragment is injected: a subcomponent that is an AndroidInjector
 * for the fragment, its Factory, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageReviewInfoFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment {
  private BusinessOnboardingContributorModule_ContributeCreatePageReviewInfoFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageReviewInfoFragmentSubcomponent.Factory builder);

  public interface CreatePageReviewInfoFragmentSubcomponent extends AndroidInjector<CreatePageReviewInfoFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageReviewInfoFragment> { }
  }
}
