package com.welrotra.inject;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.media.AudioManager;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.ads.domain.AdsUseCases;
import com.welrotra.ads.util.AdSessionUtil;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.chat.repository.MessageRepository;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.classifieds.dagger.ChatNetworkingModule_MessagesRepositoryFactory;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.pushNotification.WelrotraFirebaseMessagingService;
import com.welrotra.pushNotification.NotificationChannelStatusStore;
import com.welrotra.pushNotification.NotificationHandlerRegistry;
import com.welrotra.pushNotification.NotificationSettingsListener;
import com.welrotra.pushNotification.NotificationSettingsListener_MembersInjector;
import com.welrotra.pushNotification.PrivateMessageReplyActionService;
import com.welrotra.pushNotification.PrivateMessageReplyActionService_MembersInjector;
import com.welrotra.pushNotification.PushNotificationHandler;
import com.welrotra.pushNotification.PushNotificationModule;
import com.welrotra.pushNotification.PushNotificationModule_ChannelStatusStoreFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationHandlerRegistryFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationHandlerFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationTrackingFactory;
import com.welrotra.pushNotification.PushNotificationTracking;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.web.Browser;
import com.welrotra.web.WebViewStore;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.webview.dagger.WebviewComponent;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Wires Android activities, fragments, services and broadcast receivers to members injection. The
 * dependencies come from FeedComponent, WebviewComponent and AdsComponent. feedComponent is kept
 * as a field so that the inner subcomponents can read bindings from it directly.
 */
public final class DaggerCoreAndroidContributorComponent implements CoreAndroidContributorComponent {
  private final FeedComponent feedComponent;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<CameraNavigator> cameraNavigatorProvider;

  private Provider<ChatNavigator> chatNavigatorProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private Provider<ResourceFetcher> resourceFetcherProvider;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private Provider<EventsNavigator> eventsNavigatorProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<GQLAppConfigRepository> gqlAppConfigRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<ContentStore> contentStoreProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<StandardActionHandler> standardActionHandlerProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<ViralityNavigator> viralityNavigatorProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<Browser> browserProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<AdsUseCases> adsUseCasesProvider;

  private Provider<WebViewStore> webviewStoreProvider;

  private Provider<AdSessionUtil> adSessionUtilProvider;

  /**
   * Each get() asks adsComponent again and keeps no result. Whether callers share one
   * AdSessionUtil therefore depends on how adsComponent scopes it.
   */
  private static final class com_welrotra_ads_dagger_AdsComponent_adSessionUtil implements Provider<AdSessionUtil> {
    private final AdsComponent adsComponent;

    com_welrotra_ads_dagger_AdsComponent_adSessionUtil(AdsComponent adsComponent) {
      this.adsComponent = adsComponent;
    }

    @Override
    public AdSessionUtil get() {
      // checkNotNullFromComponent throws if the component returns null, so a null binding fails
      // here at lookup rather than later in the consumer.
      return Preconditions.checkNotNullFromComponent(adsComponent.adSessionUtil());
    }
  }

  /**
   * Looks up feedComponent on every get() and caches nothing, so each call sees whatever
   * feedComponent hands out at that moment.
   */
  private static final class com_welrotra_inject_FeedComponent_classifiedsNavigator implements Provider<ClassifiedsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedsNavigator());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_classifiedRepository implements Provider<ClassifiedRepository> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_classifiedRepository(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public ClassifiedRepository get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.classifiedRepository());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_eventsNavigator implements Provider<EventsNavigator> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_eventsNavigator(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public EventsNavigator get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator());
    }
  }

  /**
   * Delegates each get() to feedComponent without caching. A null from the component fails inside
   * get().
   */
  private static final class com_welrotra_inject_FeedComponent_trackingTagManager implements Provider<TrackingTagManager> {
    private final FeedComponent feedComponent;

    com_welrotra_inject_FeedComponent_trackingTagManager(FeedComponent feedComponent) {
      this.feedComponent = feedComponent;
    }

    @Override
    public TrackingTagManager get() {
      return Preconditions.checkNotNullFromComponent(feedComponent.trackingTagManager());
    }
  }

  /**
   * Fills every provider field from the parent components passed in. Apart from
   * launchControlStoreProvider, each field wraps a component directly, so those lines can go in
   * any order. Each wrapper keeps its component reference, and nothing is looked up until get() is
   * called.
   */
  private void initialize2(final FeedComponent feedComponentParam,
      final WebviewComponent webviewComponentParam, final MediaComponent mediaComponentParam,
      final AdsComponent adsComponentParam) {
    this.performanceTrackerProvider = new com_welrotra_inject_FeedComponent_performanceTracker(feedComponentParam);
    this.authRepositoryProvider = new com_welrotra_inject_FeedComponent_authRepository(feedComponentParam);
    this.appConfigStoreProvider = new com_welrotra_inject_FeedComponent_appConfigStore(feedComponentParam);
    this.gqlAppConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_gqlAppConfigRepository(feedComponentParam);
    this.currentUserRepositoryProvider = new com_welrotra_inject_FeedComponent_currentUserRepository(feedComponentParam);
    this.gqlCurrentUserRepositoryProvider = new com_welrotra_inject_FeedComponent_gqlCurrentUserRepository(feedComponentParam);
    this.contentStoreProvider = new com_welrotra_inject_FeedComponent_contentStore(feedComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_inject_FeedComponent_lobbyNavigator(feedComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewJavascriptInterfaceRegistry(webviewComponentParam);
    this.appConfigRepositoryProvider = new com_welrotra_inject_FeedComponent_appConfigRepository(feedComponentParam);
    this.businessOnboardingNavigatorProvider = new com_welrotra_inject_FeedComponent_businessOnboardingNavigator(feedComponentParam);
    this.apiConfigManagerProvider = new com_welrotra_inject_FeedComponent_apiConfigManager(feedComponentParam);
    this.webviewStoreProvider = new com_welrotra_webview_dagger_WebviewComponent_webviewStore(webviewComponentParam);
    this.adsUseCasesProvider = new com_welrotra_ads_dagger_AdsComponent_adsUseCases(adsComponentParam);
    this.viralityNavigatorProvider = new com_welrotra_inject_FeedComponent_viralityNavigator(feedComponentParam);
    this.trackingProvider = new com_welrotra_inject_FeedComponent_tracking(feedComponentParam);
    this.chatNavigatorProvider = new com_welrotra_inject_FeedComponent_chatNavigator(feedComponentParam);
    this.verificationBottomsheetProvider = new com_welrotra_inject_FeedComponent_verificationBottomsheet(feedComponentParam);
    this.nuxNameRepositoryProvider = new com_welrotra_inject_FeedComponent_nuxNameRepository(feedComponentParam);
    this.feedRepositoryProvider = new com_welrotra_inject_FeedComponent_feedRepository(feedComponentParam);
    this.deeplinkNavigatorProvider = new com_welrotra_inject_FeedComponent_deeplinkNavigator(feedComponentParam);
    this.cameraNavigatorProvider = new com_welrotra_inject_FeedComponent_cameraNavigator(feedComponentParam);
    // SingleCheck caches the first LaunchControlStore it gets, so later get() calls on this
    // component return that same store. The factory keeps the gqlAppConfigRepositoryProvider
    // reference it is handed here, so that field has to be assigned earlier in this method. Moving
    // this line above that assignment would hand the factory a null provider.
    this.launchControlStoreProvider = SingleCheck.provider(LaunchControlStore_Factory.create(gqlAppConfigRepositoryProvider));
    this.resourceFetcherProvider = new com_welrotra_inject_FeedComponent_resourceFetcher(feedComponentParam);
    this.feedTrackingProvider = new com_welrotra_inject_FeedComponent_feedTracking(feedComponentParam);
    this.profileNavigatorProvider = new com_welrotra_inject_FeedComponent_profileNavigator(feedComponentParam);
    this.browserProvider = new com_welrotra_webview_dagger_WebviewComponent_browser(webviewComponentParam);
    this.audioManagerProvider = new com_welrotra_inject_FeedComponent_audioManager(feedComponentParam);
    this.connectivityManagerUtilProvider = new com_welrotra_inject_FeedComponent_connectivityManagerUtil(feedComponentParam);
    this.standardActionHandlerProvider = new com_welrotra_inject_FeedComponent_standardActionHandler(feedComponentParam);
    this.trackingTagManagerProvider = new com_welrotra_inject_FeedComponent_trackingTagManager(feedComponentParam);
    this.eventsNavigatorProvider = new com_welrotra_inject_FeedComponent_eventsNavigator(feedComponentParam);
    this.classifiedRepositoryProvider = new com_welrotra_inject_FeedComponent_classifiedRepository(feedComponentParam);
    this.classifiedsNavigatorProvider = new com_welrotra_inject_FeedComponent_classifiedsNavigator(feedComponentParam);
    this.adSessionUtilProvider = new com_welrotra_ads_dagger_AdsComponent_adSessionUtil(adsComponentParam);
  }

  @Override
  public DispatchingAndroidInjector<Activity> activityInjector() {
    // Builds a new DispatchingAndroidInjector on every call rather than reusing one. The second
    // map is empty, so dispatch relies only on the class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<Fragment> fragmentInjector() {
    // Uses the same class-keyed map as the other injector methods. Only entries whose key matches
    // the instance's class can inject a fragment.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<Service> serviceInjector() {
    // Services such as PrivateMessageReplyActionService and WelrotraFirebaseMessagingService are
    // reached through this injector's class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    // Returns a fresh injector each call, and the string-keyed map is always empty.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Injects one PrivateMessageReplyActionService. Every dependency is read from feedComponent when
   * inject runs, so nothing is cached between injections.
   */
  private final class PrivateMessageReplyActionServiceSubcomponentImpl implements PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent {
    /**
     * The service instance is not stored, because injection receives it again through inject().
     */
    private PrivateMessageReplyActionServiceSubcomponentImpl(PrivateMessageReplyActionService arg0) {


    }

    /**
     * Builds a new MessageRepository on every call. It is not shared between services or between
     * injections. All four inputs must be non-null or the call throws before the repository is
     * built.
     */
    private MessageRepository messageRepository() {
      return ChatNetworkingModule_MessagesRepositoryFactory.messagesRepository(Preconditions.checkNotNullFromComponent(feedComponent.rawChatApi()), Preconditions.checkNotNullFromComponent(feedComponent.socketFactory()), Preconditions.checkNotNullFromComponent(feedComponent.socketApi()), Preconditions.checkNotNullFromComponent(feedComponent.scheduler()));
    }

    @Override
    public void inject(PrivateMessageReplyActionService arg0) {
      injectPrivateMessageReplyActionService(arg0);
    }

    /**
     * Each field setter runs in this order. Any null from feedComponent throws at that setter, and
     * the fields set before it stay set.
     */
    private PrivateMessageReplyActionService injectPrivateMessageReplyActionService(PrivateMessageReplyActionService instance) {
      PrivateMessageReplyActionService_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(feedComponent.resourceFetcher()));
      PrivateMessageReplyActionService_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(feedComponent.tracking()));
      PrivateMessageReplyActionService_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()));
      PrivateMessageReplyActionService_MembersInjector.injectMessageRepository(instance, messageRepository());
      PrivateMessageReplyActionService_MembersInjector.injectNotificationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()));
      PrivateMessageReplyActionService_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      PrivateMessageReplyActionService_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()));
      return instance;
    }
  }

  private final class PrivateMessageReplyActionServiceSubcomponentFactory implements PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesPrivateMessageReplyActionService.PrivateMessageReplyActionServiceSubcomponent create(PrivateMessageReplyActionService arg0) {
      // Rejects a null service here, because the subcomponent constructor does not check its
      // argument.
      Preconditions.checkNotNull(arg0);
      return new PrivateMessageReplyActionServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Injects one WelrotraFirebaseMessagingService, using pushNotificationModule to build the
   * notification objects.
   */
  private final class WelrotraFirebaseMessagingServiceSubcomponentImpl implements PushNotificationContributorModule_ContributesWelrotraFirebaseMessagingService.WelrotraFirebaseMessagingServiceSubcomponent {
    private final PushNotificationModule pushNotificationModule;

    /**
     * Only the module is kept. The service passed here is not stored.
     */
    private WelrotraFirebaseMessagingServiceSubcomponentImpl(PushNotificationModule pushNotificationModuleParam,
        WelrotraFirebaseMessagingService arg1) {

      this.pushNotificationModule = pushNotificationModuleParam;

    }

    /**
     * Builds a new registry on each call. Every feedComponent input is checked for null, and the
     * first null throws before the registry exists.
     */
    private NotificationHandlerRegistry notificationHandlerRegistry() {
      return PushNotificationModule_NotificationHandlerRegistryFactory.notificationHandlerRegistry(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.context()), Preconditions.checkNotNullFromComponent(feedComponent.notificationStore()), Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()), Preconditions.checkNotNullFromComponent(feedComponent.deeplinkNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.eventsNavigator()), Preconditions.checkNotNullFromComponent(feedComponent.feedNavigator()));
    }

    /**
     * Builds a new store on each call, so two trackers built through here do not share one store.
     */
    private NotificationChannelStatusStore notificationChannelStatusStore() {
      return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, preferenceStore());
    }

    /**
     * Creates its own NotificationChannelStatusStore through notificationChannelStatusStore(), so
     * each tracker gets a separate store instance.
     */
    private PushNotificationTracking pushNotificationTracking() {
      return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.tracking()), notificationChannelStatusStore());
    }

    /**
     * One call builds a registry, a tracker and a channel status store, all new, plus the handler
     * itself.
     */
    private PushNotificationHandler pushNotificationHandler() {
      return PushNotificationModule_PushNotificationHandlerFactory.pushNotificationHandler(pushNotificationModule, Preconditions.checkNotNullFromComponent(feedComponent.notificationManager()), notificationHandlerRegistry(), pushNotificationTracking());
    }

    @Override
    public void inject(WelrotraFirebaseMessagingService arg0) {
      injectWelrotraFirebaseMessagingService(arg0);
    }
  }

  /**
   * Injects a NotificationSettingsListener with a push token repository and the app configuration
   * store from feedComponent.
   */
  private final class NotificationSettingsListenerSubcomponentImpl implements PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent {
    /**
     * The listener instance is not kept, and the constructor never checks it for null.
     */
    private NotificationSettingsListenerSubcomponentImpl(NotificationSettingsListener arg0) {


    }

    @Override
    public void inject(NotificationSettingsListener arg0) {
      injectNotificationSettingsListener(arg0);
    }

    /**
     * Sets the push token repository before the configuration store. A null from either
     * feedComponent lookup throws at that step.
     */
    private NotificationSettingsListener injectNotificationSettingsListener(NotificationSettingsListener instance) {
      NotificationSettingsListener_MembersInjector.injectPushTokenRepository(instance, Preconditions.checkNotNullFromComponent(feedComponent.pushTokenRepository()));
      NotificationSettingsListener_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(feedComponent.appConfigStore()));
      return instance;
    }
  }

  private final class NotificationSettingsListenerSubcomponentFactory implements PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent.Factory {
    @Override
    public PushNotificationContributorModule_ContributesNotificationSettingsListener.NotificationSettingsListenerSubcomponent create(NotificationSettingsListener arg0) {
      // Null is rejected before the subcomponent exists, because neither the constructor nor
      // inject() checks the argument.
      Preconditions.checkNotNull(arg0);
      return new NotificationSettingsListenerSubcomponentImpl(arg0);
    }
  }
}
