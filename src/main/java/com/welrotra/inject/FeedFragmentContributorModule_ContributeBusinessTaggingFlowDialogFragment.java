/*
 * Declares an unscoped injector subcomponent for BusinessTaggingFlowDialogFragment, kept separate
 * from the activity-level declarations, and exposes its Factory through
 * bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.fragment.BusinessTaggingFlowDialogFragment;

import dagger.android.AndroidInjector;

public abstract class FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment {
  private FeedFragmentContributorModule_ContributeBusinessTaggingFlowDialogFragment() {
  }

  /**
   * Returns the subcomponent Factory under the wildcard type AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTaggingFlowDialogFragmentSubcomponent.Factory builder);

  public interface BusinessTaggingFlowDialogFragmentSubcomponent extends AndroidInjector<BusinessTaggingFlowDialogFragment> {
    interface Factory extends AndroidInjector.Factory<BusinessTaggingFlowDialogFragment> { }
  }
}
