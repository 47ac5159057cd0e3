/*
 * Declares how CreatePageCategorySelectionFragment is injected: a subcomponent that is an
 * AndroidInjector for the fragment, its Factory, and an abstract method taking that Factory as a
 * wildcard AndroidInjector.Factory.
 */
package com.example.businessonboarding.dagger;

import com.example.businessonboarding.fragment.CreatePageCategorySelectionFragment;

import dagger.android.AndroidInjector;

public abstract class BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment {
  private BusinessOnboardingContributorModule_ContributeCreatePageCategorySelectionFragment() {}

  /**
   * The wildcard return type lets this fragment's Factory sit alongside the injector factories of
   * the other screens.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePageCategorySelectionFragmentSubcomponent.Factory builder);

  public interface CreatePageCategorySelectionFragmentSubcomponent extends AndroidInjector<CreatePageCategorySelectionFragment> {
    interface Factory extends AndroidInjector.Factory<CreatePageCategorySelectionFragment> { }
  }
}
