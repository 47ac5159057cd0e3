/*
 * Declares how FlowTestFragment is injected: a subcomponent that is an AndroidInjector for the
 * fragment, its Factory, and an abstract method taking that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.FlowTestFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeFlowTestFragment {
  private BusinessOnboardingContributorModule_ContributeFlowTestFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlowTestFragmentSubcomponent.Factory builder);

  public interface FlowTestFragmentSubcomponent extends AndroidInjector<FlowTestFragment> {
    interface Factory extends AndroidInjector.Factory<FlowTestFragment> { }
  }
}
