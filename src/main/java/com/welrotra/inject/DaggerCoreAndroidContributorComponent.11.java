package com.welrotra.inject;
import android.media.AudioManager;

import com.google.common.collect.ImmutableMap;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.channels.viewmodel.ChannelsViewModelFactory;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.FeedRecyclerFragment;
import com.welrotra.fragment.FeedRecyclerFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
import com.welrotra.newsfeed.model.epoxy.CommentItemController_Factory;
import com.welrotra.newsfeed.model.epoxy.FeedController;
import com.welrotra.newsfeed.model.epoxy.FeedController_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory_Impl;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory_Impl;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.TagTopicWebviewFragment;
import com.welrotra.web.customwebviews.TagTopicWebviewFragment_MembersInjector;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Component that injects FeedRecyclerFragment and TagTopicWebviewFragment. The subcomponents are
 * inner classes, so they read this component's provider fields and its feedComponent,
 * webviewComponent and adsComponent directly.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private final AdsComponent adsComponent;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<ResourceFetcher> resourceFetcherProvider;

  private Provider<Browser> browserProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<StandardActionHandler> standardActionHandlerProvider;

  private Provider<EventsNavigator> eventsNavigatorProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  /**
   * Creates one subcomponent per call. A null fragment is rejected here rather than failing later
   * inside inject.
   */
  private final class FeedRecyclerFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent create(FeedRecyclerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new FeedRecyclerFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TagTopicWebviewFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent create(TagTopicWebviewFragment arg0) {
      // A null fragment fails at creation, before any injection is attempted.
      Preconditions.checkNotNull(arg0);
      return new TagTopicWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the providers for one FeedRecyclerFragment. The SingleCheck-wrapped ones are cached per
   * instance of this subcomponent, not shared across fragments.
   */
  private final class FeedRecyclerFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent {
    private Provider<FeedController> feedControllerProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<CommentItemController> commentItemControllerProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private Provider<PostMediaPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private FeedRecyclerFragmentSubcomponentImpl(FeedRecyclerFragment feedRecyclerFragmentParam) {
      initialize(feedRecyclerFragmentParam);
    }

    /**
     * Each provider is read from its field at the moment it is passed on. Every field used as an
     * argument must therefore already be assigned above its use, or null gets captured. The same
     * applies to the outer provider fields, which must be set before this subcomponent is created.
     */
    private void initialize(final FeedRecyclerFragment feedRecyclerFragmentParam) {
      // commentItemControllerProvider is assigned inline so that the same cached instance is
      // handed to FeedController_Factory. SingleCheck keeps the first object produced, so every
      // get() on this subcomponent returns one FeedController.
      this.feedControllerProvider = SingleCheck.provider(FeedController_Factory.create(commentItemControllerProvider = SingleCheck.provider(CommentItemController_Factory.create(appConfigStoreProvider, resourceFetcherProvider))));
      // Unscoped, so each presenter built through factoryProvider gets a fresh
      // AuthorDescriptionPresenter.
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider);
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(this.authorDescriptionPresenterProvider);
      this.factoryProvider2 = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory depends on a provider of itself, so it is wired through a delegate.
      this.factoryProvider5 = new DelegateFactory<BasicPostViewHolder.Factory>();
      // factoryProvider5 is still an empty delegate here. Nothing may call get() on it until
      // setDelegate below has run, or DelegateFactory throws.
      this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider2, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider, factoryProvider5);
      // This must run after basicPostViewHolderProvider exists and only once; a second setDelegate
      // on the same DelegateFactory throws.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(this.basicPostViewHolderProvider));
    }

    @Override
    public void inject(FeedRecyclerFragment arg0) {
      injectFeedRecyclerFragment(arg0);
    }

    /**
     * Members are set from the DaggerFragment and WelrotraMvRxFragment injectors first, then
     * FeedRecyclerFragment's own. checkNotNullFromComponent throws if a dependency component
     * returns null, naming the component method instead of leaving a null field.
     */
    private FeedRecyclerFragment injectFeedRecyclerFragment(FeedRecyclerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      FeedRecyclerFragment_MembersInjector.injectPerformanceTracker(instance, Preconditions.checkNotNullFromComponent(feedComponent.performanceTracker()));
      FeedRecyclerFragment_MembersInjector.injectAdsUseCases(instance, Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()));
      FeedRecyclerFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      FeedRecyclerFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      FeedRecyclerFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      FeedRecyclerFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      FeedRecyclerFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      // Repeated inject calls on this subcomponent receive the same FeedController instance,
      // because its provider is SingleCheck-wrapped.
      FeedRecyclerFragment_MembersInjector.injectFeedController(instance, feedControllerProvider.get());
      // These factory methods build a new object on every call, so each injection gets its own
      // instance.
      FeedRecyclerFragment_MembersInjector.injectModerationOptionsProviderFactory(instance, moderationOptionsProviderFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedRecyclerAdapter(instance, feedRecyclerAdapterFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()));
      FeedRecyclerFragment_MembersInjector.injectFeedViewModelFactory(instance, feedViewModelFactory());
      FeedRecyclerFragment_MembersInjector.injectFeedDwellTrackerFactory(instance, feedDwellTrackerFactory());
      FeedRecyclerFragment_MembersInjector.injectBottomNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      FeedRecyclerFragment_MembersInjector.injectNavigationControllerFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      FeedRecyclerFragment_MembersInjector.injectNotificationCenterRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      FeedRecyclerFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      FeedRecyclerFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      FeedRecyclerFragment_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
      FeedRecyclerFragment_MembersInjector.injectWebviewJavascriptInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      FeedRecyclerFragment_MembersInjector.injectStandardActionHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
      // This value comes from the outer provider field rather than a component method, so it is
      // not passed through checkNotNullFromComponent.
      FeedRecyclerFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no providers; every inject call builds its collaborators anew from feedComponent and
   * webviewComponent.
   */
  private final class TagTopicWebviewFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeTagTopicWebviewFragment.TagTopicWebviewFragmentSubcomponent {
    private TagTopicWebviewFragmentSubcomponentImpl(TagTopicWebviewFragment tagTopicWebviewFragmentParam) {
    }

    @Override
    public void inject(TagTopicWebviewFragment arg0) {
      injectTagTopicWebviewFragment(arg0);
    }

    /**
     * Returns a new injector on each call, backed by the outer class-keyed factory map and an
     * empty ImmutableMap for the second map argument.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerCoreAndroidContributorComponent.this.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new UrlRouter is created for each injection. The arguments are positional, so their order
     * must match the UrlRouter constructor. launchControlStore comes from a provider and is not
     * null-checked like the rest.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), launchControlStoreProvider.get(), Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new factory for each injection, built over the channels and feed repositories from
     * feedComponent.
     */
    private ChannelsViewModelFactory channelsViewModelFactory() {
      return new ChannelsViewModelFactory(Preconditions.checkNotNullFromComponent(feedComponent.channelsRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    /**
     * GenericWebviewFragment members are set first, and the TagTopicWebviewFragment view model
     * factory last. Each call yields fresh UrlRouter, ChannelsViewModelFactory and injector
     * instances.
     */
    private TagTopicWebviewFragment injectTagTopicWebviewFragment(TagTopicWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(instance, preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(instance, Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(instance, profileSwitcherPresenter());
      TagTopicWebviewFragment_MembersInjector.injectViewModelFactory(instance, channelsViewModelFactory());
      return instance;
    }
  }
}
