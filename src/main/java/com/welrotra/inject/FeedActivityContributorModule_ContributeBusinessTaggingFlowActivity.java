/*
 * Declares an injector subcomponent for BusinessTaggingFlowActivity, whose Factory is returned
 * through bindAndroidInjectorFactory under the wildcard AndroidInjector.Factory type.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.activity.BusinessTaggingFlowActivity;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity {
  /**
   * The private constructor keeps this abstract holder from being instantiated or extended from
   * outside.
   */
  private FeedActivityContributorModule_ContributeBusinessTaggingFlowActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTaggingFlowActivitySubcomponent.Factory builder);

  public interface BusinessTaggingFlowActivitySubcomponent extends AndroidInjector<BusinessTaggingFlowActivity> {
    interface Factory extends AndroidInjector.Factory<BusinessTaggingFlowActivity> { }
  }
}
