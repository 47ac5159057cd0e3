package com.welrotra.inject;

import com.google.common.collect.ImmutableMap;
import com.welrotra.adapter.FeedRecyclerAdapter;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.dialog.ModerationOptionsProvider;
import com.welrotra.fragment.DetailFeedFragment;
import com.welrotra.fragment.FeedDwellTracker;
import com.welrotra.fragment.FeedImpressionTracker;
import com.welrotra.fragment.FeedRecyclerFragment;
import com.welrotra.moderation.api.GetModerationNodeApi;
import com.welrotra.newsfeed.FeedViewModelFactory;
import com.welrotra.newsfeed.model.epoxy.CommentItemController;
import com.welrotra.newsfeed.model.epoxy.FeedController;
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
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CoreAndroidContributorComponent by pulling shared objects from feedComponent,
 * adsComponent and webviewComponent, and building the rest by hand on each request.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {

    /**
     * These providers live on the outer component, so every subcomponent instance reads through
     * the same three providers.
     */
    private Provider<Tracking> trackingProvider;
    private Provider<FeedTracking> feedTrackingProvider;
    private Provider<LaunchControlStore> launchControlStoreProvider;

    // Component dependencies
    private final FeedComponent feedComponent;
    /**
     * In this code adsComponent supplies only adSessionUtil and adsUseCases.
     */
    private final AdsComponent adsComponent;
    /**
     * In this code webviewComponent supplies only browser and webviewJavascriptInterfaceRegistry.
     */
    private final WebviewComponent webviewComponent;

    /**
     * Every create call builds a new DetailFeedFragmentSubcomponentImpl; nothing is cached between
     * fragments.
     */
    private final class DetailFeedFragmentSubcomponentFactory
            implements FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent.Factory {
        @Override
        public FeedFragmentContributorModule_ContributeDetailFeedFragment.DetailFeedFragmentSubcomponent create(
                DetailFeedFragment fragment
        ) {
            // A null fragment fails here with a NullPointerException, before any subcomponent
            // state is built.
            Preconditions.checkNotNull(fragment);
            return new DetailFeedFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the objects injected into a {@link FeedRecyclerFragment}.
     */
    private final class FeedRecyclerFragmentSubcomponentImpl
            implements FeedFragmentContributorModule_ContributeFeedRecyclerFragment.FeedRecyclerFragmentSubcomponent {
        /**
         * These fields are not final, and the builder methods below read them on each call, so
         * they must hold their providers before any of those methods runs.
         */
        private AuthorDescriptionPresenter_Factory authorDescriptionPresenterProvider;
        private BasicPostViewHolder_Factory basicPostViewHolderProvider;
        private Provider<CommentItemController> commentItemControllerProvider;
        /**
         * The numeric suffixes on factoryProvider carry no meaning; the declared type is the only
         * way to tell them apart.
         */
        private Provider<AuthorDescriptionPresenter.Factory> factoryProvider;
        private Provider<PostMediaPresenter.Factory> factoryProvider2;
        private Provider<DetailTopHatPresenter.Factory> factoryProvider3;
        private Provider<StoryTopHatPresenter.Factory> factoryProvider4;
        private Provider<BasicPostViewHolder.Factory> factoryProvider5;
        private Provider<FeedController> feedControllerProvider;

        /**
         * Construction does nothing but hand the fragment to initialize.
         */
        private FeedRecyclerFragmentSubcomponentImpl(
                FeedRecyclerFragment TheClass_thatWeWantToBeInjected
        ) {
            initialize(TheClass_thatWeWantToBeInjected);
        }

        /**
         * Returns a new injector on every call. The second map is the string-keyed injector
         * factories, and it is always empty, so only class-keyed entries can dispatch.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Every checkNotNullFromComponent call throws a NullPointerException if the dependency
         * component returns null, so a missing binding fails when this method runs rather than
         * later. launchControlStoreProvider is read again on each call, and its value is not kept
         * here.
         */
        private ModerationOptionsProvider.Factory moderationOptionsProviderFactory() {
            return new ModerationOptionsProvider.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.postSubscriptionRepository()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()),
                    Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.settingsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.webUrlBuilder()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.browser()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
                    launchControlStoreProvider.get());
        }

        /**
         * Arguments are positional and must follow the UrlRouter constructor's parameter order.
         * Here the launch control store sits between browser and groupsNavigator. A new router is
         * built on every call.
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
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.groupsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.profileNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.searchNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
        }

        /**
         * Returns a new instance on every call. Within one feedRecyclerAdapterFactory call it is
         * built twice, once for the carousel factory and once for the list rollup factory.
         */
        private FeedRollupTracking.Factory feedRollupTrackingFactory() {
            return new FeedRollupTracking.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.application()));
        }

        /**
         * Returns a new presenter on every call, so the three view holder factories built for one
         * adapter factory (carousel, generic, list rollup) each get their own MenuItemPresenter.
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
         * Tracking and feed tracking are passed as providers, not resolved values, so their
         * instances are fetched only when the factory calls get. Every other argument is resolved
         * now.
         */
        private PostMediaPresenter.Factory postMediaPresenterFactory() {
            return new PostMediaPresenter.Factory(
                    trackingProvider,
                    feedTrackingProvider,
                    Preconditions.checkNotNullFromComponent(feedComponent.audioManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.connectivityManagerUtil()));
        }

        /**
         * Its dependencies are the same as StoryTopHatPresenter.Factory's, in the same order. The
         * two are still separate instances.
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
         * One call builds a full tree. That is six nested factories, plus a new UrlRouter, three
         * MenuItemPresenters and two FeedRollupTracking factories. Every argument is positional,
         * so new dependencies must go in the constructor's exact slot. The last two values come
         * from factoryProvider and factoryProvider5, read on each call. They are typed
         * AuthorDescriptionPresenter.Factory and BasicPostViewHolder.Factory.
         */
        private FeedRecyclerAdapter.Factory feedRecyclerAdapterFactory() {
            return new FeedRecyclerAdapter.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    launchControlStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
                    Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry()),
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
                    carouselRollupViewHolderFactory(), postMediaPresenterFactory(), detailTopHatPresenterFactory(),
                    storyTopHatPresenterFactory(), genericFeedItemViewHolderFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.standardActionHandler()),
                    listRollupViewHolderFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()),
                    Preconditions.checkNotNullFromComponent(feedComponent.compositionNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()),
                    Preconditions.checkNotNullFromComponent(feedComponent.chatNavigator()),
                    preferenceStore(),
                    Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil()),
                    Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.verificationBottomsheet()),
                    factoryProvider.get(), factoryProvider5.get());
        }

        /**
         * The clock comes from feedComponent, the same source feedDwellTrackerFactory uses, so
         * impression and dwell timings share one time base.
         */
        private FeedImpressionTracker.Factory feedImpressionTrackerFactory() {
            return new FeedImpressionTracker.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.application()),
                    Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.clock()),
                    Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    feedRollupTrackingFactory(),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()));
        }

        /**
         * Wraps feedComponent's moderationNodeApi in a new GetModerationNodeApi on every call.
         */
        private GetModerationNodeApi getModerationNodeApi() {
            return new GetModerationNodeApi(
                    Preconditions.checkNotNullFromComponent(feedComponent.moderationNodeApi()));
        }

        /**
         * Twenty-two positional arguments. getModerationNodeApi and preferenceStore are built per
         * call; everything else is taken from the dependency components. A null from any
         * feedComponent or adsComponent accessor throws before the factory exists.
         */
        private FeedViewModelFactory feedViewModelFactory() {
            return new FeedViewModelFactory(
                    Preconditions.checkNotNullFromComponent(feedComponent.application()),
                    Preconditions.checkNotNullFromComponent(feedComponent.currentUserRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.tracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.kruxTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.apiConfigManager()),
                    Preconditions.checkNotNullFromComponent(adsComponent.adsUseCases()),
                    Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.contentStore()),
                    Preconditions.checkNotNullFromComponent(feedComponent.exceptionManager()),
                    Preconditions.checkNotNullFromComponent(feedComponent.eventRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.bookmarksRepository2()),
                    Preconditions.checkNotNullFromComponent(feedComponent.promoRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.pageRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.taggingApi()),
                    getModerationNodeApi(),
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.neighborhoodMapApi()),
                    Preconditions.checkNotNullFromComponent(feedComponent.notificationCenterRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.nuxNameRepository()),
                    Preconditions.checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()),
                    preferenceStore());
        }

        /**
         * Needs only feed tracking and the clock. A new factory is returned on every call.
         */
        private FeedDwellTracker.Factory feedDwellTrackerFactory() {
            return new FeedDwellTracker.Factory(
                    Preconditions.checkNotNullFromComponent(feedComponent.feedTracking()),
                    Preconditions.checkNotNullFromComponent(feedComponent.clock()));
        }
    }
}
