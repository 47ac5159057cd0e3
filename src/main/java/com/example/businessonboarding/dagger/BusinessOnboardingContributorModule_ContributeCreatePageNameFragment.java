/*
 * Declares how CreatePageNameFragment is injected: a subcomponent that is an AndroidInjector for
 * the fragment, its Factory, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageNameFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageNameFragment {
  private BusinessOnboardingContributorModule_ContributeCreatePageNameFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageNameFragmentSubcomponent.Factory builder);

  public interface CreatePageNameFragmentSubcomponent extends AndroidInjector<CreatePageNameFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageNameFragment> { }
  }
}
