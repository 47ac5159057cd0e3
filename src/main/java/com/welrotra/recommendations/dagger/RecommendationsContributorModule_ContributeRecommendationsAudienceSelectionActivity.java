/*
 * Declares a per-activity Dagger Android subcomponent that injects RecommendationCommentActivity,
 * and binds its Factory as an AndroidInjector.Factory so dagger.android can find the injector for
 * that activity.
 */
package com.welrotra.recommendations.dagger;

import com.welrotra.inject.PerActivity;
import com.welrotra.recommendations.activity.RecommendationCommentActivity;

import dagger.android.AndroidInjector;

public abstract class RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity {
  /**
   * The private constructor blocks instantiation; the class only carries the abstract binding.
   */
  private RecommendationsContributorModule_ContributeRecommendationsAudienceSelectionActivity() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecommendationCommentActivitySubcomponent.Factory builder);

  @PerActivity
  public interface RecommendationCommentActivitySubcomponent extends AndroidInjector<RecommendationCommentActivity> {
    interface Factory extends AndroidInjector.Factory<RecommendationCommentActivity> {
    }
  }
}
