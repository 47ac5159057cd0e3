package com.welrotra.inject;
import android.media.AudioManager;

import com.google.common.collect.ImmutableMap;
import com.welrotra.adapter.DetailFeedRecyclerAdapter;
import com.welrotra.adapter.DetailFeedRecyclerAdapter_Factory;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.dialog.ModerationOptionsProvider;
import com.welrotra.dialog.RecreationSurvivingBottomSheetOptionsDialogFragment;
import com.welrotra.fragment.BaseBottomSheetRxDialogFragment_MembersInjector;
import com.welrotra.fragment.DetailFeedFragment;
import com.welrotra.fragment.GroupsDetailPageInfoFragment;
import com.welrotra.fragment.GroupsDetailPageInfoFragment_MembersInjector;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.moderation.fragment.ModerationAddNoteFragment;
import com.welrotra.moderation.fragment.ModerationAddNoteFragment_MembersInjector;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.FeedViewModelFactory;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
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
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the feed-fragment injection graph. Anything outside this graph comes from feedComponent,
 * adsComponent or webviewComponent. Every nested subcomponent reads the fields below through the
 * enclosing instance.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final AdsComponent adsComponent;

  private final WebviewComponent webviewComponent;

  /**
   * The subcomponents capture these providers when they initialize, not when they are used. So
   * each one must be assigned before the first subcomponent is created.
   */
  private Provider<AudioManager> audioManagerProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<Browser> browserProvider;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<StandardActionHandler> standardActionHandlerProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<EventsNavigator> eventsNavigatorProvider;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  /**
   * One graph per injected fragment. Each instance builds its own presenter and view holder
   * factories, so two fragments never share them.
   */
  private final class GroupsDetailPageInfoFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent {
    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private Provider<PostMediaPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private GroupsDetailPageInfoFragmentSubcomponentImpl(GroupsDetailPageInfoFragment groupsDetailPageInfoFragment) {
      initialize(groupsDetailPageInfoFragment);
    }

    /**
     * Builds a new FeedViewModelFactory on each call. Argument order must match the constructor
     * exactly. checkNotNullFromComponent throws NullPointerException if a component method returns
     * null, so a null dependency fails at injection instead of inside the view model.
     */
    private FeedViewModelFactory feedViewModelFactory() {
      return new FeedViewModelFactory(Preconditions.checkNotNullFromComponent(feedComponent.application()), Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()), Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()), Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()), Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()), Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()), Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()), Preconditions.checkNotNullFromComponent(feedComponent.pageRepository()), Preconditions.checkNotNullFromComponent(feedComponent.taggingApi()), getModerationNodeApi(), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapApi()), Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()), Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()), Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()), preferenceStore());
    }

    /**
     * Order matters. The three presenter factories on 124–126 must exist before 129, because they
     * are passed in there by reference.
     */
    private void initialize(final GroupsDetailPageInfoFragment groupsDetailPageInfoFragment) {
      // The raw factory is kept in its own field and also wrapped as the
      // AuthorDescriptionPresenter.Factory that view holders receive.
      this.factoryProvider = AuthorDescriptionPresenter_Factory_Impl.create(this.authorDescriptionPresenterProvider = AuthorDescriptionPresenter_Factory.create(contentStoreProvider, trackingProvider, appConfigStoreProvider, profileNavigatorProvider, browserProvider, verificationBottomsheetProvider, launchControlStoreProvider));
      this.factoryProvider2 = PostMediaPresenter_Factory_Factory.create(trackingProvider, feedTrackingProvider, audioManagerProvider, appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, connectivityManagerUtilProvider);
      this.factoryProvider3 = DetailTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      this.factoryProvider4 = StoryTopHatPresenter_Factory_Factory.create(deeplinkNavigatorProvider, standardActionHandlerProvider);
      // The view holder factory needs a provider of itself, so it is wired through a DelegateFactory.
      this.factoryProvider5 = new DelegateFactory<>();
      // factoryProvider5 is still an empty DelegateFactory at this point. Nothing may call get()
      // on it until 130 runs, or it throws IllegalStateException.
      BasicPostViewHolder_Factory factory = this.basicPostViewHolderProvider = BasicPostViewHolder_Factory.create(appConfigStoreProvider, launchControlStoreProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, apiConfigManagerProvider, factoryProvider2, factoryProvider3, factoryProvider4, feedRepositoryProvider, trackingTagManagerProvider, feedNavigatorProvider, deeplinkNavigatorProvider, standardActionHandlerProvider, eventsNavigatorProvider, verificationBottomsheetProvider, factoryProvider, factoryProvider5);
      // Completes the cycle. setDelegate may be called only once per DelegateFactory; a second
      // call throws IllegalStateException.
      DelegateFactory.setDelegate(factoryProvider5, BasicPostViewHolder_Factory_Impl.create(factory));
    }

    @Override
    public void inject(GroupsDetailPageInfoFragment instance) {
      injectGroupsDetailPageInfoFragment(instance);
    }

    /**
     * Fills the fields in base-class-first order: the DaggerFragment injector, then the bus, then
     * the fragment's own adapter and view model factory. Returns the same instance it was given.
     */
    private GroupsDetailPageInfoFragment injectGroupsDetailPageInfoFragment(GroupsDetailPageInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      // A fresh adapter and view model factory are made on each injection. Re-injecting a fragment
      // replaces them instead of reusing the old ones.
      GroupsDetailPageInfoFragment_MembersInjector.injectFeedRecyclerAdapter(instance, feedRecyclerAdapterFactory());
      GroupsDetailPageInfoFragment_MembersInjector.injectFeedViewModelFactory(instance, feedViewModelFactory());
      return instance;
    }
  }

  /**
   * Entry point used by the Android injector map for GroupsDetailPageInfoFragment.
   */
  private final class GroupsDetailPageInfoFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent.Factory  {
    @Override
    public FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment.GroupsDetailPageInfoFragmentSubcomponent create(GroupsDetailPageInfoFragment instance) {
      // A null fragment fails here with NullPointerException, before any wiring runs.
      Preconditions.checkNotNull(instance);
      return new GroupsDetailPageInfoFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds no per-instance state. Every dependency is fetched from feedComponent at inject time.
   */
  private final class ModerationAddNoteFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent {
    private ModerationAddNoteFragmentSubcomponentImpl(ModerationAddNoteFragment moderationAddNoteFragment) {
    }

    /**
     * The second map, keyed by class name string, is always empty, so child injectors are found
     * only by class. A new injector is built on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ModerationAddNoteFragment instance) {
      injectModerationAddNoteFragment(instance);
    }

    private ModerationAddNoteFragment injectModerationAddNoteFragment(ModerationAddNoteFragment instance) {
      // Same base-class injection as the other MvRx fragments. The only extra field is the
      // deeplink navigator.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      ModerationAddNoteFragment_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class ModerationAddNoteFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeModerationAddNoteFragment.ModerationAddNoteFragmentSubcomponent create(ModerationAddNoteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ModerationAddNoteFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This dialog derives from BaseBottomSheetRxDialogFragment, not the MvRx fragment base. It gets
   * no bus and no DaggerFragment injector, only the fields listed in its inject method.
   */
  private final class RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent {
    private RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl(RecreationSurvivingBottomSheetOptionsDialogFragment dialogFragment) {
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      injectRecreationSurvivingBottomSheetOptionsDialogFragment(instance);
    }

    private RecreationSurvivingBottomSheetOptionsDialogFragment injectRecreationSurvivingBottomSheetOptionsDialogFragment(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      BaseBottomSheetRxDialogFragment_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.contentStore()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
      BaseBottomSheetRxDialogFragment_MembersInjector.injectPrivacySettingsApi(instance, Preconditions.checkNotNullFromComponent(feedComponent.privacySettingsApi()));
      // The child injector is set last. It lets fragments hosted inside the bottom sheet be
      // injected from the same map.
      BaseBottomSheetRxDialogFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeRecreationSurvivingBottomSheetOptionsDialogFragment.RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponent create(RecreationSurvivingBottomSheetOptionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RecreationSurvivingBottomSheetOptionsDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Separate graph for DetailFeedFragment. Its factory fields are numbered differently from the
   * groups subcomponent: factoryProvider here is PostMediaPresenter.Factory, not
   * AuthorDescriptionPresenter.Factory. Match fields by type, not by suffix.
   */
  private final class DetailFeedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent {
    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<CommentItemController> commentItemControllerProvider;

    private DetailFeedRecyclerAdapter_Factory detailFeedRecyclerAdapterProvider;

    /**
     * See the class note above: the numeric suffixes do not line up with the groups subcomponent.
     */
    private Provider<PostMediaPresenter.Factory> factoryProvider;

    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private Provider<DetailFeedRecyclerAdapter.Factory> factoryProvider6;

    private DetailFeedFragmentSubcomponentImpl(DetailFeedFragment detailFeedFragment) {
      initialize(detailFeedFragment);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wraps the component's moderation node API in a new GetModerationNodeApi on each call.
     */
    private GetModerationNodeApi getModerationNodeApi() {
      return new GetModerationNodeApi(Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
    }

    /**
     * Builds a new factory on each call, mixing feed and webview dependencies. Of all these
     * dependencies, only the launch control store is read through a provider. get() is called
     * here, so the factory holds the value current at this moment.
     */
    private ModerationOptionsProvider.Factory moderationOptionsProviderFactory() {
      return new ModerationOptionsProvider.Factory(Preconditions.checkNotNullFromComponent(feedComponent.contentStore()), Preconditions.checkNotNullFromComponent(feedComponent.tracking()), Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()), Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()), Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()), Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.settingsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()), launchControlStoreProvider.get());
    }
  }
}
