/*
 * Dagger members injector that fills FeedRecyclerFragment's injectable fields after the fragment
 * exists. It keeps one provider per dependency. injectMembers takes a value from each provider and
 * hands it to a setter. It first routes the two inherited fields through the DaggerFragment and
 * WelrotraMvRxFragment injectors, then assigns the fragment's own 23 fields through the static
 * inject methods below. Those methods write straight to the fields, so the fields must not be
 * private. They are public and static, the same shape this class calls on the base-class
 * injectors.
 */
package com.welrotra.fragment;

import com.welrotra.adapter.FeedRecyclerAdapter;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.NavigationController;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.dialog.ModerationOptionsProvider;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.FeedViewModelFactory;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.model.epoxy.FeedController;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FeedRecyclerFragment_MembersInjector implements MembersInjector<FeedRecyclerFragment> {
  /**
   * Its value lands in the field that DaggerFragment declares, not in one declared on
   * FeedRecyclerFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds a field that belongs to the WelrotraMvRxFragment base class.
   */
  private final Provider<Bus> busProvider;

  /**
   * This provider and every one after it feed a field declared on FeedRecyclerFragment, each set
   * by the matching static inject method.
   */
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<AdsUseCases> adsUseCasesProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  private final Provider<FeedController> feedControllerProvider;

  /**
   * The fragment is handed ModerationOptionsProvider.Factory here, not a
   * ModerationOptionsProvider.
   */
  private final Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider;

  /**
   * The provider and the fragment field it fills are both typed FeedRecyclerAdapter.Factory, not
   * the adapter.
   */
  private final Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider;

  /**
   * Supplies FeedImpressionTracker.Factory, the type that
   * FeedImpressionTracker_Factory_Factory.get() builds from ten providers.
   */
  private final Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider;

  private final Provider<FeedTracking> feedTrackingProvider;

  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  /**
   * Supplies FeedDwellTracker.Factory, the type that FeedDwellTracker_Factory_Factory builds from
   * FeedTracking and a Clock.
   */
  private final Provider<FeedDwellTracker.Factory> feedDwellTrackerFactoryProvider;

  private final Provider<BottomNavigationPresenter.Factory> bottomNavigationPresenterFactoryProvider;

  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<ResourceFetcher> resourceFetcherProvider;

  private final Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * Only stores the 25 providers. No get() runs here, so building the injector creates none of the
   * dependencies.
   */
  public FeedRecyclerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AdsUseCases> adsUseCasesProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<FeedController> feedControllerProvider,
      Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider,
      Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider,
      Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<FeedDwellTracker.Factory> feedDwellTrackerFactoryProvider,
      Provider<BottomNavigationPresenter.Factory> bottomNavigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Browser> browserProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.adsUseCasesProvider = adsUseCasesProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.apiConfigurationManagerProvider = apiConfigurationManagerProvider;
    this.feedControllerProvider = feedControllerProvider;
    this.moderationOptionsProviderFactoryProvider = moderationOptionsProviderFactoryProvider;
    this.feedRecyclerAdapterProvider = feedRecyclerAdapterProvider;
    this.feedImpressionTrackerFactoryProvider = feedImpressionTrackerFactoryProvider;
    this.feedTrackingProvider = feedTrackingProvider;
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.feedDwellTrackerFactoryProvider = feedDwellTrackerFactoryProvider;
    this.bottomNavigationPresenterFactoryProvider = bottomNavigationPresenterFactoryProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.browserProvider = browserProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.resourceFetcherProvider = resourceFetcherProvider;
    this.webviewJavascriptInterfaceRegistryProvider = webviewJavascriptInterfaceRegistryProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
  }

  /**
   * Static form of the constructor that returns the MembersInjector interface, so callers see only
   * injectMembers. It passes the providers on positionally, in the constructor's order.
   */
  public static MembersInjector<FeedRecyclerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<AdsUseCases> adsUseCasesProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ApiConfigurationManager> apiConfigurationManagerProvider,
      Provider<FeedController> feedControllerProvider,
      Provider<ModerationOptionsProvider.Factory> moderationOptionsProviderFactoryProvider,
      Provider<FeedRecyclerAdapter.Factory> feedRecyclerAdapterProvider,
      Provider<FeedImpressionTracker.Factory> feedImpressionTrackerFactoryProvider,
      Provider<FeedTracking> feedTrackingProvider,
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<FeedDwellTracker.Factory> feedDwellTrackerFactoryProvider,
      Provider<BottomNavigationPresenter.Factory> bottomNavigationPresenterFactoryProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<Browser> browserProvider, Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<ResourceFetcher> resourceFetcherProvider,
      Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider,
      Provider<LaunchControlStore> launchControlStoreProvider) {
    // Argument order matches the constructor's parameter list one for one.
    return new FeedRecyclerFragment_MembersInjector(androidInjectorProvider, busProvider, performanceTrackerProvider, adsUseCasesProvider, feedRepositoryProvider, trackingProvider, appConfigurationStoreProvider, contentStoreProvider, apiConfigurationManagerProvider, feedControllerProvider, moderationOptionsProviderFactoryProvider, feedRecyclerAdapterProvider, feedImpressionTrackerFactoryProvider, feedTrackingProvider, feedViewModelFactoryProvider, feedDwellTrackerFactoryProvider, bottomNavigationPresenterFactoryProvider, navigationControllerFactoryProvider, notificationCenterRepositoryProvider, browserProvider, deeplinkNavigatorProvider, resourceFetcherProvider, webviewJavascriptInterfaceRegistryProvider, standardActionHandlerProvider, launchControlStoreProvider);
  }

  /**
   * Calls each provider's get() once per injection, so whether two fragments share an object
   * depends on that provider's scope. The setters do no null checks and store whatever the
   * provider returns.
   */
  @Override
  public void injectMembers(FeedRecyclerFragment instance) {
    // The android injector field is declared on DaggerFragment, so its own injector sets it. The
    // bus field is likewise set through WelrotraMvRxFragment's injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Own fields are set in provider declaration order. No setter reads another field, so the
    // order carries no dependency between them.
    injectPerformanceTracker(instance, performanceTrackerProvider.get());
    injectAdsUseCases(instance, adsUseCasesProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectContentStore(instance, contentStoreProvider.get());
    injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    injectFeedController(instance, feedControllerProvider.get());
    injectModerationOptionsProviderFactory(instance, moderationOptionsProviderFactoryProvider.get());
    injectFeedRecyclerAdapter(instance, feedRecyclerAdapterProvider.get());
    injectFeedImpressionTrackerFactory(instance, feedImpressionTrackerFactoryProvider.get());
    injectFeedTracking(instance, feedTrackingProvider.get());
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectFeedDwellTrackerFactory(instance, feedDwellTrackerFactoryProvider.get());
    injectBottomNavigationPresenterFactory(instance, bottomNavigationPresenterFactoryProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
    injectNotificationCenterRepository(instance, notificationCenterRepositoryProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
    injectResourceFetcher(instance, resourceFetcherProvider.get());
    injectWebviewJavascriptInterfaceRegistry(instance, webviewJavascriptInterfaceRegistryProvider.get());
    injectStandardActionHandler(instance, standardActionHandlerProvider.get());
    injectLaunchControlStore(instance, launchControlStoreProvider.get());
  }

  /**
   * Writes the field directly, with no null check, and a later call overwrites the earlier value.
   */
  public static void injectPerformanceTracker(FeedRecyclerFragment instance,
      PerformanceTracker performanceTracker) {
    instance.performanceTracker = performanceTracker;
  }

  /**
   * Public and static, so an injector for a subclass of FeedRecyclerFragment can set this
   * inherited field the way injectMembers sets the base-class fields.
   */
  public static void injectAdsUseCases(FeedRecyclerFragment instance, AdsUseCases adsUseCases) {
    instance.adsUseCases = adsUseCases;
  }

  /**
   * FeedRepository is also one of the inputs that FeedImpressionTracker_Factory_Factory passes
   * into its Factory. Here it goes onto the fragment itself.
   */
  public static void injectFeedRepository(FeedRecyclerFragment instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  /**
   * Sets only the Tracking field. FeedTracking is set separately by injectFeedTracking, so the
   * fragment holds both.
   */
  public static void injectTracking(FeedRecyclerFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * AppConfigurationStore is also among FeedImpressionTracker.Factory's inputs, so the fragment
   * and that factory each take one from a provider.
   */
  public static void injectAppConfigurationStore(FeedRecyclerFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * ContentStore likewise reaches both the fragment and the impression tracker factory.
   */
  public static void injectContentStore(FeedRecyclerFragment instance, ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  /**
   * The only place in this class that writes the ApiConfigurationManager field.
   */
  public static void injectApiConfigurationManager(FeedRecyclerFragment instance,
      ApiConfigurationManager apiConfigurationManager) {
    instance.apiConfigurationManager = apiConfigurationManager;
  }

  /**
   * Stores a FeedController itself, unlike the Factory-typed fields set below.
   */
  public static void injectFeedController(FeedRecyclerFragment instance,
      FeedController feedController) {
    instance.feedController = feedController;
  }

  /**
   * The value stored is a factory for moderation options, not a provider object.
   */
  public static void injectModerationOptionsProviderFactory(FeedRecyclerFragment instance,
      ModerationOptionsProvider.Factory moderationOptionsProviderFactory) {
    instance.moderationOptionsProviderFactory = moderationOptionsProviderFactory;
  }

  /**
   * The parameter and the field are typed FeedRecyclerAdapter.Factory, even though they are named
   * for the adapter.
   */
  public static void injectFeedRecyclerAdapter(FeedRecyclerFragment instance,
      FeedRecyclerAdapter.Factory feedRecyclerAdapter) {
    instance.feedRecyclerAdapter = feedRecyclerAdapter;
  }

  /**
   * Receives a FeedImpressionTracker.Factory, whose ten constructor inputs are listed in
   * FeedImpressionTracker_Factory_Factory.newInstance.
   */
  public static void injectFeedImpressionTrackerFactory(FeedRecyclerFragment instance,
      FeedImpressionTracker.Factory feedImpressionTrackerFactory) {
    instance.feedImpressionTrackerFactory = feedImpressionTrackerFactory;
  }

  /**
   * FeedTracking also goes into both tracker factories built in this package, so the fragment and
   * those factories each get one from a provider.
   */
  public static void injectFeedTracking(FeedRecyclerFragment instance, FeedTracking feedTracking) {
    instance.feedTracking = feedTracking;
  }

  /**
   * Stores the FeedViewModelFactory as given, and this injector never calls it.
   */
  public static void injectFeedViewModelFactory(FeedRecyclerFragment instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  /**
   * Receives a FeedDwellTracker.Factory, which FeedDwellTracker_Factory_Factory.newInstance builds
   * from FeedTracking and a Clock.
   */
  public static void injectFeedDwellTrackerFactory(FeedRecyclerFragment instance,
      FeedDwellTracker.Factory feedDwellTrackerFactory) {
    instance.feedDwellTrackerFactory = feedDwellTrackerFactory;
  }

  /**
   * Another factory-typed field. No presenter is created during injection.
   */
  public static void injectBottomNavigationPresenterFactory(FeedRecyclerFragment instance,
      BottomNavigationPresenter.Factory bottomNavigationPresenterFactory) {
    instance.bottomNavigationPresenterFactory = bottomNavigationPresenterFactory;
  }

  /**
   * Stores NavigationController.Factory, and no controller is built while injecting.
   */
  public static void injectNavigationControllerFactory(FeedRecyclerFragment instance,
      NavigationController.Factory navigationControllerFactory) {
    instance.navigationControllerFactory = navigationControllerFactory;
  }

  /**
   * Sets the NotificationCenterRepository field directly, like the other setters.
   */
  public static void injectNotificationCenterRepository(FeedRecyclerFragment instance,
      NotificationCenterRepository notificationCenterRepository) {
    instance.notificationCenterRepository = notificationCenterRepository;
  }

  /**
   * The Browser value is stored as the provider returned it.
   */
  public static void injectBrowser(FeedRecyclerFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Assigns the DeeplinkNavigator field, and nothing here uses it.
   */
  public static void injectDeeplinkNavigator(FeedRecyclerFragment instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }

  /**
   * ResourceFetcher is stored for the fragment's own use, since this injector only assigns it.
   */
  public static void injectResourceFetcher(FeedRecyclerFragment instance,
      ResourceFetcher resourceFetcher) {
    instance.resourceFetcher = resourceFetcher;
  }

  /**
   * Assigns the registry field, and this injector registers nothing in it.
   */
  public static void injectWebviewJavascriptInterfaceRegistry(FeedRecyclerFragment instance,
      WebviewJavascriptInterfaceRegistry webviewJavascriptInterfaceRegistry) {
    instance.webviewJavascriptInterfaceRegistry = webviewJavascriptInterfaceRegistry;
  }

  /**
   * Stores the StandardActionHandler that the provider supplies.
   */
  public static void injectStandardActionHandler(FeedRecyclerFragment instance,
      StandardActionHandler standardActionHandler) {
    instance.standardActionHandler = standardActionHandler;
  }

  /**
   * The last of the 23 own-field setters, called last by injectMembers.
   */
  public static void injectLaunchControlStore(FeedRecyclerFragment instance,
      LaunchControlStore launchControlStore) {
    instance.launchControlStore = launchControlStore;
  }
}
