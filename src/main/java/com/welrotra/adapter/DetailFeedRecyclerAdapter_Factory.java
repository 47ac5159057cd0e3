/*
 * Builds DetailFeedRecyclerAdapter instances from two kinds of input: twenty-two dependencies held
 * as javax.inject providers, and five values the caller passes on each call (activity, view model,
 * moderation flag, scope provider and content id). The static create wraps the providers in a
 * factory object. get then resolves every provider and sends all twenty-seven values through the
 * static newInstance, which calls the adapter constructor. The providers are fixed at construction
 * and shared by every later get call, while the caller's values belong to that one adapter.
 * Argument order matters: create and the constructor must agree on provider order, and get and
 * newInstance must match the adapter constructor's order.
 */
package com.welrotra.adapter;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.feedmodel.FeedContentId;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.DetailFeedViewModel;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.uber.autodispose.ScopeProvider;

import javax.inject.Provider;

public final class DetailFeedRecyclerAdapter_Factory {
  /**
   * Each provider field is read only inside get, with one get() call per adapter built. So whether
   * a dependency is created fresh or shared is decided by how its provider was bound, not by this
   * class.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<CommentItemController> commentItemControllerProvider;

  /**
   * Yields PostMediaPresenter.Factory objects rather than presenters; the author description and
   * view holder providers further down likewise yield factories.
   */
  private final Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  private final Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<AdSessionUtil> adSessionUtilProvider;

  private final Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private final Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider;

  private final Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates none of the
   * adapter's dependencies. Every parameter has a distinct Provider type, so an order mismatch
   * with the call in create fails to compile instead of wiring the wrong dependency.
   */
  public DetailFeedRecyclerAdapter_Factory(Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider, Provider<FeedTracking> feedTrackingProvider,
      Provider<CommentItemController> commentItemControllerProvider,
      Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider,
      Provider<Browser> browserProvider, Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<AdSessionUtil> adSessionUtilProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.commentItemControllerProvider = commentItemControllerProvider;
    this.postMediaPresenterFactoryProvider = postMediaPresenterFactoryProvider;
    this.browserProvider = browserProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
    this.classifiedsNavigatorProvider = classifiedsNavigatorProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.adSessionUtilProvider = adSessionUtilProvider;
    this.nuxNameRepositoryProvider = nuxNameRepositoryProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.authorDescriptionPresenterFactoryProvider = authorDescriptionPresenterFactoryProvider;
    this.basicPostViewHolderFactoryProvider = basicPostViewHolderFactoryProvider;
  }

  /**
   * Resolves all twenty-two providers in one pass and places the five caller values at their
   * constructor positions out of 27: activity and viewModel 14th and 15th, isModerationToolMode
   * 20th, scopeProvider 22nd and feedContentId 26th. Two calls with the same arguments still yield
   * two distinct adapters, and each call queries every provider again.
   */
  public DetailFeedRecyclerAdapter get(FragmentActivity activity, DetailFeedViewModel viewModel,
      boolean isModerationToolMode, ScopeProvider scopeProvider, FeedContentId feedContentId) {
    // Java evaluates these arguments left to right. If any provider's get() throws, the build
    // stops before the adapter constructor runs, and providers later in the list are never
    // queried.
    return newInstance(contentStoreProvider.get(), appConfigStoreProvider.get(), launchControlStoreProvider.get(), apiConfigurationManagerProvider.get(), trackingProvider.get(), feedTrackingProvider.get(), commentItemControllerProvider.get(), postMediaPresenterFactoryProvider.get(), browserProvider.get(), classifiedRepositoryProvider.get(), deeplinkNavigatorProvider.get(), feedNavigatorProvider.get(), profileNavigatorProvider.get(), activity, viewModel, standardActionHandlerProvider.get(), classifiedsNavigatorProvider.get(), webviewJavascriptInterfaceRegistryProvider.get(), chatNavigatorProvider.get(), isModerationToolMode, adSessionUtilProvider.get(), scopeProvider, nuxNameRepositoryProvider.get(), verificationBottomsheetProvider.get(), authorDescriptionPresenterFactoryProvider.get(), feedContentId, basicPostViewHolderFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them; its argument
   * list mirrors the constructor's order exactly.
   */
  public static DetailFeedRecyclerAdapter_Factory create(
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<Tracking> trackingProvider, Provider<FeedTracking> feedTrackingProvider,
      Provider<CommentItemController> commentItemControllerProvider,
      Provider<PostMediaPresenter.Factory> postMediaPresenterFactoryProvider,
      Provider<Browser> browserProvider, Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<ClassifiedsNavigator> classifiedsNavigatorProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<AdSessionUtil> adSessionUtilProvider,
      Provider<NuxNameRepository> nuxNameRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<AuthorDescriptionPresenter.Factory> authorDescriptionPresenterFactoryProvider,
      Provider<BasicPostViewHolder.Factory> basicPostViewHolderFactoryProvider) {
    return new DetailFeedRecyclerAdapter_Factory(contentStoreProvider, appConfigStoreProvider, launchControlStoreProvider, apiConfigurationManagerProvider, trackingProvider, feedTrackingProvider, commentItemControllerProvider, postMediaPresenterFactoryProvider, browserProvider, classifiedRepositoryProvider, deeplinkNavigatorProvider, feedNavigatorProvider, profileNavigatorProvider, standardActionHandlerProvider, classifiedsNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, chatNavigatorProvider, adSessionUtilProvider, nuxNameRepositoryProvider, verificationBottomsheetProvider, authorDescriptionPresenterFactoryProvider, basicPostViewHolderFactoryProvider);
  }

  /**
   * Direct construction path that skips providers entirely, for callers that already hold every
   * dependency. It adds no checks, so null values reach the adapter constructor unchanged.
   */
  public static DetailFeedRecyclerAdapter newInstance(ContentStore contentStore,
      AppConfigurationStore appConfigStore, LaunchControlStore launchControlStore,
      ApiConfigurationManager apiConfigurationManager, Tracking tracking,
      FeedTracking feedTracking, CommentItemController commentItemController,
      PostMediaPresenter.Factory postMediaPresenterFactory, Browser browser,
      ClassifiedRepository classifiedRepository, DeeplinkNavigator deeplinkNavigator,
      FeedNavigator feedNavigator, ProfileNavigator profileNavigator, FragmentActivity activity,
      DetailFeedViewModel viewModel, StandardActionHandler standardActionHandler,
      ClassifiedsNavigator classifiedsNavigator,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry,
      ChatNavigator chatNavigator, boolean isModerationToolMode, AdSessionUtil adSessionUtil,
      ScopeProvider scopeProvider, NuxNameRepository nuxNameRepository,
      VerificationBottomsheet verificationBottomsheet,
      AuthorDescriptionPresenter.Factory authorDescriptionPresenterFactory,
      FeedContentId feedContentId, BasicPostViewHolder.Factory basicPostViewHolderFactory) {
    // Pure pass-through: the parameter order here is the adapter constructor's order, so any
    // change to that constructor must be mirrored both here and in get.
    return new DetailFeedRecyclerAdapter(contentStore, appConfigStore, launchControlStore, apiConfigurationManager, tracking, feedTracking, commentItemController, postMediaPresenterFactory, browser, classifiedRepository, deeplinkNavigator, feedNavigator, profileNavigator, activity, viewModel, standardActionHandler, classifiedsNavigator, webviewJavascriptInterfaceRegistry, chatNavigator, isModerationToolMode, adSessionUtil, scopeProvider, nuxNameRepository, verificationBottomsheet, authorDescriptionPresenterFactory, feedContentId, basicPostViewHolderFactory);
  }
}
