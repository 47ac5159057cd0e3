/*
 * Fills a PostSelectAudienceFragment's injected fields from seven Dagger providers. The
 * constructor or create stores the providers, and injectMembers then asks each one for a value and
 * passes it to a setter. The inherited Android injector and bus come first, then the fragment's
 * own tracking, content store, current user repository, app configuration store and feed GraphQL
 * client. Each static inject method assigns one field directly, so a single field can also be set
 * without building the whole injector.
 */
package com.welrotra.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.newsfeed.FeedGraphQLClient;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PostSelectAudienceFragment_MembersInjector implements MembersInjector<PostSelectAudienceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedGraphQLClient> feedGraphQLClientProvider;

  public PostSelectAudienceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedGraphQLClientProvider = feedGraphQLClientProvider;
  }

  /**
   * Takes the providers in the same order as the constructor: Android injector, bus, tracking,
   * content store, user repository, configuration store and feed client.
   */
  public static MembersInjector<PostSelectAudienceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedGraphQLClient> feedGraphQLClientProvider) {
    return new PostSelectAudienceFragment_MembersInjector(
        androidInjectorProvider,
        busProvider,
        trackingProvider,
        contentStoreProvider,
        currentUserRepositoryProvider,
        appConfigurationStoreProvider,
        feedGraphQLClientProvider);
  }

  @Override
  public void injectMembers(PostSelectAudienceFragment instance) {
    // Inherited fields are filled first through the DaggerFragment and BaseFragment injectors,
    // then this class's five fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each get call happens here, once per injectMembers call, so injecting a fragment a second
    // time asks every provider again.
    injectTracking(instance, trackingProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectFeedGraphQLClient(instance, feedGraphQLClientProvider.get());
  }

  /**
   * Each of these static setters assigns one field and does no null check, so a null argument
   * leaves that field null.
   */
  public static void injectTracking(PostSelectAudienceFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectContentStore(PostSelectAudienceFragment instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectCurrentUserRepository(PostSelectAudienceFragment instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectAppConfigurationStore(PostSelectAudienceFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectFeedGraphQLClient(PostSelectAudienceFragment instance,
      FeedGraphQLClient feedGraphQLClient) {
    instance.feedGraphQLClient = feedGraphQLClient;
  }
}
