package com.welrotra.inject;
import android.media.AudioManager;
import com.welrotra.adapter.DetailFeedRecyclerAdapter;
import com.welrotra.adapter.DetailFeedRecyclerAdapter_Factory;
import com.welrotra.adapter.DetailFeedRecyclerAdapter_Factory_Impl;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contentCreation.shared.epoxyController.SelectableMediaEpoxyController;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.fragment.DetailFeedFragment;
import com.welrotra.fragment.DetailFeedFragment_MembersInjector;
import com.welrotra.fragment.FeedImpressionTracker;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.mentions.presenter.MentionsPresenter;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
import com.welrotra.newsfeed.model.epoxy.CommentItemController_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory_Impl;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter_Factory_Factory;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter_Factory_Factory;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory_Impl;
import com.welrotra.reminderpresenter.ReminderPresenter;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Implements CoreAndroidContributorComponent by drawing bindings from three parent components:
 * FeedComponent, WebviewComponent and MediaComponent. Their accessor results are null-checked at
 * each use rather than cached.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private final MediaComponent mediaComponent;

  /**
   * These provider fields are not final. The subcomponent's initialize copies their current values
   * into the factories it creates, so a field must be assigned before that runs. Reassigning it
   * afterwards does not reach factories already built.
   */
  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<EventsNavigator> eventsNavigatorProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private Provider<ChatNavigator> chatNavigatorProvider;

  private Provider<ResourceFetcher> resourceFetcherProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<Browser> browserProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<StandardActionHandler> standardActionHandlerProvider;

  private Provider<AdSessionUtil> adSessionUtilProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  // Subcomponent that builds the detail feed's presenters, adapters and trackers
  // from the parent component and injects them into DetailFeedFragment.
  private final class DetailFeedFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent {
    private Provider<CommentItemController> commentItemControllerProvider;

    private Provider<PostMediaPresenter.Factory> factoryProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private DetailFeedRecyclerAdapter_Factory detailFeedRecyclerAdapterProvider;

    private Provider<DetailFeedRecyclerAdapter.Factory> factoryProvider6;

    /**
     * Must run before inject. Until then every factory field is null and injectDetailFeedFragment
     * would fail on factoryProvider6 or factoryProvider2.
     */
    private void initialize(final DetailFeedFragment detailFeedFragment) {
      // SingleCheck caches the first controller and returns it on every later get within this
      // subcomponent. It takes no lock, so racing first calls on different threads could each
      // build one.
      this.commentItemControllerProvider = SingleCheck.provider(CommentItemController_Factory.create(appConfigStoreProvider, resourceFetcherProvider));
      // Not wrapped in SingleCheck, so nothing here caches the PostMediaPresenter.Factory. The
      // same provider object is handed to both the view holder and the adapter below.
      this.factoryProvider = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider);
      // The plain _Factory is kept in its own field because the _Impl wraps it. View holders, the
      // adapter and the fragment all receive this one provider.
      this.factoryProvider2 = AuthorDescriptionPresenter_Factory_Impl.create(authorDescriptionPresenterProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory depends on itself, so it is wired through a delegate.
      this.factoryProvider5 = new DelegateFactory<>();
      // factoryProvider5 is passed in while it still has no delegate. Calling get on it here or in
      // BasicPostViewHolder_Factory.create would throw, because DelegateFactory rejects get before
      // setDelegate.
      this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider2, factoryProvider5);
      // Closes the cycle; setDelegate accepts only one delegate per DelegateFactory. Moving this
      // above the previous statement is impossible, since it needs basicPostViewHolderProvider.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(basicPostViewHolderProvider));
      // Reuses factoryProvider5 and factoryProvider2 so that adapter rows and nested view holders
      // are built through the same wiring.
      this.detailFeedRecyclerAdapterProvider = DetailFeedRecyclerAdapter_Factory.create(contentStoreProvider, appConfigStoreProvider, launchControlStoreProvider, apiConfigManagerProvider, trackingProvider, feedTrackingProvider, commentItemControllerProvider, factoryProvider, browserProvider, classifiedRepositoryProvider, deeplinkNavigatorProvider, feedNavigatorProvider, profileNavigatorProvider, standardActionHandlerProvider, classifiedsNavigatorProvider, webviewJavascriptInterfaceRegistryProvider, chatNavigatorProvider, adSessionUtilProvider, nuxNameRepositoryProvider, verificationBottomsheetProvider, factoryProvider2, factoryProvider5);
      this.factoryProvider6 = DetailFeedRecyclerAdapter_Factory_Impl.create(detailFeedRecyclerAdapterProvider);
    }

    @Override
    public void inject(DetailFeedFragment fragment) {
      injectDetailFeedFragment(fragment);
    }

    /**
     * Injection runs from the outermost supertype inward: DaggerFragment's injector, then the
     * WelrotraMvRxFragment bus, then DetailFeedFragment's own members. Each
     * checkNotNullFromComponent throws NullPointerException if a parent accessor returns null.
     * Injection then stops partway, and the fields set before that point stay set.
     */
    private DetailFeedFragment injectDetailFeedFragment(DetailFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      DetailFeedFragment_MembersInjector.injectGetModerationNodeApi(instance, getModerationNodeApi());
      DetailFeedFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(feedComponent.clock()));
      DetailFeedFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      DetailFeedFragment_MembersInjector.injectTrackingTagManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()));
      DetailFeedFragment_MembersInjector.injectWebUrlBuilder(instance, Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()));
      DetailFeedFragment_MembersInjector.injectBookmarksRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()));
      DetailFeedFragment_MembersInjector.injectEventRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()));
      DetailFeedFragment_MembersInjector.injectPromoRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()));
      DetailFeedFragment_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      DetailFeedFragment_MembersInjector.injectFeedTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()));
      DetailFeedFragment_MembersInjector.injectKruxTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()));
      DetailFeedFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      DetailFeedFragment_MembersInjector.injectMediaManager(instance, Preconditions.checkNotNullFromComponent(mediaComponent.mediaManager()));
      DetailFeedFragment_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Read through this component's provider field instead of from feedComponent, and not
      // null-checked here.
      DetailFeedFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      DetailFeedFragment_MembersInjector.injectPostSubscriptionRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      DetailFeedFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      DetailFeedFragment_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()));
      DetailFeedFragment_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()));
      DetailFeedFragment_MembersInjector.injectBusinessApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.businessApi()));
      // Resolved on every inject call. Each fragment receives whatever the unscoped _Impl provider
      // returns for that call.
      DetailFeedFragment_MembersInjector.injectAdapterFactory(instance, factoryProvider6.get());
      // Qualified with the outer class because moderationOptionsProviderFactory belongs to the
      // enclosing component, not to this subcomponent.
      DetailFeedFragment_MembersInjector.injectModerationOptionsProviderFactory(instance, DaggerCoreAndroidContributorComponent.this.moderationOptionsProviderFactory());
      DetailFeedFragment_MembersInjector.injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactory());
      DetailFeedFragment_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      DetailFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, Preconditions.checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      DetailFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      DetailFeedFragment_MembersInjector.injectStandardActionHandler(instance, Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
      DetailFeedFragment_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()));
      // Created directly, so each injected fragment gets its own controller and none is shared
      // between fragments.
      DetailFeedFragment_MembersInjector.injectSelectablePhotoEpoxyController(instance, new SelectableMediaEpoxyController());
      DetailFeedFragment_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      DetailFeedFragment_MembersInjector.injectGeoTagLocationCache(instance, Preconditions.checkNotNullFromComponent(feedComponent.geoTagPickerLocationCache()));
      DetailFeedFragment_MembersInjector.injectReminderPresenter(instance, reminderPresenter());
      DetailFeedFragment_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      DetailFeedFragment_MembersInjector.injectMentionsPresenterFactory(instance, mentionsPresenterFactory());
      DetailFeedFragment_MembersInjector.injectAuthorDescriptionPresenterFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * Builds a new FeedRollupTracking.Factory on each call. The one inside
     * feedImpressionTrackerFactory is therefore never shared with any other caller.
     */
    private FeedRollupTracking.Factory feedRollupTrackingFactory() {
      return new FeedRollupTracking.Factory(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.application()));
    }

    /**
     * New factory per call. The application, clock, stores and repositories are fetched again from
     * feedComponent and null-checked each time.
     */
    private FeedImpressionTracker.Factory feedImpressionTrackerFactory() {
      return new FeedImpressionTracker.Factory(Preconditions.checkNotNullFromComponent(feedComponent.application()), Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.clock()), Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()), Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), feedRollupTrackingFactory(), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
    }

    /**
     * New presenter per injection; it combines tracking from feedComponent with the browser from
     * webviewComponent.
     */
    private ReminderPresenter reminderPresenter() {
      return new ReminderPresenter(Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    }

    /**
     * New factory per injection, holding only the tracking instance taken from feedComponent.
     */
    private MentionsPresenter.Factory mentionsPresenterFactory() {
      return new MentionsPresenter.Factory(Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }
  }
}
