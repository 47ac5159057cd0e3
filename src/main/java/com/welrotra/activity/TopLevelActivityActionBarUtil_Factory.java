/*
 * Builds TopLevelActivityActionBarUtil instances from nine providers. get() calls every provider
 * in the fixed constructor order and passes the results to newInstance, which invokes the
 * TopLevelActivityActionBarUtil constructor. As a Factory it is itself a Provider, so it can be
 * handed to code that expects a Provider of this type. NearbyLeadsActivity_MembersInjector takes
 * one such provider.
 */
package com.welrotra.activity;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopLevelActivityActionBarUtil_Factory implements Factory<TopLevelActivityActionBarUtil> {
  /**
   * Providers are held unresolved. Nothing is built until get() is called.
   */
  private final Provider<Tracking> trackingProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<NuxNameRepository> nuxRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<CameraNavigator> cameraNavigatorProvider;

  /**
   * Argument order mirrors the TopLevelActivityActionBarUtil constructor and must be kept in step
   * with it. No null checks are made.
   */
  public TopLevelActivityActionBarUtil_Factory(Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider, Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<NuxNameRepository> nuxRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<CameraNavigator> cameraNavigatorProvider) {
    this.trackingProvider = trackingProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.nuxRepositoryProvider = nuxRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.cameraNavigatorProvider = cameraNavigatorProvider;
  }

  /**
   * Each call resolves all nine providers and uses new, so it returns a distinct
   * TopLevelActivityActionBarUtil every time. Java evaluates the arguments left to right, so if
   * tracking resolves and then the content store provider throws, the remaining seven providers
   * are never called.
   */
  @Override
  public TopLevelActivityActionBarUtil get() {
    return newInstance(trackingProvider.get(), contentStoreProvider.get(), chatNavigatorProvider.get(), launchControlStoreProvider.get(), verificationBottomsheetProvider.get(), nuxRepositoryProvider.get(), feedRepositoryProvider.get(), deeplinkNavigatorProvider.get(), cameraNavigatorProvider.get());
  }

  /**
   * Convenience constructor call with identical parameter order. It returns a new factory on each
   * call.
   */
  public static TopLevelActivityActionBarUtil_Factory create(
      Provider<Tracking> trackingProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<NuxNameRepository> nuxRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<CameraNavigator> cameraNavigatorProvider) {
    return new TopLevelActivityActionBarUtil_Factory(trackingProvider, contentStoreProvider, chatNavigatorProvider, launchControlStoreProvider, verificationBottomsheetProvider, nuxRepositoryProvider, feedRepositoryProvider, deeplinkNavigatorProvider, cameraNavigatorProvider);
  }

  /**
   * Lets callers build the helper from already-resolved dependencies without any providers. It
   * passes its arguments straight to the constructor in the same order.
   */
  public static TopLevelActivityActionBarUtil newInstance(Tracking tracking,
      ContentStore contentStore, ChatNavigator chatNavigator,
      LaunchControlStore launchControlStore, VerificationBottomsheet verificationBottomsheet,
      NuxNameRepository nuxRepository, FeedRepository feedRepository,
      DeeplinkNavigator deeplinkNavigator, CameraNavigator cameraNavigator) {
    return new TopLevelActivityActionBarUtil(tracking, contentStore, chatNavigator, launchControlStore, verificationBottomsheet, nuxRepository, feedRepository, deeplinkNavigator, cameraNavigator);
  }
}
