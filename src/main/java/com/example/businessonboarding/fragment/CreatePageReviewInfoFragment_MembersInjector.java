/*
 * Dagger members injector for CreatePageReviewInfoFragment, built with four providers. Each
 * injectMembers call takes one value from every provider and writes it into an existing fragment.
 * The Android injector and bus go through the DaggerFragment and WelrotraMvRxFragment injectors
 * because those fields belong to parent classes, while the feed navigator and API configuration
 * manager are written by this class's two static setters. Compared with the other page creation
 * fragments, this one receives these two values instead of a browser.
 */
package com.example.businessonboarding.fragment;

import com.squareup.otto.Bus;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a CreatePageReviewInfoFragment that already exists, since the fragment is not
 * built through a constructor here.
 */
public final class CreatePageReviewInfoFragment_MembersInjector implements MembersInjector<CreatePageReviewInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  public CreatePageReviewInfoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
  }

  public static MembersInjector<CreatePageReviewInfoFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider, Provider<FeedNavigator> feedNavigatorProvider, Provider<ApiConfigurationManager> apiConfigurationManagerProvider) {
    return new CreatePageReviewInfoFragment_MembersInjector(androidInjectorProvider, busProvider, feedNavigatorProvider, apiConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(CreatePageReviewInfoFragment instance) {
    // Order runs from the base class outward: Android injector, bus, feed navigator, then API
    // configuration manager. A provider that throws stops the fields after it from being set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
  }

  /**
   * Static so a component can set just this field; it writes feedNavigator directly, so the field
   * must be visible to this package.
   */
  public static void injectFeedNavigator(CreatePageReviewInfoFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  /**
   * Assigns apiConfigurationManager directly, with no check on the value passed in.
   */
  public static void injectApiConfigurationManager(CreatePageReviewInfoFragment instance, ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }
}
