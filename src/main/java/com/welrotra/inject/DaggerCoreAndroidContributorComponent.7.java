package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.adapter.FeedRecyclerAdapter;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.fragment.GroupsDetailPageInfoFragment;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.moderation.fragment.ModerationToolFragment;
import com.welrotra.moderation.fragment.ModerationToolFragment_MembersInjector;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter;
import com.welrotra.newsfeed.presenters.AuthorDescriptionPresenter_Factory;
import com.welrotra.newsfeed.presenters.DetailTopHatPresenter;
import com.welrotra.newsfeed.presenters.MenuItemPresenter;
import com.welrotra.newsfeed.presenters.PostMediaPresenter;
import com.welrotra.newsfeed.presenters.StoryTopHatPresenter;
import com.welrotra.newsfeed.tracking.FeedRollupTracking;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder;
import com.welrotra.newsfeed.viewHolders.BasicPostViewHolder_Factory;
import com.welrotra.newsfeed.viewHolders.CarouselRollupViewHolder;
import com.welrotra.newsfeed.viewHolders.GenericFeedItemViewHolder;
import com.welrotra.newsfeed.viewHolders.ListRollupViewHolder;
import com.welrotra.web.GenericWebviewFragment_MembersInjector;
import com.welrotra.web.customwebviews.ReportMemberWebviewFragment;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are filled from three parent components. Their getters are called again on every
 * injection and never cached here. The Provider fields are not final, so they must be assigned
 * before any subcomponent reads them.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private final WebviewComponent webviewComponent;

  private final AdsComponent adsComponent;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private final class ReportMemberWebviewFragmentSubcomponentFactory
      implements FeedFragmentContributorModule_ContributeReportMemberWebviewFragment
          .ReportMemberWebviewFragmentSubcomponent.Factory {
    @Override
    public
        FeedFragmentContributorModule_ContributeReportMemberWebviewFragment
            .ReportMemberWebviewFragmentSubcomponent
        create(ReportMemberWebviewFragment arg0) {
      // A null fragment fails here, before a subcomponent is built, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      return new ReportMemberWebviewFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ModerationToolFragmentSubcomponentFactory
      implements FeedFragmentContributorModule_ContributeModerationToolFragment
          .ModerationToolFragmentSubcomponent.Factory {
    @Override
    public
        FeedFragmentContributorModule_ContributeModerationToolFragment
            .ModerationToolFragmentSubcomponent
        create(ModerationToolFragment arg0) {
      // A null fragment fails here, before a subcomponent is built, rather than later inside
      // inject.
      Preconditions.checkNotNull(arg0);
      return new ModerationToolFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ModerationToolFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeModerationToolFragment
          .ModerationToolFragmentSubcomponent {
    /**
     * The fragment is not kept; it only matters when passed to inject.
     */
    private ModerationToolFragmentSubcomponentImpl(ModerationToolFragment arg0) {}

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new injector is built on every call. The second map is empty, so lookups use only the
      // class-keyed factories.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ModerationToolFragment arg0) {
      injectModerationToolFragment(arg0);
    }

    /**
     * Each value from the feed component goes through checkNotNullFromComponent. A null there
     * throws NullPointerException instead of leaving a null field on the fragment.
     */
    private ModerationToolFragment injectModerationToolFragment(ModerationToolFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.bus()));
      ModerationToolFragment_MembersInjector.injectDeeplinkNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class ReportMemberWebviewFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeReportMemberWebviewFragment
          .ReportMemberWebviewFragmentSubcomponent {
    /**
     * Most values are null-checked from the feed or webview component. The preference store and
     * profile switcher presenter come from this outer component and are passed unchecked.
     */
    private ReportMemberWebviewFragment injectReportMemberWebviewFragment(
        ReportMemberWebviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      GenericWebviewFragment_MembersInjector.injectTracking(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      GenericWebviewFragment_MembersInjector.injectApiConfigurationManager(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()));
      GenericWebviewFragment_MembersInjector.injectPreferenceStore(
          instance, DaggerCoreAndroidContributorComponent.this.preferenceStore());
      GenericWebviewFragment_MembersInjector.injectAuthStore(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.authStore()));
      GenericWebviewFragment_MembersInjector.injectAuthRepository(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.authRepository()));
      GenericWebviewFragment_MembersInjector.injectWebviewJsInterfaceRegistry(
          instance,
          Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()));
      GenericWebviewFragment_MembersInjector.injectFeedNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
      GenericWebviewFragment_MembersInjector.injectDeeplinkNavigator(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      GenericWebviewFragment_MembersInjector.injectUrlRouter(instance, urlRouter());
      GenericWebviewFragment_MembersInjector.injectBrowser(
          instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
      GenericWebviewFragment_MembersInjector.injectAppVersionUtil(
          instance, Preconditions.checkNotNullFromComponent(feedComponent.appVersionUtil()));
      GenericWebviewFragment_MembersInjector.injectProfileSwitcherPresenter(
          instance, DaggerCoreAndroidContributorComponent.this.profileSwitcherPresenter());
      return instance;
    }
  }

  private final class GroupsDetailPageInfoFragmentSubcomponentImpl
      implements FeedFragmentContributorModule_ContributeGroupsDetailPageInfoFragment
          .GroupsDetailPageInfoFragmentSubcomponent {
    /**
     * These provider fields are not final. The adapter factory below calls get() on
     * factoryProvider and factoryProvider5, so both must be assigned before it runs.
     */
    private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;

    private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;

    private Provider<PostMediaPresenter.Factory> factoryProvider2;

    private Provider<DetailTopHatPresenter.Factory> factoryProvider3;

    private Provider<StoryTopHatPresenter.Factory> factoryProvider4;

    private BasicPostViewHolder_Factory basicPostViewHolderProvider;

    private Provider<BasicPostViewHolder.Factory> factoryProvider5;

    private GroupsDetailPageInfoFragmentSubcomponentImpl(GroupsDetailPageInfoFragment arg0) {
      // Runs in the constructor, before any factory method can read the provider fields.
      initialize(arg0);
    }

    /**
     * A new injector is built on every call. The second map is empty, so lookups use only the
     * class-keyed factories.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new router is built on every call. The arguments are positional, so their order must match
     * the UrlRouter constructor. The launch control store is read from the outer provider at call
     * time and is not null-checked here.
     */
    private UrlRouter urlRouter() {
      return new UrlRouter(
          Preconditions.checkNotNullFromComponent(feedComponent.businessOnboardingNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.recommendationsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.verificationNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.lobbyNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
          Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
    }

    /**
     * A new instance is built on every call. One adapter factory build calls this twice, once for
     * the carousel holder and once for the list holder, so those two do not share it.
     */
    private FeedRollupTracking.Factory feedRollupTrackingFactory() {
      return new FeedRollupTracking.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.application()));
    }

    /**
     * Not shared: one adapter factory build creates three of these, for the carousel, generic and
     * list holders.
     */
    private MenuItemPresenter menuItemPresenter() {
      return new MenuItemPresenter(
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private CarouselRollupViewHolder.Factory carouselRollupViewHolderFactory() {
      return new CarouselRollupViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          feedRollupTrackingFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    /**
     * Tracking and feed tracking are passed as providers, not values, so they are resolved only
     * when the presenter factory calls get(). The launch control store is resolved now.
     */
    private PostMediaPresenter.Factory postMediaPresenterFactory() {
      return new PostMediaPresenter.Factory(
          DaggerCoreAndroidContributorComponent.this.trackingProvider,
          DaggerCoreAndroidContributorComponent.this.feedTrackingProvider,
          Preconditions.checkNotNullFromComponent(feedComponent.audioManager()),
          Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
          Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
    }

    /**
     * Takes the same two dependencies as the story top hat factory below; they are kept as
     * separate types.
     */
    private DetailTopHatPresenter.Factory detailTopHatPresenterFactory() {
      return new DetailTopHatPresenter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private StoryTopHatPresenter.Factory storyTopHatPresenterFactory() {
      return new StoryTopHatPresenter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()));
    }

    private GenericFeedItemViewHolder.Factory genericFeedItemViewHolderFactory() {
      return new GenericFeedItemViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    private ListRollupViewHolder.Factory listRollupViewHolderFactory() {
      return new ListRollupViewHolder.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          feedRollupTrackingFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          menuItemPresenter());
    }

    /**
     * Every argument is built or fetched again on each call, including a fresh UrlRouter and each
     * view holder factory. Arguments are positional, so adding or reordering one must match the
     * FeedRecyclerAdapter.Factory constructor.
     */
    private FeedRecyclerAdapter.Factory feedRecyclerAdapterFactory() {
      return new FeedRecyclerAdapter.Factory(
          Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
          DaggerCoreAndroidContributorComponent.this.launchControlStoreProvider.get(),
          Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
          Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
          Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
          Preconditions.checkNotNullFromComponent(
              webviewComponent.webviewJavascriptInterfaceRegistry()),
          Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.realEstateNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
          urlRouter(),
          Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
          carouselRollupViewHolderFactory(),
          postMediaPresenterFactory(),
          detailTopHatPresenterFactory(),
          storyTopHatPresenterFactory(),
          genericFeedItemViewHolderFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()),
          listRollupViewHolderFactory(),
          Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()),
          Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()),
          Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
          DaggerCoreAndroidContributorComponent.this.preferenceStore(),
          Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil()),
          Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
          Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
          factoryProvider.get(),
          factoryProvider5.get());
    }

    /**
     * Wraps the feed component's moderation node API. A null from that getter throws before
     * construction.
     */
    private GetModerationNodeApi getModerationNodeApi() {
      return new GetModerationNodeApi(
          Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
    }
  }
}
