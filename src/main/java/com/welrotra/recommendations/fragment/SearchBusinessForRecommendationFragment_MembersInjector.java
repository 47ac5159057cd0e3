/*
 * Fills a SearchBusinessForRecommendationFragment with its Android injector, Otto bus and
 * FeedNavigator, all taken from providers stored at construction. The first two values go to the
 * superclass injectors that own those fields, and only the FeedNavigator is set through this
 * class's own static setter.
 */
package com.welrotra.recommendations.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchBusinessForRecommendationFragment_MembersInjector implements MembersInjector<SearchBusinessForRecommendationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public SearchBusinessForRecommendationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  public static MembersInjector<SearchBusinessForRecommendationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider) {
    return new SearchBusinessForRecommendationFragment_MembersInjector(androidInjectorProvider, busProvider, feedNavigatorProvider);
  }

  @Override
  public void injectMembers(SearchBusinessForRecommendationFragment instance) {
    // Injects the superclass field first, then the fields further down the hierarchy. Each call
    // writes its own field, so none of them reads another's result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus field lives on WelrotraMvRxFragment, so this call depends on the fragment extending
    // that class.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  /**
   * Overwrites any existing navigator with the given one, including null.
   */
  public static void injectFeedNavigator(SearchBusinessForRecommendationFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
