package com.welrotra.inject;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.google.common.collect.ImmutableMap;
import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.activity.TopLevelActivityActionBarUtil_Factory;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.mvrx.WelrotraMvRxFragment;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter;
import com.welrotra.newsfeed.fragments.MainFeedFragment;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager;
import com.welrotra.newsfeed.fragments.MainFeedFragmentWithViewPager_MembersInjector;
import com.welrotra.newsfeed.fragments.MainFeedFragment_MembersInjector;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Builds fragment subcomponents whose members come from the feed, ads and webview components held
 * here. Browser comes only from webviewComponent and ad session util only from adsComponent. Every
 * other object dependency comes from feedComponent.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;
  private final AdsComponent adsComponent;

  private final WebviewComponent webviewComponent;

  private Provider<ContentStore> contentStoreProvider;
  private Provider<ChatNavigator> chatNavigatorProvider;
  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;
  private Provider<LaunchControlStore> launchControlStoreProvider;
  private Provider<Tracking> trackingProvider;
  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;
  private Provider<NuxNameRepository> nuxNameRepositoryProvider;
  private Provider<FeedRepository> feedRepositoryProvider;
  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;
  private Provider<CameraNavigator> cameraNavigatorProvider;

  /**
   * Rejects a null fragment here, so a missing instance fails at creation rather than during
   * injection.
   */
  private final class MainFeedFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent create(
        MainFeedFragment arg0) {
      checkNotNull(arg0);
      return new MainFeedFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Each fragment injection gets its own instance of this class. So the memoized providers below
   * are per fragment instance, not shared across fragments.
   */
  private final class MainFeedFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeMainFeedFragment.MainFeedFragmentSubcomponent {
    /**
     * Hides the outer field of the same name, so unqualified uses inside this class reach this
     * per-subcomponent provider.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;
    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private MainFeedFragmentSubcomponentImpl(MainFeedFragment arg0) {
      initialize(arg0);

    }

    /**
     * A new injector is built on every call, with an empty string-keyed map, so only class-keyed
     * injector factories are dispatched.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The launch-control provider must be assigned before the action-bar util factory is created.
     * Otherwise that factory would capture a null provider.
     */
    private void initialize(MainFeedFragment arg0) {
      // SingleCheck memoizes without locking. Concurrent first calls may build more than one
      // store, but later calls return the stored one.
      launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
      // The util factory is handed this subcomponent's launch-control provider, not the outer one.
      // The util and the fragment therefore draw from one memoized provider.
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(trackingProvider,contentStoreProvider,chatNavigatorProvider,launchControlStoreProvider,
              verificationBottomsheetProvider,nuxNameRepositoryProvider,feedRepositoryProvider,deeplinkNavigatorProvider,cameraNavigatorProvider));
    }

    @Override
    public void inject(MainFeedFragment arg0) {
      injectMainFeedFragment(arg0);
    }

    /**
     * Sets members from the base class down: the DaggerFragment injector, then the
     * WelrotraMvRxFragment bus, then MainFeedFragment fields. If any component method returns
     * null, checkNotNullFromComponent throws and injection stops partway, leaving earlier fields
     * set.
     */
    private MainFeedFragment injectMainFeedFragment(MainFeedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      // The preference store is not taken from a dependency component and gets no null check here.
      MainFeedFragment_MembersInjector.injectSharedPreference(instance, preferenceStore());
      MainFeedFragment_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(feedComponent.contentStore()));
      MainFeedFragment_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      MainFeedFragment_MembersInjector.injectFeedTracking(instance, checkNotNullFromComponent(feedComponent.feedTracking()));
      MainFeedFragment_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Same memoized instance the action-bar util's factory can reach, so both see one
      // LaunchControlStore per fragment.
      MainFeedFragment_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MainFeedFragment_MembersInjector.injectCommander(instance, checkNotNullFromComponent(feedComponent.commander()));
      MainFeedFragment_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      MainFeedFragment_MembersInjector.injectPostSubscriptionRepository(instance, checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      MainFeedFragment_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      MainFeedFragment_MembersInjector.injectCurrentUserRepository(instance, checkNotNullFromComponent(feedComponent.currentUserRepository()));
      MainFeedFragment_MembersInjector.injectSurveyRepository(instance, checkNotNullFromComponent(feedComponent.surveyRepository()));
      MainFeedFragment_MembersInjector.injectNavigationPresenterFactory(instance, checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MainFeedFragment_MembersInjector.injectPushTokenRepository(instance, checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      MainFeedFragment_MembersInjector.injectVerificationNavigator(instance, checkNotNullFromComponent(feedComponent.verificationNavigator()));
      MainFeedFragment_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      MainFeedFragment_MembersInjector.injectEventsNavigator(instance, checkNotNullFromComponent(feedComponent.eventsNavigator()));
      MainFeedFragment_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      MainFeedFragment_MembersInjector.injectNotificationManager(instance, checkNotNullFromComponent(feedComponent.notificationManager()));
      MainFeedFragment_MembersInjector.injectNotificationCenterRepository(instance, checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      MainFeedFragment_MembersInjector.injectNavigationControllerFactory(instance, checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      MainFeedFragment_MembersInjector.injectAppLifecycleProvider(instance, checkNotNullFromComponent(feedComponent.appLifecycleProvider()));
      MainFeedFragment_MembersInjector.injectChatNavigator(instance, checkNotNullFromComponent(feedComponent.chatNavigator()));
      MainFeedFragment_MembersInjector.injectAdSessionUtil(instance, checkNotNullFromComponent(adsComponent.adSessionUtil()));
      MainFeedFragment_MembersInjector.injectFeedRepository(instance, checkNotNullFromComponent(feedComponent.feedRepository()));
      MainFeedFragment_MembersInjector.injectVerificationBottomsheet(instance,checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      MainFeedFragment_MembersInjector.injectGqlCurrentUserRepository(instance,checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()));
      // A fresh adapter factory is created on every injection rather than obtained from a
      // component.
      MainFeedFragment_MembersInjector.injectFeedTabViewPagerAdapterFactory(instance,new FeedTabViewPagerAdapter.Factory());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building the subcomponent.
   */
  private final class MainFeedFragmentWithViewPagerSubcomponentFactory implements FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent create(
        MainFeedFragmentWithViewPager arg0) {
      checkNotNull(arg0);
      return new MainFeedFragmentWithViewPagerSubcomponentImpl(arg0);
    }
  }

  /**
   * Mirrors the MainFeedFragment subcomponent, with members written through the view-pager
   * fragment's own members injector. Keep the two binding lists in step when adding a dependency.
   */
  private final class MainFeedFragmentWithViewPagerSubcomponentImpl implements FeedFragmentContributorModule_ContributeMainFeedFragmentWithViewPager.MainFeedFragmentWithViewPagerSubcomponent {
    /**
     * Hides the outer provider of the same name, so each view-pager fragment gets its own memoized
     * store.
     */
    private Provider<LaunchControlStore> launchControlStoreProvider;
    private Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

    private MainFeedFragmentWithViewPagerSubcomponentImpl(MainFeedFragmentWithViewPager arg0) {
      initialize(arg0);
    }

    /**
     * Order matters as in the other subcomponent: the launch-control provider must exist before
     * the util factory captures it.
     */
    private void initialize(MainFeedFragmentWithViewPager arg0) {
      launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
      this.topLevelActivityActionBarUtilProvider = SingleCheck.provider(TopLevelActivityActionBarUtil_Factory.create(trackingProvider,contentStoreProvider,chatNavigatorProvider,launchControlStoreProvider,
              verificationBottomsheetProvider,nuxNameRepositoryProvider,feedRepositoryProvider,deeplinkNavigatorProvider,cameraNavigatorProvider));
    }

    @Override
    public void inject(MainFeedFragmentWithViewPager arg0) {
      injectMainFeedFragmentWithViewPager(arg0);
    }

    /**
     * Base-class members first, then subclass fields. A null from any dependency component throws
     * and leaves the remaining fields unset.
     */
    private MainFeedFragmentWithViewPager injectMainFeedFragmentWithViewPager(MainFeedFragmentWithViewPager instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      MainFeedFragmentWithViewPager_MembersInjector.injectSharedPreference(instance, preferenceStore());
      MainFeedFragmentWithViewPager_MembersInjector.injectContentStore(instance, checkNotNullFromComponent(feedComponent.contentStore()));
      MainFeedFragmentWithViewPager_MembersInjector.injectTracking(instance, checkNotNullFromComponent(feedComponent.tracking()));
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedTracking(instance, checkNotNullFromComponent(feedComponent.feedTracking()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAppConfigurationStore(instance, checkNotNullFromComponent(feedComponent.appConfigStore()));
      // Shares the memoized provider given to the action-bar util, so both use one store instance.
      MainFeedFragmentWithViewPager_MembersInjector.injectLaunchControlStore(instance, launchControlStoreProvider.get());
      MainFeedFragmentWithViewPager_MembersInjector.injectCommander(instance, checkNotNullFromComponent(feedComponent.commander()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAuthStore(instance, checkNotNullFromComponent(feedComponent.authStore()));
      MainFeedFragmentWithViewPager_MembersInjector.injectPostSubscriptionRepository(instance, checkNotNullFromComponent(feedComponent.postSubscriptionRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
      MainFeedFragmentWithViewPager_MembersInjector.injectCurrentUserRepository(instance, checkNotNullFromComponent(feedComponent.currentUserRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectSurveyRepository(instance, checkNotNullFromComponent(feedComponent.surveyRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNavigationPresenterFactory(instance, checkNotNullFromComponent(feedComponent.bottomNavigationPresenterFactory()));
      MainFeedFragmentWithViewPager_MembersInjector.injectPushTokenRepository(instance, checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectVerificationNavigator(instance, checkNotNullFromComponent(feedComponent.verificationNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectDeeplinkNavigator(instance, checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectEventsNavigator(instance, checkNotNullFromComponent(feedComponent.eventsNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectBrowser(instance, checkNotNullFromComponent(webviewComponent.browser()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNotificationManager(instance, checkNotNullFromComponent(feedComponent.notificationManager()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNotificationCenterRepository(instance, checkNotNullFromComponent(feedComponent.notificationCenterRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectNavigationControllerFactory(instance, checkNotNullFromComponent(feedComponent.navigationControllerFactory()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAppLifecycleProvider(instance, checkNotNullFromComponent(feedComponent.appLifecycleProvider()));
      MainFeedFragmentWithViewPager_MembersInjector.injectChatNavigator(instance, checkNotNullFromComponent(feedComponent.chatNavigator()));
      MainFeedFragmentWithViewPager_MembersInjector.injectAdSessionUtil(instance, checkNotNullFromComponent(adsComponent.adSessionUtil()));
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedRepository(instance, checkNotNullFromComponent(feedComponent.feedRepository()));
      MainFeedFragmentWithViewPager_MembersInjector.injectVerificationBottomsheet(instance, checkNotNullFromComponent(feedComponent.verificationBottomsheet()));
      MainFeedFragmentWithViewPager_MembersInjector.injectGqlCurrentUserRepository(instance,checkNotNullFromComponent(feedComponent.gqlCurrentUserRepository()));
      // New adapter factory per injection, with no component lookup.
      MainFeedFragmentWithViewPager_MembersInjector.injectFeedTabViewPagerAdapterFactory(instance,new FeedTabViewPagerAdapter.Factory());
      return instance;
    }
  }
  /**
   * Null fragments are rejected here, before the subcomponent exists.
   */
  private final class WelrotraMvRxFragmentSubcomponentFactory implements FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent.Factory {
    @Override
    public FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent create(
        WelrotraMvRxFragment arg0) {
      checkNotNull(arg0);
      return new WelrotraMvRxFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Needs no per-fragment state: the fragment passed to the constructor is ignored and nothing is
   * memoized.
   */
  private final class WelrotraMvRxFragmentSubcomponentImpl implements FeedFragmentContributorModule_ContributeWelrotraMvRxFragment.WelrotraMvRxFragmentSubcomponent {

    private WelrotraMvRxFragmentSubcomponentImpl(WelrotraMvRxFragment arg0) {
    }

    /**
     * A new injector per call, keyed by class only because the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(WelrotraMvRxFragment arg0) {
      injectWelrotraMvRxFragment(arg0);
    }

    /**
     * Injects only the two base-class members. Any subclass fields stay unset unless that subclass
     * has its own subcomponent.
     */
    private WelrotraMvRxFragment injectWelrotraMvRxFragment(WelrotraMvRxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WelrotraMvRxFragment_MembersInjector.injectBus(instance, checkNotNullFromComponent(feedComponent.bus()));
      return instance;
    }
  }
}
