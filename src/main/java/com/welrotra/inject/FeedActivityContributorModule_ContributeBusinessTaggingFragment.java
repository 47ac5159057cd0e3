/*
 * Declares an injector subcomponent for BusinessTaggingFragment and exposes its Factory through
 * bindAndroidInjectorFactory.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.viewmodel.BusinessTaggingFragment;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeBusinessTaggingFragment {
  private FeedActivityContributorModule_ContributeBusinessTaggingFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTaggingFragmentSubcomponent.Factory builder);

  /**
   * Unlike several unscoped subcomponents in this package, this one carries the PerActivity
   * annotation on the subcomponent interface itself.
   */
  @PerActivity
  public interface BusinessTaggingFragmentSubcomponent extends AndroidInjector<BusinessTaggingFragment> {
    interface Factory extends AndroidInjector.Factory<BusinessTaggingFragment> { }
  }
}
