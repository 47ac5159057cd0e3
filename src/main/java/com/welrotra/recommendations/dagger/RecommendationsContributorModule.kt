/*
 * Lists the feature's activities and fragments that Dagger must be able to inject. Each abstract
 * method makes Dagger create an injector subcomponent for its return type, and the dispatching
 * injectors then find that subcomponent by class. The two activity injectors carry the PerActivity
 * scope, and the three fragment injectors are unscoped.
 */
package com.welrotra.recommendations.dagger

import com.welrotra.inject.PerActivity
import com.welrotra.recommendations.activity.RecommendationCommentActivity
import com.welrotra.recommendations.activity.SearchBusinessForRecommendationActivity
import com.welrotra.recommendations.fragment.RecommendationAudienceSelectionFragment
import com.welrotra.recommendations.fragment.RecommendationCommentFragment
import com.welrotra.recommendations.fragment.SearchBusinessForRecommendationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Nothing calls these methods; Dagger only reads their signatures.
 */
@Suppress("unused") // Module file
@Module
abstract class RecommendationsContributorModule {

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeSearchBusinessForRecommendationActivity():
      SearchBusinessForRecommendationActivity

  @PerActivity
  @ContributesAndroidInjector
  abstract fun contributeRecommendationsAudienceSelectionActivity():
      RecommendationCommentActivity

  @ContributesAndroidInjector
  abstract fun contributeSearchBusinessForRecommendationFragment():
      SearchBusinessForRecommendationFragment

  @ContributesAndroidInjector
  abstract fun contributeRecommendationsAudienceSelectionFragment():
      RecommendationAudienceSelectionFragment

  @ContributesAndroidInjector
  abstract fun contributeRecommendationsCommentFragment(): RecommendationCommentFragment
}
