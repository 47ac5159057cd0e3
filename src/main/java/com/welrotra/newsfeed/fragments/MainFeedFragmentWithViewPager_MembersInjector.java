/*
 * Fills the injected fields of a MainFeedFragmentWithViewPager when injectMembers is called on it,
 * taking one value from each of thirty javax.inject Provider objects held in final fields. The
 * providers arrive through the constructor or the static create factory and never change after
 * that, so one injector can serve any number of fragment instances. injectMembers first fills the
 * two fields that belong to base classes through those classes' own static setters. It then calls
 * this class's static setters for the other twenty-eight fields in a fixed order. Each setter is a
 * bare field assignment, so the fragment's fields must be visible from this package and must not
 * be final.
 */
package com.welrotra.newsfeed.fragments;

import android.app.NotificationManager;

import com.welrotra.activity.TopLevelActivityActionBarUtil;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.application.NavigationController;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.feedtabviewpager.FeedTabViewPagerAdapter;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.pushNotification.PushTokenRepository;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and no fragment state; the fragment is passed in on each call and no
 * reference to it is kept after injectMembers returns.
 */
public final class MainFeedFragmentWithViewPager_MembersInjector implements MembersInjector<MainFeedFragmentWithViewPager> {
  /**
   * Read first in injectMembers and handed to DaggerFragment_MembersInjector's setter, because
   * this class has no setter of its own for that field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The Otto Bus is fetched with get() on every injection, so whether two fragments share one Bus
   * depends on the binding's scope, not on this class.
   */
  private final Provider<Bus> busProvider;

  /**
   * Named sharedPreference but typed PreferenceStore; the same name is used by the setter and by
   * the fragment field, so a rename has to touch all three.
   */
  private final Provider<PreferenceStore> sharedPreferenceProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<Commander> commanderProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

  private final Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider;

  /**
   * A separate binding from gqlCurrentUserRepositoryProvider below; the two types are distinct, so
   * the fragment receives two independent repository objects.
   */
  private final Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * The fragment receives the Factory itself, so no presenter instance passes through this
   * injector.
   */
  private final Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider;

  private final Provider<PushTokenRepository> pushTokenRepositoryProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<EventsNavigator> eventsNavigatorProvider;

  private final Provider<Browser> browserProvider;

  /**
   * The Android platform NotificationManager type, supplied like every other value through its
   * binding rather than looked up here.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  /**
   * As with the presenter factory above, only a Factory is injected and no controller instance
   * passes through here.
   */
  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  /**
   * Shares its name with the fragment field it fills, but the types differ: this field is a
   * Provider<AppLifecycleProvider>, while instance.appLifecycleProvider holds the
   * AppLifecycleProvider that get() returns.
   */
  private final Provider<AppLifecycleProvider> appLifecycleProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<AdSessionUtil> adSessionUtilProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  /**
   * Typed GQLCurrentUserRepository, not CurrentUserRepository, so it cannot be swapped with
   * currentUserRepositoryProvider without a compile error.
   */
  private final Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  /**
   * Last provider; its position here, in the constructor, in create and in injectMembers is the
   * thirtieth in each list.
   */
  private final Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider;

  /**
   * Stores each Provider without calling get(), so nothing is built until injectMembers runs. No
   * argument is null-checked; a null provider fails only later, with a NullPointerException at its
   * get() call.
   */
  public MainFeedFragmentWithViewPager_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> sharedPreferenceProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Commander> commanderProvider, Provider<AuthStore> authStoreProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider, Provider<Browser> browserProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<AppLifecycleProvider> appLifecycleProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<AdSessionUtil> adSessionUtilProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider) {
    // Each assignment copies one parameter into the field of the same name; the parameter list
    // order matches the field order above.
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.trackingProvider = trackingProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.commanderProvider = commanderProvider;
    this.authStoreProvider = authStoreProvider;
    this.postSubscriptionRepositoryProvider = postSubscriptionRepositoryProvider;
    this.topLevelActivityActionBarUtilProvider = topLevelActivityActionBarUtilProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.navigationPresenterFactoryProvider = navigationPresenterFactoryProvider;
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.eventsNavigatorProvider = eventsNavigatorProvider;
    this.browserProvider = browserProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
    // Both sides are named appLifecycleProvider, so the this. prefix is what makes this line set
    // the field rather than reassign the parameter.
    this.appLifecycleProvider = appLifecycleProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.adSessionUtilProvider = adSessionUtilProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.verificationBottomsheetProvider = verificationBottomsheetProvider;
    this.gqlCurrentUserRepositoryProvider = gqlCurrentUserRepositoryProvider;
    this.feedTabViewPagerAdapterFactoryProvider = feedTabViewPagerAdapterFactoryProvider;
  }

  /**
   * Forwards its thirty arguments in the same order to the constructor and returns the result as
   * the MembersInjector interface. Every parameter has a different Provider type, so passing two
   * of them in swapped positions does not compile.
   */
  public static MembersInjector<MainFeedFragmentWithViewPager> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> sharedPreferenceProvider,
      Provider<ContentStore> contentStoreProvider, Provider<Tracking> trackingProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<Commander> commanderProvider, Provider<AuthStore> authStoreProvider,
      Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider,
      Provider<TopLevelActivityActionBarUtil> topLevelActivityActionBarUtilProvider,
      Provider<CurrentUserRepository> currentUserRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<BottomNavigationPresenter.Factory> navigationPresenterFactoryProvider,
      Provider<PushTokenRepository> pushTokenRepositoryProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<EventsNavigator> eventsNavigatorProvider, Provider<Browser> browserProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<AppLifecycleProvider> appLifecycleProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<AdSessionUtil> adSessionUtilProvider, Provider<FeedRepository> feedRepositoryProvider,
      Provider<VerificationBottomsheet> verificationBottomsheetProvider,
      Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider,
      Provider<FeedTabViewPagerAdapter.Factory> feedTabViewPagerAdapterFactoryProvider) {
    return new MainFeedFragmentWithViewPager_MembersInjector(androidInjectorProvider, busProvider, sharedPreferenceProvider, contentStoreProvider, trackingProvider, feedTrackingProvider, appConfigurationStoreProvider, launchControlStoreProvider, commanderProvider, authStoreProvider, postSubscriptionRepositoryProvider, topLevelActivityActionBarUtilProvider, currentUserRepositoryProvider, surveyRepositoryProvider, navigationPresenterFactoryProvider, pushTokenRepositoryProvider, verificationNavigatorProvider, deeplinkNavigatorProvider, eventsNavigatorProvider, browserProvider, notificationManagerProvider, notificationCenterRepositoryProvider, navigationControllerFactoryProvider, appLifecycleProvider, chatNavigatorProvider, adSessionUtilProvider, feedRepositoryProvider, verificationBottomsheetProvider, gqlCurrentUserRepositoryProvider, feedTabViewPagerAdapterFactoryProvider);
  }

  /**
   * Each call invokes get() on all thirty providers. Injecting the same fragment twice replaces
   * every field with whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(MainFeedFragmentWithViewPager instance) {
    // Filled before the fields declared for this fragment. This class's setters only assign and
    // read no other field, so among them the order decides only the order in which the providers'
    // get() methods run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The Bus is declared on WelrotraMvRxFragment, so the setter on that class's injector is
    // reused. Only the fields below are declared for this fragment.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each line below pairs one provider with the setter of the same name. Adding a field means
    // adding a provider field, a constructor parameter, a create parameter, an assignment, a
    // setter and a line here, all in matching positions.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeedTracking(instance, feedTrackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
    injectCommander(instance, commanderProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectPostSubscriptionRepository(instance, postSubscriptionRepositoryProvider.get());
    injectTopLevelActivityActionBarUtil(instance, topLevelActivityActionBarUtilProvider.get());
    injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    injectSurveyRepository(instance, surveyRepositoryProvider.get());
    injectNavigationPresenterFactory(instance, navigationPresenterFactoryProvider.get());
    injectPushTokenRepository(instance, pushTokenRepositoryProvider.get());
    injectVerificationNavigator(instance, verificationNavigatorProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectEventsNavigator(instance, eventsNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
    // The NotificationManager returned by the provider is stored as is; nothing here checks it for
    // null.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationCenterRepository(instance, notificationCenterRepositoryProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
    injectAppLifecycleProvider(instance, appLifecycleProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectAdSessionUtil(instance, adSessionUtilProvider.get());
    // The feed data source comes in as a plain FeedRepository value, fetched once per injection
    // like the rest.
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectVerificationBottomsheet(instance, verificationBottomsheetProvider.get());
    injectGqlCurrentUserRepository(instance, gqlCurrentUserRepositoryProvider.get());
    // Final step; once it returns, all thirty injected fields of the fragment hold the values from
    // this call.
    injectFeedTabViewPagerAdapterFactory(instance, feedTabViewPagerAdapterFactoryProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without an injector instance, the same
   * way injectMembers uses the base classes' setters above.
   */
  public static void injectSharedPreference(MainFeedFragmentWithViewPager instance,
      PreferenceStore sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  /**
   * A plain assignment: a null argument is stored as null, and a later call overwrites the earlier
   * value.
   */
  public static void injectContentStore(MainFeedFragmentWithViewPager instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * Takes the general Tracking type; FeedTracking has its own setter and field below.
   */
  public static void injectTracking(MainFeedFragmentWithViewPager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Kept apart from injectTracking because FeedTracking is a different injected type with its own
   * provider.
   */
  public static void injectFeedTracking(MainFeedFragmentWithViewPager instance,
      FeedTracking feedTracking) {
    instance.feedTracking = feedTracking;
  }

  public static void injectAppConfigurationStore(MainFeedFragmentWithViewPager instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * Stores the LaunchControlStore apart from the AppConfigurationStore set just above; each has
   * its own provider and field.
   */
  public static void injectLaunchControlStore(MainFeedFragmentWithViewPager instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }

  public static void injectCommander(MainFeedFragmentWithViewPager instance, Commander commander) {
    instance.commander = commander;
  }

  /**
   * Assigns the AuthStore directly; any later use of it happens in the fragment, not here.
   */
  public static void injectAuthStore(MainFeedFragmentWithViewPager instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectPostSubscriptionRepository(MainFeedFragmentWithViewPager instance,
      PostSubscriptionRepository postSubscriptionRepository) {
    instance.postSubscriptionRepository = postSubscriptionRepository;
  }

  public static void injectTopLevelActivityActionBarUtil(MainFeedFragmentWithViewPager instance,
      TopLevelActivityActionBarUtil topLevelActivityActionBarUtil) {
    instance.topLevelActivityActionBarUtil = topLevelActivityActionBarUtil;
  }

  /**
   * Fills the currentUserRepository field only; the GQLCurrentUserRepository field is set by
   * injectGqlCurrentUserRepository further down.
   */
  public static void injectCurrentUserRepository(MainFeedFragmentWithViewPager instance,
      CurrentUserRepository currentUserRepository) {
    instance.currentUserRepository = currentUserRepository;
  }

  public static void injectSurveyRepository(MainFeedFragmentWithViewPager instance,
      SurveyRepository surveyRepository) {
    instance.surveyRepository = surveyRepository;
  }

  /**
   * The parameter and field are named navigationPresenterFactory while the type is
   * BottomNavigationPresenter.Factory; the name is kept as is.
   */
  public static void injectNavigationPresenterFactory(MainFeedFragmentWithViewPager instance,
      BottomNavigationPresenter.Factory navigationPresenterFactory) {
    instance.navigationPresenterFactory = navigationPresenterFactory;
  }

  public static void injectPushTokenRepository(MainFeedFragmentWithViewPager instance,
      PushTokenRepository pushTokenRepository) {
    instance.pushTokenRepository = pushTokenRepository;
  }

  public static void injectVerificationNavigator(MainFeedFragmentWithViewPager instance,
      VerificationNavigator verificationNavigator) {
    instance.verificationNavigator = verificationNavigator;
  }

  public static void injectDeeplinkNavigator(MainFeedFragmentWithViewPager instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  public static void injectEventsNavigator(MainFeedFragmentWithViewPager instance,
      EventsNavigator eventsNavigator) {
    instance.eventsNavigator = eventsNavigator;
  }

  public static void injectBrowser(MainFeedFragmentWithViewPager instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Stores the platform NotificationManager on the fragment; no system service lookup happens in
   * this method.
   */
  public static void injectNotificationManager(MainFeedFragmentWithViewPager instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationCenterRepository(MainFeedFragmentWithViewPager instance,
      NotificationCenterRepository notificationCenterRepository) {
    instance.notificationCenterRepository = notificationCenterRepository;
  }

  public static void injectNavigationControllerFactory(MainFeedFragmentWithViewPager instance,
      NavigationController.Factory navigationControllerFactory) {
    instance.navigationControllerFactory = navigationControllerFactory;
  }

  /**
   * The parameter shadows nothing here, because static setters see no provider fields; the name
   * simply matches the fragment field.
   */
  public static void injectAppLifecycleProvider(MainFeedFragmentWithViewPager instance,
      AppLifecycleProvider appLifecycleProvider) {
    instance.appLifecycleProvider = appLifecycleProvider;
  }

  public static void injectChatNavigator(MainFeedFragmentWithViewPager instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  public static void injectAdSessionUtil(MainFeedFragmentWithViewPager instance,
      AdSessionUtil adSessionUtil) {
    instance.adSessionUtil = adSessionUtil;
  }

  /**
   * Stores the FeedRepository; like every setter here it does not call into the value it stores.
   */
  public static void injectFeedRepository(MainFeedFragmentWithViewPager instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectVerificationBottomsheet(MainFeedFragmentWithViewPager instance,
      VerificationBottomsheet verificationBottomsheet) {
    instance.verificationBottomsheet = verificationBottomsheet;
  }

  /**
   * The method name uses Gql while the type uses GQL; callers must use the spelling shown.
   */
  public static void injectGqlCurrentUserRepository(MainFeedFragmentWithViewPager instance,
      GQLCurrentUserRepository gqlCurrentUserRepository) {
    instance.gqlCurrentUserRepository = gqlCurrentUserRepository;
  }

  /**
   * Sets the factory for the feed tab view pager adapter; it is the last field filled by
   * injectMembers.
   */
  public static void injectFeedTabViewPagerAdapterFactory(MainFeedFragmentWithViewPager instance,
      FeedTabViewPagerAdapter.Factory feedTabViewPagerAdapterFactory) {
    instance.feedTabViewPagerAdapterFactory = feedTabViewPagerAdapterFactory;
  }
}
