/*
 * Fills a RecommendationAudienceSelectionFragment with three dependencies: the Android injector,
 * an Otto event bus and a ResourceFetcher. Each injectMembers call takes a value from every
 * provider. The first two values go to the superclass injectors that own those fields, and the
 * resource fetcher goes to the local static setter.
 */
package com.welrotra.recommendations.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RecommendationAudienceSelectionFragment_MembersInjector implements MembersInjector<RecommendationAudienceSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  public RecommendationAudienceSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ResourceFetcher> resourceFetcherProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
  }

  public static MembersInjector<RecommendationAudienceSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<ResourceFetcher> resourceFetcherProvider) {
    return new RecommendationAudienceSelectionFragment_MembersInjector(androidInjectorProvider, busProvider, resourceFetcherProvider);
  }

  @Override
  public void injectMembers(RecommendationAudienceSelectionFragment instance) {
    // DaggerFragment's injector is used here because this fragment is not a dialog fragment,
    // unlike the tagging flow's fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus goes through the WelrotraMvRxFragment injector because that class holds the field.
    // The fragment must keep extending it.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value. A null argument is stored as is.
   */
  public static void injectResourceFetcher(RecommendationAudienceSelectionFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }
}
