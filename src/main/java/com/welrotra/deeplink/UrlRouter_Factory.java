/*
 * Supplies UrlRouter objects to a Dagger graph. create stores thirteen Providers, one per
 * UrlRouter dependency. Each get() call then asks every Provider for a value, in a fixed order,
 * and passes the results to newInstance, which calls the UrlRouter constructor. newInstance can
 * also be called on its own with dependencies already in hand, bypassing the Providers. The
 * factory keeps no state beyond the Provider references, so what each Provider returns decides
 * whether two routers share a navigator, browser or tracker.
 */
package com.welrotra.deeplink;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.RealEstateNavigator;
import com.welrotra.navigation.RecommendationsNavigator;
import com.welrotra.navigation.SearchNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() yields a fully built UrlRouter; the class does nothing
 * beyond delegating to its Providers.
 */
public final class UrlRouter_Factory implements Factory<UrlRouter> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get()
   * runs, and one factory can serve many get() calls.
   */
  private final Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  private final Provider<RealEstateNavigator> realEstateNavigatorProvider;

  private final Provider<RecommendationsNavigator> recommendationsNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<GroupsNavigator> groupsNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The constructor only stores the references and calls no Provider, so a null or failing
   * Provider surfaces on the first get(), not at construction.
   */
  public UrlRouter_Factory(
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<RecommendationsNavigator> recommendationsNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Browser> browserProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.businessOnboardingNavigatorProvider = businessOnboardingNavigatorProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
    this.realEstateNavigatorProvider = realEstateNavigatorProvider;
    this.recommendationsNavigatorProvider = recommendationsNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.browserProvider = browserProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.groupsNavigatorProvider = groupsNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public UrlRouter get() {
    // Calls every Provider's get() once per invocation, left to right in constructor parameter
    // order. A Provider that builds a new object each time therefore yields a new UrlRouter with a
    // new dependency. An exception from any Provider aborts before UrlRouter is constructed.
    return newInstance(businessOnboardingNavigatorProvider.get(), compositionNavigatorProvider.get(), realEstateNavigatorProvider.get(), recommendationsNavigatorProvider.get(), verificationNavigatorProvider.get(), lobbyNavigatorProvider.get(), feedNavigatorProvider.get(), browserProvider.get(), launchControlStoreProvider.get(), groupsNavigatorProvider.get(), profileNavigatorProvider.get(), searchNavigatorProvider.get(), trackingProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument. The thirteen parameter
   * types are all distinct, so passing them in the wrong order fails to compile rather than
   * silently mixing dependencies.
   */
  public static UrlRouter_Factory create(
      Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider,
      Provider<RealEstateNavigator> realEstateNavigatorProvider,
      Provider<RecommendationsNavigator> recommendationsNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<Browser> browserProvider, Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<GroupsNavigator> groupsNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new UrlRouter_Factory(businessOnboardingNavigatorProvider, compositionNavigatorProvider, realEstateNavigatorProvider, recommendationsNavigatorProvider, verificationNavigatorProvider, lobbyNavigatorProvider, feedNavigatorProvider, browserProvider, launchControlStoreProvider, groupsNavigatorProvider, profileNavigatorProvider, searchNavigatorProvider, trackingProvider);
  }

  /**
   * Builds a UrlRouter directly from resolved dependencies, in the same order as the Providers.
   * get() routes through here, so any change to UrlRouter's constructor must be mirrored in this
   * method, in create and in the constructor.
   */
  public static UrlRouter newInstance(BusinessOnboardingNavigator businessOnboardingNavigator,
      CompositionNavigator compositionNavigator, RealEstateNavigator realEstateNavigator,
      RecommendationsNavigator recommendationsNavigator,
      VerificationNavigator verificationNavigator, LobbyNavigator lobbyNavigator,
      FeedNavigator feedNavigator, Browser browser, LaunchControlStore launchControlStore,
      GroupsNavigator groupsNavigator, ProfileNavigator profileNavigator,
      SearchNavigator searchNavigator, Tracking tracking) {
    return new UrlRouter(businessOnboardingNavigator, compositionNavigator, realEstateNavigator, recommendationsNavigator, verificationNavigator, lobbyNavigator, feedNavigator, browser, launchControlStore, groupsNavigator, profileNavigator, searchNavigator, tracking);
  }
}
