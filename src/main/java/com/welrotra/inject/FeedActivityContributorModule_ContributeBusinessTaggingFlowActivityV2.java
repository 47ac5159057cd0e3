/*
 * Declares an injector subcomponent for BusinessTaggingFlowActivityV2, kept separate from the one
 * for BusinessTaggingFlowActivity, so each activity class gets its own Factory.
 */
package com.welrotra.inject;

import com.welrotra.recommendations.activity.BusinessTaggingFlowActivityV2;

import dagger.android.AndroidInjector;

public abstract class FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2 {
  private FeedActivityContributorModule_ContributeBusinessTaggingFlowActivityV2() {
  }

  /**
   * Takes the concrete subcomponent Factory and widens it to AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessTaggingFlowActivityV2Subcomponent.Factory builder);

  public interface BusinessTaggingFlowActivityV2Subcomponent extends AndroidInjector<BusinessTaggingFlowActivityV2> {
    interface Factory extends AndroidInjector.Factory<BusinessTaggingFlowActivityV2> { }
  }
}
