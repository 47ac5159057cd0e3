/*
 * Builds the object graph for the feed layer. Most accessors forward to the CoreComponent,
 * GQLReposComponent or WebviewComponent given to the builder and null-check each result. The rest
 * come from Provider chains wired once in initialize, or from objects constructed fresh on each
 * call. The constructor stores the parent components and the PushNotificationModule, then runs
 * initialize, which assigns every Provider field in dependency order; accessors read those fields,
 * so they only work once construction finishes. Providers wrapped in DoubleCheck keep one instance
 * per component, under locking. Those in SingleCheck keep one without locking, and bare factories
 * or forwarding providers fetch or build anew on every get. The inject methods fill fields of
 * objects created elsewhere, drawing each value from the same sources as the accessors.
 */
package com.welrotra.inject;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import com.apollographql.apollo.ApolloClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.common.collect.ImmutableSet;
import com.welrotra.ads.dagger.AdsComponent;
import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.KruxTracking;
import com.welrotra.analytic.ModerationTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.apiconfiguration.BuildLabelUtil;
import com.welrotra.application.AdvertisingIdTrackingLifecycleCallback;
import com.welrotra.application.AppWorkerFactory;
import com.welrotra.application.NavigationController;
import com.welrotra.application.ServiceFactory;
import com.welrotra.base.Clock;
import com.welrotra.bookmark.repository.BookmarksRepository;
import com.welrotra.business.BusinessGraphQLApi;
import com.welrotra.business.BusinessGraphQLApi_Factory;
import com.welrotra.business.BusinessSearchApi;
import com.welrotra.business.BusinessSearchApi_Factory;
import com.welrotra.business.TaggingApi;
import com.welrotra.channels.repository.ChannelsApi;
import com.welrotra.channels.repository.ChannelsRepository;
import com.welrotra.channels.repository.ChannelsRepository_Factory;
import com.welrotra.chat.api.ChatApi;
import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.command.Commander;
import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.contacts.ContactSyncRepository;
import com.welrotra.contacts.ContactSyncRepository_Factory;
import com.welrotra.contacts.api.EmailInvitationApi;
import com.welrotra.contacts.dagger.EmailInvitationModule_ProvidesEmailInvitationApiFactory;
import com.welrotra.contacts.datasource.ContactsDataSource;
import com.welrotra.contacts.datasource.ContactsDataSource_Factory;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.core.app.PortraitOrientationLifecycleCallback;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dagger.GQLReposComponent;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.deeplink.DeepLinkAction;
import com.welrotra.deeplink.DeepLinkAction_MembersInjector;
import com.welrotra.deeplink.DeepLinkManager;
import com.welrotra.deeplink.DeepLinkManager_Factory;
import com.welrotra.deeplink.UrlRouter;
import com.welrotra.deeplink.UrlRouter_Factory;
import com.welrotra.event.repository.EventRepository;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.invitation.InvitationApi;
import com.welrotra.invitation.InvitationRepository;
import com.welrotra.leadsnetworking.LeadsRepository;
import com.welrotra.libraries.database.AppDatabase;
import com.welrotra.libraries.firebase.Firebase;
import com.welrotra.libraries.logger.LoggersConfigRepository;
import com.welrotra.libraries.logger.LogsRepository;
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLifecycleCallbacks;
import com.welrotra.libraries.logger.breadcrumb.BreadcrumbLogger;
import com.welrotra.libraries.logger.breadcrumb.DatadogRumBreadcrumbLogger;
import com.welrotra.libraries.logger.breadcrumb.SentryBreadcrumbLogger;
import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.logger.scrubber.Scrubber;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.map.repository.NeighborhoodMapApi;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.media.dagger.MediaComponent;
import com.welrotra.model.user.EmergencyContactsApi;
import com.welrotra.moderation.api.ModerationNodeApi;
import com.welrotra.navigation.Bookmarks2Navigator;
import com.welrotra.navigation.BusinessOnboardingNavigator;
import com.welrotra.navigation.CameraNavigator;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.navigation.ClassifiedsNavigator;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.ContactSyncNavigator;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.DigestNavigator;
import com.welrotra.navigation.EventsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.GoodNeighborPledgeNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.IntroPostNavigator;
import com.welrotra.navigation.InvitationNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NotificationCenterNavigator;
import com.welrotra.navigation.PhoneConfirmationNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.navigation.RealEstateNavigator;
import com.welrotra.navigation.RecommendationsNavigator;
import com.welrotra.navigation.RegistrationNavigator;
import com.welrotra.navigation.SearchNavigator;
import com.welrotra.navigation.SettingsNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.neighborYouKnow.repository.NeighborYouKnowRepository;
import com.welrotra.network.api.AuthApi;
import com.welrotra.network.api.TrackingApi;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.cookie.WelrotraCookieManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.network.repository.NewTrackingRepository;
import com.welrotra.network.repository.TrackingRepository;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.networking.nux.NuxNameApi;
import com.welrotra.networking.nux.NuxNameApi_Factory;
import com.welrotra.networking.nux.NuxNameClient;
import com.welrotra.networking.nux.NuxNameClient_Factory;
import com.welrotra.networking.nux.NuxNameRepository;
import com.welrotra.networking.nux.NuxNameRepository_Factory;
import com.welrotra.newsfeed.CreateCommentViewModel;
import com.welrotra.newsfeed.CreateCommentViewModel_Factory;
import com.welrotra.newsfeed.CreateCommentViewModel_Factory_Impl;
import com.welrotra.newsfeed.FeedClient;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.newsfeed.PostSubscriptionRepoApi;
import com.welrotra.newsfeed.StandardActionHandler;
import com.welrotra.newsfeed.api.FeedApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi;
import com.welrotra.newsfeed.api.FeedGraphQLApi_Factory;
import com.welrotra.newsfeed.presenters.DocumentPresenter;
import com.welrotra.newsfeed.presenters.DocumentPresenter_MembersInjector;
import com.welrotra.newsfeed.presenters.OfferCardPresenter;
import com.welrotra.newsfeed.presenters.OfferCardPresenter_MembersInjector;
import com.welrotra.newsfeed.presenters.OffersPromoPresenter;
import com.welrotra.newsfeed.presenters.OffersPromoPresenter_MembersInjector;
import com.welrotra.newsfeed.presenters.PostMetadataPresenter;
import com.welrotra.newsfeed.presenters.PostMetadataPresenter_MembersInjector;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository;
import com.welrotra.notifications.SocketApi;
import com.welrotra.nux.NuxStore;
import com.welrotra.promos.repository.PromoApi;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.pushNotification.NotificationChannelManager;
import com.welrotra.pushNotification.NotificationChannelStatusStore;
import com.welrotra.pushNotification.NotificationHandlerRegistry;
import com.welrotra.pushNotification.NotificationStore;
import com.welrotra.pushNotification.PushNotificationModule;
import com.welrotra.pushNotification.PushNotificationModule_ChannelStatusStoreFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationChannelManagerFactory;
import com.welrotra.pushNotification.PushNotificationModule_NotificationHandlerRegistryFactory;
import com.welrotra.pushNotification.PushNotificationModule_PushNotificationTrackingFactory;
import com.welrotra.pushNotification.PushNotificationTracking;
import com.welrotra.pushNotification.PushTokenRepository;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi;
import com.welrotra.recommendations.api.businesses.GooglePlacesProxyApi_Factory;
import com.welrotra.recommendations.api.pages.PageRepository;
import com.welrotra.recommendations.api.pages.PageRepository_Factory;
import com.welrotra.recommendations.api.survey.SurveyApi;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.remindernetworking.ReminderApi;
import com.welrotra.remindernetworking.ReminderNetworkingImpl;
import com.welrotra.remindernetworking.ReminderNetworkingImpl_Factory;
import com.welrotra.remindernetworking.ReminderRepositoryImpl;
import com.welrotra.remindernetworking.ReminderRepositoryImpl_Factory;
import com.welrotra.remindernetworking.dagger.ReminderNetworkingModule_Companion_ReminderApiFactory;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.settings.privacy.PrivacySettingsApi_Factory;
import com.welrotra.sponsoredPosts.analytic.TrackingTagManager;
import com.welrotra.sponsoredPosts.repository.SponsoredPostsApi;
import com.welrotra.sponsoredPosts.repository.SponsoredPostsRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.store.NetworkStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.tracking.persist.EventDbHelper;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.view.BottomNavigationPresenter;
import com.welrotra.view.BottomNavigationPresenter_Factory_Factory;
import com.welrotra.view.newsfeed.AccountMessageBannerViewHolder;
import com.welrotra.view.newsfeed.AccountMessageBannerViewHolder_MembersInjector;
import com.welrotra.view.newsfeed.PilotEngagementPromptViewHolder;
import com.welrotra.view.newsfeed.PilotEngagementPromptViewHolder_MembersInjector;
import com.welrotra.viewmodel.MoreMenuViewModel;
import com.welrotra.viewmodel.MoreMenuViewModel_MembersInjector;
import com.welrotra.web.Browser;
import com.welrotra.web.TextLinkUtils;
import com.welrotra.web.WebUrlBuilder;
import com.welrotra.web.javascriptinterfaces.CreateGroupFormInterface;
import com.welrotra.web.javascriptinterfaces.CreateGroupFormInterface_MembersInjector;
import com.welrotra.web.javascriptinterfaces.WebviewJavascriptInterfaceRegistry;
import com.welrotra.websocket.SocketFactory;
import com.welrotra.webview.dagger.WebviewComponent;
import com.squareup.moshi.Moshi;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.branch.referral.Branch;
import io.reactivex.Scheduler;

import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements FeedComponent partly by delegating to parent components and partly by building
 * objects itself. The unchecked suppression covers the raw Provider cast passed to the
 * ReminderRepositoryImpl factory in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Supplies most dependencies. It is asked again on every call of a forwarding accessor, so a
   * value is only held here when a DoubleCheck or SingleCheck provider wraps the call.
   */
  private final CoreComponent coreComponent;

  /**
   * Supplies the GraphQL-backed repositories: bookmarks, classifieds, events, feed, leads,
   * notification center and current user. Each accessor and each provider wrapping it asks this
   * component again per call.
   */
  private final GQLReposComponent gQLReposComponent;

  /**
   * Supplies the Browser and the JavaScript interface registry. The Browser is fetched from it
   * again for each injection and for each StandardActionHandler, TextLinkUtils or
   * NavigationController.Factory built here.
   */
  private final WebviewComponent webviewComponent;

  /**
   * Memoized with SingleCheck and handed out as-is by navigator(). No FeedNavigatorImpl exists
   * until the first get(), which builds it from the nine providers wired in initialize.
   */
  private Provider<FeedNavigatorImpl> feedNavigatorImplProvider;

  /**
   * Created by Builder.build with no arguments and passed into every PushNotificationModule
   * factory call. Those calls build a new registry, status store, tracker or channel manager each
   * time.
   */
  private final PushNotificationModule pushNotificationModule;

  private Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  /**
   * Memoized with DoubleCheck, so the same callback object appears in every set returned by
   * activityLifecycleCallbacks.
   */
  private Provider<AdvertisingIdTrackingLifecycleCallback> advertisingIdTrackingLifecycleCallbackProvider;

  private Provider<AdvertisingSettings> advertisingSettingsProvider;

  private Provider<ApiConfigurationManager> apiConfigManagerProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppConfigurationStore> appConfigStoreProvider;

  private Provider<AppWorkerFactory> appWorkerFactoryProvider;

  private Provider<Browser> browserProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<BusinessGraphQLApi> businessGraphQLApiProvider;

  private Provider<BusinessOnboardingNavigator> businessOnboardingNavigatorProvider;

  private Provider<BusinessSearchApi> businessSearchApiProvider;

  private Provider<ChannelsApi> channelsApiProvider;

  private Provider<ChannelsRepository> channelsRepositoryProvider;

  private Provider<ChatNavigator> chatNavigatorProvider;

  private Provider<ClassifiedsNavigator> classifiedsNavigatorProvider;

  private Provider<Clock> clockProvider;

  private Provider<CompositionNavigator> compositionNavigatorProvider;

  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  private Provider<ContactSyncRepository> contactSyncRepositoryProvider;

  private Provider<ContactsDataSource> contactsDataSourceProvider;

  private Provider<ContentStore> contentStoreProvider;

  /**
   * Fetches Context from coreComponent on each get. The deep link manager, contacts data source
   * and contact sync repository factories all receive it.
   */
  private Provider<Context> contextProvider;

  /**
   * Kept as the concrete factory rather than a Provider field so it can be passed straight to
   * CreateCommentViewModel_Factory_Impl.create. It holds the six providers used for each comment
   * view model.
   */
  private CreateCommentViewModel_Factory createCommentViewModelProvider;

  private Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Yields BottomNavigationPresenter.Factory; factoryProvider2 below yields
   * CreateCommentViewModel.Factory, and the numeric suffix is the only thing telling their names
   * apart.
   */
  private Provider<BottomNavigationPresenter.Factory> factoryProvider;

  private Provider<CreateCommentViewModel.Factory> factoryProvider2;

  private Provider<FeedGraphQLApi> feedGraphQLApiProvider;

  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<GooglePlacesProxyApi> googlePlacesProxyApiProvider;

  private Provider<GQLCurrentUserRepository> gqlCurrentUserRepositoryProvider;

  private Provider<GroupsNavigator> groupsNavigatorProvider;

  private Provider<InvitationApi> invitationApiProvider;

  /**
   * Memoized with DoubleCheck, so kruxTracking(), each NavigationController.Factory and the
   * provider given to the comment view model factory all see one KruxTracking per component.
   */
  private Provider<KruxTracking> kruxTrackingProvider;

  private Provider<LaunchControlStore> launchControlStoreProvider;

  private Provider<LeadsRepository> leadsRepositoryProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<ModerationNodeApi> moderationNodeApiProvider;

  private Provider<NdActivityHandler> ndActivityHandlerProvider;

  private Provider<NewTrackingRepository> newTrackingRepositoryProvider;

  private Provider<NotificationCenterNavigator> notificationCenterNavigatorProvider;

  private Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private Provider<NuxNameApi> nuxNameApiProvider;

  private Provider<NuxNameClient> nuxNameClientProvider;

  private Provider<NuxNameRepository> nuxNameRepositoryProvider;

  private Provider<PageRepository> pageRepositoryProvider;

  private Provider<PostSubscriptionRepoApi> postSubscriptionRepoApiProvider;

  private Provider<PostSubscriptionRepository> postSubscriptionRepositoryProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private Provider<PrivacySettingsApi> privacySettingsApiProvider;

  private Provider<ProfileNavigator> profileNavigatorProvider;

  private Provider<PromoApi> promoApiProvider;

  private Provider<EmailInvitationApi> providesEmailInvitationApiProvider;

  private Provider<RealEstateNavigator> realEstateNavigatorProvider;

  private Provider<RecommendationsNavigator> recommendationsNavigatorProvider;

  private Provider<ReminderApi> reminderApiProvider;

  private Provider<ReminderNetworkingImpl> reminderNetworkingImplProvider;

  private Provider<ReminderRepositoryImpl> reminderRepositoryImplProvider;

  private Provider<RequestHeaderManager> requestHeaderManagerProvider;

  private Provider<ResourceFetcher> resourceFetcherProvider;

  /**
   * Unscoped forwarder to coreComponent.retrofit(). Every Retrofit-based API factory in initialize
   * draws from this one, never from the Ext or S3 variants.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<SearchNavigator> searchNavigatorProvider;

  private Provider<SponsoredPostsApi> sponsoredPostsApiProvider;

  private Provider<SponsoredPostsRepository> sponsoredPostsRepositoryProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  private Provider<TrackingApi> trackingApiProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<TrackingTagManager> trackingTagManagerProvider;

  private Provider<UrlRouter> urlRouterProvider;

  private Provider<VerificationBottomsheet> verificationBottomsheetProvider;

  private Provider<VerificationNavigator> verificationNavigatorProvider;

  private Provider<WebUrlBuilder> webUrlBuilderProvider;

  private Provider<WebviewJavascriptInterfaceRegistry> webviewJavascriptInterfaceRegistryProvider;

  /**
   * Only Builder.build calls this, after all six components have passed the builder checks.
   */
  private DaggerFeedComponent(PushNotificationModule pushNotificationModuleParam,
      CoreComponent coreComponentParam, WebviewComponent webviewComponentParam,
      GQLReposComponent gQLReposComponentParam, LaunchControlComponent launchControlComponent,
      MediaComponent mediaComponent, AdsComponent adsComponent) {

    this.coreComponent = coreComponentParam;
    this.gQLReposComponent = gQLReposComponentParam;
    this.webviewComponent = webviewComponentParam;
    this.pushNotificationModule = pushNotificationModuleParam;
    // Must come last. It assigns every Provider field, and an accessor reading a field before this
    // would get null.
    initialize(pushNotificationModuleParam, coreComponentParam, webviewComponentParam,
        gQLReposComponentParam, launchControlComponent, mediaComponent, adsComponent);

  }

  /**
   * Entry point. The returned builder needs all six parent components set before build() succeeds.
   */
  public static FeedComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AdvertisingIdManager advertisingIdManager() {
    // checkNotNullFromComponent throws NullPointerException when the parent returns null. Every
    // forwarding accessor below uses it, so a null from a parent surfaces at the accessor rather
    // than later at the point of use.
    return Preconditions.checkNotNullFromComponent(coreComponent.advertisingIdManager());
  }

  @Override
  public AdvertisingSettings advertisingSettings() {
    return Preconditions.checkNotNullFromComponent(coreComponent.advertisingSettings());
  }

  @Override
  public ApiConfigurationManager apiConfigManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
  }

  @Override
  public ApolloClient apolloClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
  }

  @Override
  public AppConfigRepository appConfigRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appConfigRepository());
  }

  @Override
  public AppConfigurationStore appConfigStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
  }

  @Override
  public AppVersionUtil appVersionUtil() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appVersionUtil());
  }

  @Override
  public AppWorkerFactory appWorkerFactory() {
    // Memoized with DoubleCheck. The first call builds the factory from six providers (two
    // tracking repositories, contact sync, connectivity, app config and activity handler), and
    // every later call on any thread returns that instance.
    return appWorkerFactoryProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.audioManager());
  }

  @Override
  public AuthApi authApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.authApi());
  }

  @Override
  public AuthRepository authRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.authRepository());
  }

  @Override
  public AuthStore authStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.authStore());
  }

  @Override
  public BookmarksRepository bookmarksRepository2() {
    // Comes from gQLReposComponent, unlike the coreComponent forwards around it.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.bookmarksRepository());
  }

  @Override
  public BottomNavigationPresenter.Factory bottomNavigationPresenterFactory() {
    // Memoized with SingleCheck. The first call builds the factory from eleven providers and later
    // calls reuse it, though two threads racing the first call can each build one.
    return factoryProvider.get();
  }

  @Override
  public Branch branch() {
    return Preconditions.checkNotNullFromComponent(coreComponent.branch());
  }

  @Override
  public BuildLabelUtil buildLabelUtil() {
    // Builds a new BuildLabelUtil on every call from the config manager, resource fetcher and
    // version helper, so callers never share one.
    return new BuildLabelUtil(Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager()), Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.appVersionUtil()));
  }

  @Override
  public Bus bus() {
    return Preconditions.checkNotNullFromComponent(coreComponent.bus());
  }

  @Override
  public BusinessApi businessApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.businessApi());
  }

  @Override
  public BusinessGraphQLApi businessGraphQLApi() {
    // Memoized with SingleCheck over the Apollo client. This same instance backs businessSearchApi
    // and every TaggingApi built here.
    return businessGraphQLApiProvider.get();
  }

  @Override
  public BusinessSearchApi businessSearchApi() {
    // Memoized with DoubleCheck, built once on top of the memoized BusinessGraphQLApi, so search
    // and tagging share one GraphQL API object.
    return businessSearchApiProvider.get();
  }

  @Override
  public ChannelsRepository channelsRepository() {
    // A SingleCheck repository over a DoubleCheck ChannelsApi, which is created once from the core
    // Retrofit instance.
    return channelsRepositoryProvider.get();
  }

  @Override
  public ChatApi chatApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.chatApi());
  }

  @Override
  public ChatCollectionRepository chatCollectionApi() {
    // Returns coreComponent's ChatCollectionRepository.
    return Preconditions.checkNotNullFromComponent(coreComponent.chatCollectionRepository());
  }

  @Override
  public ClassifiedRepository classifiedRepository() {
    // Comes from gQLReposComponent. The same source feeds the classified repository injected into
    // each DeepLinkAction.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository());
  }

  @Override
  public Clock clock() {
    return Preconditions.checkNotNullFromComponent(coreComponent.clock());
  }

  @Override
  public Commander commander() {
    return Preconditions.checkNotNullFromComponent(coreComponent.commander());
  }

  @Override
  public ContentStore contentStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
  }

  @Override
  public ConnectivityManagerUtil connectivityManagerUtil() {
    return Preconditions.checkNotNullFromComponent(coreComponent.connectivityManagerUtil());
  }

  @Override
  public Firebase firebase() {
    return Preconditions.checkNotNullFromComponent(coreComponent.firebase());
  }

  @Override
  public ProfileCompleterStore profileCompleterStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.profileCompleterStore());
  }

  @Override
  public Context context() {
    // Asked again on every call. Providers that need a Context go through ContextProvider, which
    // makes the same call lazily.
    return Preconditions.checkNotNullFromComponent(coreComponent.context());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(coreComponent.application());
  }

  @Override
  public CurrentUserApi currentUserApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.currentUserApi());
  }

  @Override
  public CurrentUserRepository currentUserRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.currentUserRepository());
  }

  @Override
  public AppDatabase database() {
    return Preconditions.checkNotNullFromComponent(coreComponent.database());
  }

  @Override
  public DatadogRumBreadcrumbLogger datadogRumBreadcrumbLogger() {
    // Builds a new logger per call from the Datadog feature and scrubber. breadcrumbLoggers() does
    // not include it and returns only the Sentry logger.
    return new DatadogRumBreadcrumbLogger(Preconditions.checkNotNullFromComponent(coreComponent.datadogFeature()), Preconditions.checkNotNullFromComponent(coreComponent.scrubber()));
  }

  @Override
  public DatadogFeature datadogFeature() {
    return Preconditions.checkNotNullFromComponent(coreComponent.datadogFeature());
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    // Memoized with DoubleCheck. The first call builds the manager from the content store, the
    // context and the UrlRouter factory, which is unscoped, so any router it yields is built fresh
    // from its thirteen providers.
    return deepLinkManagerProvider.get();
  }

  @Override
  public EmergencyContactsApi emergencyContactsApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.emergencyContactsApi());
  }

  @Override
  public EventDbHelper eventDbHelper() {
    return Preconditions.checkNotNullFromComponent(coreComponent.eventDbHelper());
  }

  @Override
  public EventRepository eventRepository() {
    // Comes from gQLReposComponent, fetched on every call without caching here.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.eventRepository());
  }

  @Override
  public ExceptionManager exceptionManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.exceptionManager());
  }

  @Override
  public FeedApi feedApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.feedApi());
  }

  @Override
  public FeedClient feedClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.feedClient());
  }

  @Override
  public GooglePlacesProxyApi googlePlacesProxyApi() {
    // Memoized with DoubleCheck over the core BusinessApi, which is fetched once when the first
    // call builds it.
    return googlePlacesProxyApiProvider.get();
  }

  @Override
  public GoogleSignInOptions googleSignInOptions() {
    return Preconditions.checkNotNullFromComponent(coreComponent.googleSignInOptions());
  }

  @Override
  public GQLAppConfigRepository gqlAppConfigRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.gqlAppConfigRepository());
  }

  @Override
  public GQLCurrentUserRepository gqlCurrentUserRepository() {
    // Comes from gQLReposComponent. The BottomNavigationPresenter factory and each DeepLinkAction
    // draw from the same source.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
  }

  @Override
  public InvitationApi invitationApi() {
    // Memoized with DoubleCheck over the core Retrofit instance, so this and every
    // InvitationRepository share one InvitationApi.
    return invitationApiProvider.get();
  }

  @Override
  public InvitationRepository invitationRepository() {
    // Builds a new repository per call, but each wraps the same memoized InvitationApi.
    return new InvitationRepository(invitationApiProvider.get());
  }

  @Override
  public LoggersConfigRepository loggersConfigRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.loggersConfigRepository());
  }

  @Override
  public LogsRepository logsRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.logsRepository());
  }

  @Override
  public CurrentUserNeighborhoodMapStore mapStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.mapStore());
  }

  @Override
  public ModerationNodeApi moderationNodeApi() {
    // Memoized with DoubleCheck and created once from the core Retrofit instance.
    return moderationNodeApiProvider.get();
  }

  @Override
  public NavigationController.Factory navigationControllerFactory() {
    // Builds a new factory per call from twenty-one arguments. Every argument except KruxTracking
    // is fetched afresh from a parent component, and KruxTracking is the memoized instance. The
    // Browser comes from webviewComponent and the rest from coreComponent.
    return new NavigationController.Factory(Preconditions.checkNotNullFromComponent(coreComponent.contentStore()), Preconditions.checkNotNullFromComponent(coreComponent.commander()), Preconditions.checkNotNullFromComponent(coreComponent.tracking()), kruxTrackingProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.bookmarksNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.cameraNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.contactUploadNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.digestNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.realEstateNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.searchNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.settingsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
  }

  @Override
  public NeighborhoodMapApi neighborhoodMapApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.neighborhoodMapApi());
  }

  @Override
  public NeighborhoodMapRepository neighborhoodMapRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.neighborhoodMapRepository());
  }

  @Override
  public NetworkStore networkStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.networkStore());
  }

  @Override
  public NuxNameRepository nuxNameRepository() {
    // Top of three chained SingleCheck providers (API over Apollo, client over API, repository
    // over client). The first call builds all three, and the contact sync repository holds this
    // same provider.
    return nuxNameRepositoryProvider.get();
  }

  @Override
  public OkHttpClient baseOkHttpClient() {
    // Same type as extOkHttpClient; callers choose by method, and each forwards to its own
    // coreComponent accessor.
    return Preconditions.checkNotNullFromComponent(coreComponent.baseOkHttpClient());
  }

  @Override
  public OkHttpClient extOkHttpClient() {
    return Preconditions.checkNotNullFromComponent(coreComponent.extOkHttpClient());
  }

  @Override
  public Interceptor datadogMonitorInterceptor() {
    return Preconditions.checkNotNullFromComponent(coreComponent.datadogMonitorInterceptor());
  }

  @Override
  public NeighborYouKnowRepository neighborYouKnowRepository() {
    // Builds a new repository per call over the core Apollo client.
    return new NeighborYouKnowRepository(Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  @Override
  public WelrotraCookieManager welrotraCookieManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.welrotraCookieManager());
  }

  @Override
  public NotificationChannelManager notificationChannelManager() {
    // Builds a new channel manager per call. Each call also builds a fresh handler registry and a
    // fresh push tracker, and the tracker in turn builds a fresh channel status store. The module
    // instance is the only object shared across calls.
    return PushNotificationModule_NotificationChannelManagerFactory.notificationChannelManager(pushNotificationModule, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()), Preconditions.checkNotNullFromComponent(coreComponent.notificationManager()), notificationHandlerRegistry(), pushNotificationTracking());
  }

  @Override
  public NotificationManager notificationManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.notificationManager());
  }

  @Override
  public NotificationCenterRepository notificationCenterRepository() {
    // Comes from gQLReposComponent, the same source that feeds the BottomNavigationPresenter
    // factory.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
  }

  @Override
  public NotificationStore notificationStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.notificationStore());
  }

  @Override
  public NuxStore nuxStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.nuxStore());
  }

  @Override
  public PageRepository pageRepository() {
    // Memoized with DoubleCheck over the core BusinessApi. The same instance is injected into
    // every DeepLinkAction.
    return pageRepositoryProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return Preconditions.checkNotNullFromComponent(coreComponent.performanceTracker());
  }

  @Override
  public PostSubscriptionRepository postSubscriptionRepository() {
    // Memoized with DoubleCheck and built over the memoized PostSubscriptionRepoApi, so this
    // accessor and DeepLinkAction injection share one repository and one API.
    return postSubscriptionRepositoryProvider.get();
  }

  @Override
  public PostSubscriptionRepoApi postSubscriptionRepoApi() {
    // Memoized with DoubleCheck and created once from the core Retrofit instance.
    return postSubscriptionRepoApiProvider.get();
  }

  @Override
  public PrivacySettingsApi privacySettingsApi() {
    // Memoized with SingleCheck over BusinessApi. The contact sync repository receives this same
    // provider.
    return privacySettingsApiProvider.get();
  }

  @Override
  public PromoApi promoApi() {
    // Memoized with DoubleCheck from the core Retrofit instance. Every PromoRepository built here
    // wraps this one API.
    return promoApiProvider.get();
  }

  @Override
  public PromoRepository promoRepository() {
    // Builds a new repository per call from the shared PromoApi, the auth store and the Apollo
    // client. standardActionHandler calls this too, so each handler gets its own repository.
    return new PromoRepository(promoApiProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.apolloClient()));
  }

  @Override
  public PushTokenRepository pushTokenRepository() {
    // Builds a new repository per call from six core values: token store, current user API, auth
    // store, context, app config store and Firebase.
    return new PushTokenRepository(Preconditions.checkNotNullFromComponent(coreComponent.pushTokenStore()), Preconditions.checkNotNullFromComponent(coreComponent.currentUserApi()), Preconditions.checkNotNullFromComponent(coreComponent.authStore()), Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.firebase()));
  }

  @Override
  public PushTokenStore pushTokenStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.pushTokenStore());
  }

  @Override
  public RawChatApi rawChatApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.rawChatApi());
  }

  @Override
  public RecommendationsApi recommendationsApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.recommendationsApi());
  }

  @Override
  public Retrofit retrofit() {
    // The instance behind every Retrofit-based API wired in initialize: post subscriptions, email
    // invitation, channels, invitations, moderation, promos, sponsored posts and reminders.
    return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
  }

  @Override
  public Retrofit retrofitExt() {
    // Only forwarded; no provider chain here uses it.
    return Preconditions.checkNotNullFromComponent(coreComponent.retrofitExt());
  }

  @Override
  public Retrofit retrofitS3() {
    return Preconditions.checkNotNullFromComponent(coreComponent.retrofitS3());
  }

  @Override
  public RequestHeaderManager requestHeaderManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.requestHeaderManager());
  }

  @Override
  public ResourceFetcher resourceFetcher() {
    return Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher());
  }

  @Override
  public Scheduler scheduler() {
    return Preconditions.checkNotNullFromComponent(coreComponent.scheduler());
  }

  @Override
  public Scrubber scrubber() {
    return Preconditions.checkNotNullFromComponent(coreComponent.scrubber());
  }

  @Override
  public ServiceFactory serviceFactory() {
    return Preconditions.checkNotNullFromComponent(coreComponent.serviceFactory());
  }

  @Override
  public SocketFactory socketFactory() {
    return Preconditions.checkNotNullFromComponent(coreComponent.socketFactory());
  }

  @Override
  public SponsoredPostsRepository sponsoredPostsRepository() {
    // Memoized with DoubleCheck and built over a DoubleCheck SponsoredPostsApi, so both objects
    // exist once per component.
    return sponsoredPostsRepositoryProvider.get();
  }

  @Override
  public StandardActionHandler standardActionHandler() {
    // Builds a new handler per call, and each call also creates its own PromoRepository,
    // StandardActionTracking and ModerationTracking. Only PromoApi underneath is shared between
    // handlers.
    return new StandardActionHandler(promoRepository(), Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()), Preconditions.checkNotNullFromComponent(coreComponent.context()), standardActionTracking(), moderationTracking(), Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
  }

  @Override
  public SurveyApi surveyApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.surveyApi());
  }

  @Override
  public SurveyRepository surveyRepository() {
    return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
  }

  @Override
  public TextLinkUtils textLinkUtils() {
    // Builds a new instance per call from the core Context and the webview Browser.
    return new TextLinkUtils(Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
  }

  @Override
  public Tracking tracking() {
    return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
  }

  @Override
  public TrackingApi trackingApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.trackingApi());
  }

  @Override
  public TrackingTagManager trackingTagManager() {
    // Memoized with DoubleCheck. It is built once from the tracking API, advertising settings and
    // clock, each read at that first call.
    return trackingTagManagerProvider.get();
  }

  @Override
  public WebUrlBuilder webUrlBuilder() {
    // Memoized with DoubleCheck over the API configuration manager, which is read once when the
    // builder is first created.
    return webUrlBuilderProvider.get();
  }

  @Override
  public Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks() {
    // Each call builds new BreadcrumbLifecycleCallbacks and PortraitOrientationLifecycleCallback
    // objects. The other three entries are the foreground activity helper and the lifecycle
    // listener from coreComponent, plus the memoized advertising-ID callback. ImmutableSet keeps
    // insertion order and collapses equal entries, so the result can hold fewer than five elements
    // if two core values are equal.
    return ImmutableSet.<Application.ActivityLifecycleCallbacks>of(new BreadcrumbLifecycleCallbacks(), new PortraitOrientationLifecycleCallback(), Preconditions.checkNotNullFromComponent(coreComponent.foregroundActivityUtil()), Preconditions.checkNotNullFromComponent(coreComponent.lifecycleListener()), advertisingIdTrackingLifecycleCallbackProvider.get());
  }

  @Override
  public Set<BreadcrumbLogger> breadcrumbLoggers() {
    // Holds exactly one element, a new SentryBreadcrumbLogger built per call.
    return ImmutableSet.<BreadcrumbLogger>of(sentryBreadcrumbLogger());
  }

  @Override
  public ForegroundActivityUtil foregroundActivityUtil() {
    return Preconditions.checkNotNullFromComponent(coreComponent.foregroundActivityUtil());
  }

  @Override
  public ProfileStore profileStore() {
    return Preconditions.checkNotNullFromComponent(coreComponent.profileStore());
  }

  @Override
  public NdActivityHandler ndActivityHandler() {
    return Preconditions.checkNotNullFromComponent(coreComponent.ndActivityHandler());
  }

  @Override
  public ThreadPoolExecutor threadPoolExecutor() {
    return Preconditions.checkNotNullFromComponent(coreComponent.threadPoolExecutor());
  }

  @Override
  public FeedRepository feedRepository() {
    // Comes from gQLReposComponent. FeedRepositoryProvider and the comment view model factory
    // reach the same source lazily.
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository());
  }

  @Override
  public NetworkInspector networkInspector() {
    return Preconditions.checkNotNullFromComponent(coreComponent.networkInspector());
  }

  @Override
  public Moshi moshi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.moshi());
  }

  @Override
  public TaggingApi taggingApi() {
    // Builds a new TaggingApi per call from the core BusinessApi and the memoized
    // BusinessGraphQLApi. DeepLinkAction injection calls this, so each action gets its own.
    return new TaggingApi(Preconditions.checkNotNullFromComponent(coreComponent.businessApi()), businessGraphQLApiProvider.get());
  }

  @Override
  public FeedGraphQLApi feedGraphQLApi() {
    // Memoized with SingleCheck over the Apollo client.
    return feedGraphQLApiProvider.get();
  }

  @Override
  public FeedTracking feedTracking() {
    return Preconditions.checkNotNullFromComponent(coreComponent.feedTracking());
  }

  @Override
  public LeadsRepository leadsRepository() {
    return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
  }

  @Override
  public ReminderRepositoryImpl reminderRepository() {
    // Memoized with SingleCheck. On first call it builds the networking layer and its ReminderApi
    // through two unscoped factories, then keeps the repository.
    return reminderRepositoryImplProvider.get();
  }

  @Override
  public AppLifecycleProvider appLifecycleProvider() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appLifecycleProvider());
  }

  @Override
  public ModerationTracking moderationTracking() {
    // Builds a new ModerationTracking per call over the core Tracking.
    return new ModerationTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  @Override
  public SocketApi socketApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.socketApi());
  }

  @Override
  public GeoTagPickerLocationCache geoTagPickerLocationCache() {
    // Forwards to coreComponent.geoTagLocationCache.
    return Preconditions.checkNotNullFromComponent(coreComponent.geoTagLocationCache());
  }

  @Override
  public KruxTracking kruxTracking() {
    // Returns the same memoized instance the navigation controller factory and comment view model
    // factory receive.
    return kruxTrackingProvider.get();
  }

  @Override
  public VerificationBottomsheet verificationBottomsheet() {
    return Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet());
  }

  @Override
  public CreateCommentViewModel.Factory createCommentViewModelFactory() {
    // Each call asks factoryProvider2 for the factory. The factory wraps
    // createCommentViewModelProvider and its six providers, which reach their sources lazily.
    return factoryProvider2.get();
  }

  @Override
  public void inject(NavigationController navigationController) {
  }

  @Override
  public Bookmarks2Navigator bookmarksNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.bookmarksNavigator());
  }

  @Override
  public BusinessOnboardingNavigator businessOnboardingNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
  }

  @Override
  public CameraNavigator cameraNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.cameraNavigator());
  }

  @Override
  public ChatNavigator chatNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator());
  }

  @Override
  public ClassifiedsNavigator classifiedsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator());
  }

  @Override
  public CompositionNavigator compositionNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator());
  }

  @Override
  public ContactSyncNavigator contactUploadNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.contactUploadNavigator());
  }

  @Override
  public DeeplinkNavigator deeplinkNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator());
  }

  @Override
  public DeveloperSettingsNavigator developerSettingsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.developerSettingsNavigator());
  }

  @Override
  public DigestNavigator digestNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.digestNavigator());
  }

  @Override
  public EventsNavigator eventsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator());
  }

  @Override
  public FeedNavigator feedNavigator() {
    // Returns coreComponent's FeedNavigator, which is distinct from the FeedNavigatorImpl provider
    // exposed by navigator().
    return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
  }

  @Override
  public GoodNeighborPledgeNavigator goodNeighborPledgeNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.goodNeighborPledgeNavigator());
  }

  @Override
  public GroupsNavigator groupsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
  }

  @Override
  public InvitationNavigator invitationNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.invitationNavigator());
  }

  @Override
  public LeadsNavigator leadsNaviagor() {
    // @Override makes this name match the FeedComponent declaration exactly, so renaming it here
    // alone breaks compilation.
    return Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator());
  }

  @Override
  public LobbyNavigator lobbyNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
  }

  @Override
  public IntroPostNavigator nmaNavigator() {
    // Returns an IntroPostNavigator from coreComponent.nmaNavigator. The same value is injected
    // into DeepLinkAction as its intro post navigator.
    return Preconditions.checkNotNullFromComponent(coreComponent.nmaNavigator());
  }

  @Override
  public NotificationCenterNavigator notificationCenterNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
  }

  @Override
  public ProfileNavigator profileNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator());
  }

  @Override
  public RealEstateNavigator realEstateNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.realEstateNavigator());
  }

  @Override
  public RecommendationsNavigator recommendationsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.recommendationsNavigator());
  }

  @Override
  public RegistrationNavigator registrationNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.registrationNavigator());
  }

  @Override
  public SearchNavigator searchNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.searchNavigator());
  }

  @Override
  public SettingsNavigator settingsNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.settingsNavigator());
  }

  @Override
  public VerificationNavigator verificationNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator());
  }

  @Override
  public ViralityNavigator viralityNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.viralityNavigator());
  }

  @Override
  public PhoneConfirmationNavigator phoneConfirmationNavigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.phoneConfirmationNavigator());
  }

  @Override
  public Provider<FeedNavigatorImpl> navigator() {
    // Returns the provider itself, not an instance, so callers decide when FeedNavigatorImpl is
    // first built. Every get() on it after that returns the same object unless threads race the
    // first call.
    return feedNavigatorImplProvider;
  }

  @Override
  public void inject(MoreMenuViewModel moreMenuViewModel) {
    // Each inject method delegates to a private helper that sets fields through the matching
    // MembersInjector. The helper's return value is discarded here.
    injectMoreMenuViewModel(moreMenuViewModel);
  }

  @Override
  public void inject(DocumentPresenter documentPresenter) {
    // Sets only the Browser field.
    injectDocumentPresenter(documentPresenter);
  }

  @Override
  public void inject(OfferCardPresenter offerCardPresenter) {
    // Sets the Browser and the deep link navigator.
    injectOfferCardPresenter(offerCardPresenter);
  }

  @Override
  public void inject(OffersPromoPresenter offersPromoPresenter) {
    injectOffersPromoPresenter(offersPromoPresenter);
  }

  @Override
  public void inject(PostMetadataPresenter postMetadataPresenter) {
    injectPostMetadataPresenter(postMetadataPresenter);
  }

  @Override
  public void inject(BottomNavigationPresenter bottomNavigationPresenter) {
  }

  @Override
  public void inject(DeepLinkAction deepLinkAction) {
    // Sets twenty-nine fields. Most come from coreComponent, some from gQLReposComponent and
    // webviewComponent, and a few from memoized providers here.
    injectDeepLinkAction(deepLinkAction);
  }

  @Override
  public void inject(PilotEngagementPromptViewHolder pilotEngagementPromptViewHolder) {
    // Sets the content store and verification navigator.
    injectPilotEngagementPromptViewHolder(pilotEngagementPromptViewHolder);
  }

  @Override
  public void inject(AccountMessageBannerViewHolder accountMessageBannerViewHolder) {
    // Sets four fields from three different parent components.
    injectAccountMessageBannerViewHolder(accountMessageBannerViewHolder);
  }

  @Override
  public void inject(CreateGroupFormInterface createGroupFormInterface) {
    injectCreateGroupFormInterface(createGroupFormInterface);
  }

  private NotificationHandlerRegistry notificationHandlerRegistry() {
    // Builds a new registry per call through the module from seven core values: context,
    // notification store, app config store, notification manager and three navigators.
    return PushNotificationModule_NotificationHandlerRegistryFactory.notificationHandlerRegistry(pushNotificationModule, Preconditions.checkNotNullFromComponent(coreComponent.context()), Preconditions.checkNotNullFromComponent(coreComponent.notificationStore()), Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()), Preconditions.checkNotNullFromComponent(coreComponent.notificationManager()), Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
  }

  private NotificationChannelStatusStore notificationChannelStatusStore() {
    // Builds a new status store per call through the module from the core preference store.
    return PushNotificationModule_ChannelStatusStoreFactory.channelStatusStore(pushNotificationModule, Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()));
  }

  private PushNotificationTracking pushNotificationTracking() {
    // Builds a new tracker per call. Each one gets its own NotificationChannelStatusStore, because
    // notificationChannelStatusStore() is called inline.
    return PushNotificationModule_PushNotificationTrackingFactory.pushNotificationTracking(pushNotificationModule, Preconditions.checkNotNullFromComponent(coreComponent.tracking()), notificationChannelStatusStore());
  }

  private StandardActionTracking standardActionTracking() {
    // Builds a new instance per call over the core Tracking. standardActionHandler is its only
    // caller here.
    return new StandardActionTracking(Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
  }

  private SentryBreadcrumbLogger sentryBreadcrumbLogger() {
    // Builds a new logger per call over the core scrubber. breadcrumbLoggers() is its only caller.
    return new SentryBreadcrumbLogger(Preconditions.checkNotNullFromComponent(coreComponent.scrubber()));
  }

  /**
   * Sets eleven fields in turn and returns the same instance. The leads repository comes from
   * gQLReposComponent and the others from coreComponent.
   */
  private MoreMenuViewModel injectMoreMenuViewModel(MoreMenuViewModel instance) {
    MoreMenuViewModel_MembersInjector.injectConfigStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    MoreMenuViewModel_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    MoreMenuViewModel_MembersInjector.injectPrefStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore()));
    MoreMenuViewModel_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
    MoreMenuViewModel_MembersInjector.injectSurveyRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository()));
    MoreMenuViewModel_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    MoreMenuViewModel_MembersInjector.injectResourceFetcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher()));
    MoreMenuViewModel_MembersInjector.injectLeadsRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository()));
    MoreMenuViewModel_MembersInjector.injectDigestNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.digestNavigator()));
    MoreMenuViewModel_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
    MoreMenuViewModel_MembersInjector.injectVerificationBottomsheet(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet()));
    return instance;
  }

  /**
   * Returns the same instance it was given, after setting the Browser.
   */
  private DocumentPresenter injectDocumentPresenter(DocumentPresenter instance) {
    DocumentPresenter_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    return instance;
  }

  /**
   * Browser comes from webviewComponent and the deep link navigator from coreComponent, both
   * fetched at injection time.
   */
  private OfferCardPresenter injectOfferCardPresenter(OfferCardPresenter instance) {
    OfferCardPresenter_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    OfferCardPresenter_MembersInjector.injectDeeplinkNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.deeplinkNavigator()));
    return instance;
  }

  private OffersPromoPresenter injectOffersPromoPresenter(OffersPromoPresenter instance) {
    OffersPromoPresenter_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    return instance;
  }

  private PostMetadataPresenter injectPostMetadataPresenter(PostMetadataPresenter instance) {
    PostMetadataPresenter_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    return instance;
  }

  /**
   * Each value is fetched when this runs, so two actions injected at different times may get
   * different objects from the parent components, except the memoized page and post subscription
   * repositories.
   */
  private DeepLinkAction injectDeepLinkAction(DeepLinkAction instance) {
    DeepLinkAction_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(coreComponent.bus()));
    DeepLinkAction_MembersInjector.injectCommander(instance, Preconditions.checkNotNullFromComponent(coreComponent.commander()));
    DeepLinkAction_MembersInjector.injectLaunchControlStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore()));
    DeepLinkAction_MembersInjector.injectAppConfigurationStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    DeepLinkAction_MembersInjector.injectBusinessOnboardingNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator()));
    // Classified repository comes from gQLReposComponent, not coreComponent.
    DeepLinkAction_MembersInjector.injectClassifiedRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.classifiedsRepository()));
    DeepLinkAction_MembersInjector.injectClassifiedsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator()));
    DeepLinkAction_MembersInjector.injectChatNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator()));
    DeepLinkAction_MembersInjector.injectCompositionNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator()));
    DeepLinkAction_MembersInjector.injectContactSyncNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.contactUploadNavigator()));
    DeepLinkAction_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator()));
    DeepLinkAction_MembersInjector.injectRealEstateNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.realEstateNavigator()));
    DeepLinkAction_MembersInjector.injectDigestNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.digestNavigator()));
    DeepLinkAction_MembersInjector.injectEventsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.eventsNavigator()));
    DeepLinkAction_MembersInjector.injectSettingsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.settingsNavigator()));
    DeepLinkAction_MembersInjector.injectIntroPostNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.nmaNavigator()));
    DeepLinkAction_MembersInjector.injectSearchNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.searchNavigator()));
    DeepLinkAction_MembersInjector.injectLeadsNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.leadsNavigator()));
    DeepLinkAction_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(coreComponent.tracking()));
    DeepLinkAction_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
    DeepLinkAction_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator()));
    DeepLinkAction_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    DeepLinkAction_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
    // taggingApi() builds a new TaggingApi for this action, although its BusinessGraphQLApi is the
    // shared memoized one.
    DeepLinkAction_MembersInjector.injectTaggingApi(instance, taggingApi());
    DeepLinkAction_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository()));
    // DoubleCheck provider, so every DeepLinkAction shares one PageRepository.
    DeepLinkAction_MembersInjector.injectPageRepository(instance, pageRepositoryProvider.get());
    DeepLinkAction_MembersInjector.injectPostSubscriptionRepository(instance, postSubscriptionRepositoryProvider.get());
    DeepLinkAction_MembersInjector.injectThreadPoolExecutor(instance, Preconditions.checkNotNullFromComponent(coreComponent.threadPoolExecutor()));
    // The current user repository field receives the GQLCurrentUserRepository from
    // gQLReposComponent, not coreComponent.currentUserRepository().
    DeepLinkAction_MembersInjector.injectCurrentUserRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository()));
    return instance;
  }

  /**
   * Returns the same instance it was given, after setting the content store and verification
   * navigator.
   */
  private PilotEngagementPromptViewHolder injectPilotEngagementPromptViewHolder(
      PilotEngagementPromptViewHolder instance) {
    PilotEngagementPromptViewHolder_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
    PilotEngagementPromptViewHolder_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator()));
    return instance;
  }

  /**
   * Feed repository comes from gQLReposComponent and the Browser from webviewComponent; content
   * store and app config come from coreComponent.
   */
  private AccountMessageBannerViewHolder injectAccountMessageBannerViewHolder(
      AccountMessageBannerViewHolder instance) {
    AccountMessageBannerViewHolder_MembersInjector.injectContentStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.contentStore()));
    AccountMessageBannerViewHolder_MembersInjector.injectAppConfigStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore()));
    AccountMessageBannerViewHolder_MembersInjector.injectFeedRepository(instance, Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository()));
    AccountMessageBannerViewHolder_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    return instance;
  }

  /**
   * Sets only the Browser, fetched from webviewComponent when this runs.
   */
  private CreateGroupFormInterface injectCreateGroupFormInterface(
      CreateGroupFormInterface instance) {
    CreateGroupFormInterface_MembersInjector.injectBrowser(instance, Preconditions.checkNotNullFromComponent(webviewComponent.browser()));
    return instance;
  }

  /**
   * Order matters throughout. Each factory's create call captures the Provider objects passed to
   * it, so every provider must be assigned on an earlier line; passing a field not yet assigned
   * would capture null and fail at the first get().
   */
  private void initialize(final PushNotificationModule pushNotificationModuleParam,
      final CoreComponent coreComponentParam, final WebviewComponent webviewComponentParam,
      final GQLReposComponent gQLReposComponentParam,
      final LaunchControlComponent launchControlComponent, final MediaComponent mediaComponent,
      final AdsComponent adsComponent) {

    // Forwarding providers only store their component. No parent method runs until a get() is
    // called.
    this.browserProvider = new BrowserProvider(webviewComponentParam);
    this.apiConfigManagerProvider = new ApiConfigManagerProvider(coreComponentParam);
    this.webviewJavascriptInterfaceRegistryProvider = new WebviewJavascriptInterfaceRegistryProvider(webviewComponentParam);
    this.contentStoreProvider = new ContentStoreProvider(coreComponentParam);
    this.contextProvider = new ContextProvider(coreComponentParam);
    this.businessOnboardingNavigatorProvider = new BusinessOnboardingNavigatorProvider(coreComponentParam);
    this.compositionNavigatorProvider = new CompositionNavigatorProvider(coreComponentParam);
    this.realEstateNavigatorProvider = new RealEstateNavigatorProvider(coreComponentParam);
    this.recommendationsNavigatorProvider = new RecommendationsNavigatorProvider(coreComponentParam);
    this.verificationNavigatorProvider = new VerificationNavigatorProvider(coreComponentParam);
    this.lobbyNavigatorProvider = new LobbyNavigatorProvider(coreComponentParam);
    this.feedNavigatorProvider = new FeedNavigatorProvider(coreComponentParam);
    this.launchControlStoreProvider = new LaunchControlStoreProvider(coreComponentParam);
    this.groupsNavigatorProvider = new GroupsNavigatorProvider(coreComponentParam);
    this.profileNavigatorProvider = new ProfileNavigatorProvider(coreComponentParam);
    this.searchNavigatorProvider = new SearchNavigatorProvider(coreComponentParam);
    this.trackingProvider = new TrackingProvider(coreComponentParam);
    // Unscoped factory taking thirteen providers, all assigned above. Each get() builds a new
    // UrlRouter.
    this.urlRouterProvider = UrlRouter_Factory.create(businessOnboardingNavigatorProvider, compositionNavigatorProvider, realEstateNavigatorProvider, recommendationsNavigatorProvider, verificationNavigatorProvider, lobbyNavigatorProvider, feedNavigatorProvider, browserProvider, launchControlStoreProvider, groupsNavigatorProvider, profileNavigatorProvider, searchNavigatorProvider, trackingProvider);
    // Needs urlRouterProvider from the line above. DoubleCheck turns the unscoped chain into one
    // DeepLinkManager per component.
    this.deepLinkManagerProvider = DoubleCheck.provider(DeepLinkManager_Factory.create(contentStoreProvider, contextProvider, urlRouterProvider));
    this.feedRepositoryProvider = new FeedRepositoryProvider(gQLReposComponentParam);
    this.classifiedsNavigatorProvider = new ClassifiedsNavigatorProvider(coreComponentParam);
    this.chatNavigatorProvider = new ChatNavigatorProvider(coreComponentParam);
    this.verificationBottomsheetProvider = new VerificationBottomsheetProvider(coreComponentParam);
    // Reads deepLinkManagerProvider, feedRepositoryProvider and the navigator and sheet providers,
    // all assigned above. SingleCheck memoizes the result without locking.
    this.feedNavigatorImplProvider = SingleCheck.provider(FeedNavigatorImpl_Factory.create(browserProvider, apiConfigManagerProvider, webviewJavascriptInterfaceRegistryProvider, deepLinkManagerProvider, feedRepositoryProvider, classifiedsNavigatorProvider, chatNavigatorProvider, launchControlStoreProvider, verificationBottomsheetProvider));
    this.businessApiProvider = new BusinessApiProvider(coreComponentParam);
    // businessApiProvider is assigned on the line above. It also feeds privacy settings and Google
    // Places wiring later.
    this.pageRepositoryProvider = DoubleCheck.provider(PageRepository_Factory.create(businessApiProvider));
    this.retrofitProvider = new RetrofitProvider(coreComponentParam);
    // The API is memoized first, so the repository on the next line wraps a provider that always
    // yields the same API.
    this.postSubscriptionRepoApiProvider = DoubleCheck.provider(FeedModule_PostSubscriptionRepoApiFactory.create(retrofitProvider));
    this.postSubscriptionRepositoryProvider = DoubleCheck.provider(FeedModule_PostSubscriptionRepositoryFactory.create(postSubscriptionRepoApiProvider));
    this.trackingRepositoryProvider = new TrackingRepositoryProvider(coreComponentParam);
    this.newTrackingRepositoryProvider = new NewTrackingRepositoryProvider(coreComponentParam);
    this.requestHeaderManagerProvider = new RequestHeaderManagerProvider(coreComponentParam);
    this.appConfigStoreProvider = new AppConfigStoreProvider(coreComponentParam);
    // Unscoped, so each get() builds a new ContactsDataSource from the Context.
    this.contactsDataSourceProvider = ContactsDataSource_Factory.create(contextProvider);
    this.apolloClientProvider = new ApolloClientProvider(coreComponentParam);
    // Unscoped, so each get() asks the email invitation module for a new API from Retrofit.
    this.providesEmailInvitationApiProvider = EmailInvitationModule_ProvidesEmailInvitationApiFactory.create(retrofitProvider);
    // Three SingleCheck layers in a row. Each depends on the one before, so their order cannot
    // change.
    this.nuxNameApiProvider = SingleCheck.provider(NuxNameApi_Factory.create(apolloClientProvider));
    this.nuxNameClientProvider = SingleCheck.provider(NuxNameClient_Factory.create(nuxNameApiProvider));
    this.nuxNameRepositoryProvider = SingleCheck.provider(NuxNameRepository_Factory.create(nuxNameClientProvider));
    this.privacySettingsApiProvider = SingleCheck.provider(PrivacySettingsApi_Factory.create(businessApiProvider));
    // Takes ten providers, all assigned above, including the nux name repository and privacy
    // settings API from the preceding lines.
    this.contactSyncRepositoryProvider = SingleCheck.provider(ContactSyncRepository_Factory.create(requestHeaderManagerProvider, contentStoreProvider, appConfigStoreProvider, launchControlStoreProvider, contactsDataSourceProvider, contextProvider, apolloClientProvider, providesEmailInvitationApiProvider, nuxNameRepositoryProvider, privacySettingsApiProvider));
    this.connectivityManagerUtilProvider = new ConnectivityManagerUtilProvider(coreComponentParam);
    this.ndActivityHandlerProvider = new NdActivityHandlerProvider(coreComponentParam);
    // Receives the contact sync provider, not an instance. The worker factory reaches the
    // repository only when it calls get().
    this.appWorkerFactoryProvider = DoubleCheck.provider(FeedModule_AppWorkerFactoryFactory.create(trackingRepositoryProvider, newTrackingRepositoryProvider, contactSyncRepositoryProvider, connectivityManagerUtilProvider, appConfigStoreProvider, ndActivityHandlerProvider));
    this.preferenceStoreProvider = new PreferenceStoreProvider(coreComponentParam);
    this.surveyRepositoryProvider = new SurveyRepositoryProvider(coreComponentParam);
    this.notificationCenterNavigatorProvider = new NotificationCenterNavigatorProvider(coreComponentParam);
    this.notificationCenterRepositoryProvider = new NotificationCenterRepositoryProvider(gQLReposComponentParam);
    this.leadsRepositoryProvider = new LeadsRepositoryProvider(gQLReposComponentParam);
    this.gqlCurrentUserRepositoryProvider = new GqlCurrentUserRepositoryProvider(gQLReposComponentParam);
    // Reads eleven providers. The notification center, leads and current user providers from the
    // three lines above must be assigned before this line.
    this.factoryProvider = SingleCheck.provider(BottomNavigationPresenter_Factory_Factory.create(preferenceStoreProvider, appConfigStoreProvider, launchControlStoreProvider, surveyRepositoryProvider, trackingProvider, feedNavigatorProvider, notificationCenterNavigatorProvider, notificationCenterRepositoryProvider, groupsNavigatorProvider, leadsRepositoryProvider, gqlCurrentUserRepositoryProvider));
    this.businessGraphQLApiProvider = SingleCheck.provider(BusinessGraphQLApi_Factory.create(apolloClientProvider));
    // Wraps the SingleCheck GraphQL API from the line above in DoubleCheck, so the search API is
    // built once with locking.
    this.businessSearchApiProvider = DoubleCheck.provider(BusinessSearchApi_Factory.create(businessGraphQLApiProvider));
    this.channelsApiProvider = DoubleCheck.provider(FeedModule_ChannelsApiFactory.create(retrofitProvider));
    // ChannelsApi is memoized on the line above, so the repository always receives the same API.
    this.channelsRepositoryProvider = SingleCheck.provider(ChannelsRepository_Factory.create(channelsApiProvider));
    this.googlePlacesProxyApiProvider = DoubleCheck.provider(GooglePlacesProxyApi_Factory.create(businessApiProvider));
    this.invitationApiProvider = DoubleCheck.provider(FeedModule_InvitationApiFactory.create(retrofitProvider));
    this.moderationNodeApiProvider = DoubleCheck.provider(FeedModule_ModerationNodeApiFactory.create(retrofitProvider));
    // Must be assigned before the comment view model factory below reads it.
    this.kruxTrackingProvider = DoubleCheck.provider(FeedModule_KruxTrackingFactory.create(appConfigStoreProvider));
    this.promoApiProvider = DoubleCheck.provider(FeedModule_PromoApiFactory.create(retrofitProvider));
    this.sponsoredPostsApiProvider = DoubleCheck.provider(FeedModule_SponsoredPostsApiFactory.create(retrofitProvider));
    this.sponsoredPostsRepositoryProvider = DoubleCheck.provider(FeedModule_SponsoredPostsRepositoryFactory.create(sponsoredPostsApiProvider));
    this.trackingApiProvider = new TrackingApiProvider(coreComponentParam);
    this.advertisingSettingsProvider = new AdvertisingSettingsProvider(coreComponentParam);
    this.clockProvider = new ClockProvider(coreComponentParam);
    // Takes the tracking API, advertising settings and clock providers assigned on the three lines
    // above.
    this.trackingTagManagerProvider = DoubleCheck.provider(FeedModule_TrackingTagManagerFactory.create(trackingApiProvider, advertisingSettingsProvider, clockProvider));
    this.webUrlBuilderProvider = DoubleCheck.provider(FeedModule_WebUrlBuilderFactory.create(apiConfigManagerProvider));
    this.advertisingIdManagerProvider = new AdvertisingIdManagerProvider(coreComponentParam);
    // advertisingIdManagerProvider is assigned on the line above.
    this.advertisingIdTrackingLifecycleCallbackProvider = DoubleCheck.provider(FeedModule_AdvertisingIdTrackingLifecycleCallbackFactory.create(advertisingIdManagerProvider));
    this.feedGraphQLApiProvider = SingleCheck.provider(FeedGraphQLApi_Factory.create(apolloClientProvider));
    this.reminderApiProvider = ReminderNetworkingModule_Companion_ReminderApiFactory.create(retrofitProvider);
    this.reminderNetworkingImplProvider = ReminderNetworkingImpl_Factory.create(reminderApiProvider);
    // The raw Provider cast hands the networking implementation provider to a factory typed for
    // another Provider parameter. Both factories beneath are unscoped, so only this SingleCheck
    // keeps one repository.
    this.reminderRepositoryImplProvider = SingleCheck.provider(ReminderRepositoryImpl_Factory.create((Provider) reminderNetworkingImplProvider));
    this.feedTrackingProvider = new FeedTrackingProvider(coreComponentParam);
    this.resourceFetcherProvider = new ResourceFetcherProvider(coreComponentParam);
    // Uses feedRepositoryProvider, kruxTrackingProvider, connectivityManagerUtilProvider and
    // trackingProvider, all assigned above, plus the two forwarders created just before this line.
    this.createCommentViewModelProvider = CreateCommentViewModel_Factory.create(feedRepositoryProvider, feedTrackingProvider, kruxTrackingProvider, resourceFetcherProvider, connectivityManagerUtilProvider, trackingProvider);
    // Depends on createCommentViewModelProvider from the line above, so these two lines must stay
    // in this order.
    this.factoryProvider2 = CreateCommentViewModel_Factory_Impl.create(createCommentViewModelProvider);
  }

  /**
   * Collects the six parent components. Setters reject null immediately, and build() rejects any
   * component never set.
   */
  private static final class Builder implements FeedComponent.Builder {
    private CoreComponent coreComponent;

    private WebviewComponent webviewComponent;

    private GQLReposComponent gQLReposComponent;

    private LaunchControlComponent launchControlComponent;

    private MediaComponent mediaComponent;

    private AdsComponent adsComponent;

    private Builder() {
    }

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Preconditions.checkNotNull throws NullPointerException right away, so a null shows up
      // where it is passed, not at build().
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder webviewComponent(WebviewComponent webviewComponent) {
      this.webviewComponent = Preconditions.checkNotNull(webviewComponent);
      return this;
    }

    @Override
    public Builder gqlReposComponent(GQLReposComponent gqlReposComponent) {
      this.gQLReposComponent = Preconditions.checkNotNull(gqlReposComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public Builder mediaComponent(MediaComponent mediaComponent) {
      this.mediaComponent = Preconditions.checkNotNull(mediaComponent);
      return this;
    }

    @Override
    public Builder adsComponent(AdsComponent adsComponent) {
      this.adsComponent = Preconditions.checkNotNull(adsComponent);
      return this;
    }

    @Override
    public FeedComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class if this setter was
      // never called. The six checks run in this order, so the first unset one is reported.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(webviewComponent, WebviewComponent.class);
      Preconditions.checkBuilderRequirement(gQLReposComponent, GQLReposComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      Preconditions.checkBuilderRequirement(mediaComponent, MediaComponent.class);
      Preconditions.checkBuilderRequirement(adsComponent, AdsComponent.class);
      // Each build makes a new PushNotificationModule and a new component, so DoubleCheck and
      // SingleCheck instances are per component: two built components never share them.
      return new DaggerFeedComponent(new PushNotificationModule(), coreComponent, webviewComponent, gQLReposComponent, launchControlComponent, mediaComponent, adsComponent);
    }
  }

  /**
   * Forwards each get() to webviewComponent with a null check and no caching. Factories that need
   * the Browser lazily receive this class as a Provider.
   */
  private static final class BrowserProvider implements Provider<Browser> {
    private final WebviewComponent webviewComponent;

    BrowserProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public Browser get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.browser());
    }
  }

  /**
   * Feeds FeedNavigatorImpl and the web URL builder. Because the URL builder is DoubleCheck, it
   * keeps the manager returned at its first get().
   */
  private static final class ApiConfigManagerProvider implements Provider<ApiConfigurationManager> {
    private final CoreComponent coreComponent;

    ApiConfigManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApiConfigurationManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apiConfigManager());
    }
  }

  /**
   * Feeds only FeedNavigatorImpl, which reads it through SingleCheck on first build.
   */
  private static final class WebviewJavascriptInterfaceRegistryProvider implements Provider<WebviewJavascriptInterfaceRegistry> {
    private final WebviewComponent webviewComponent;

    WebviewJavascriptInterfaceRegistryProvider(WebviewComponent webviewComponent) {
      this.webviewComponent = webviewComponent;
    }

    @Override
    public WebviewJavascriptInterfaceRegistry get() {
      return Preconditions.checkNotNullFromComponent(webviewComponent.webviewJavascriptInterfaceRegistry());
    }
  }

  /**
   * Shared by the deep link manager and contact sync repository wiring. Each get() asks
   * coreComponent again.
   */
  private static final class ContentStoreProvider implements Provider<ContentStore> {
    private final CoreComponent coreComponent;

    ContentStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ContentStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.contentStore());
    }
  }

  /**
   * Read by ContactsDataSource, ContactSyncRepository and DeepLinkManager when each is first
   * built.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    ContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.context());
    }
  }

  /**
   * One of the navigator forwarders read by the UrlRouter factory, which asks for them each time a
   * router is built.
   */
  private static final class BusinessOnboardingNavigatorProvider implements Provider<BusinessOnboardingNavigator> {
    private final CoreComponent coreComponent;

    BusinessOnboardingNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessOnboardingNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessOnboardingNavigator());
    }
  }

  private static final class CompositionNavigatorProvider implements Provider<CompositionNavigator> {
    private final CoreComponent coreComponent;

    CompositionNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public CompositionNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.compositionNavigator());
    }
  }

  /**
   * Feeds the UrlRouter factory; each get() asks coreComponent again.
   */
  private static final class RealEstateNavigatorProvider implements Provider<RealEstateNavigator> {
    private final CoreComponent coreComponent;

    RealEstateNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RealEstateNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.realEstateNavigator());
    }
  }

  private static final class RecommendationsNavigatorProvider implements Provider<RecommendationsNavigator> {
    private final CoreComponent coreComponent;

    RecommendationsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RecommendationsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.recommendationsNavigator());
    }
  }

  private static final class VerificationNavigatorProvider implements Provider<VerificationNavigator> {
    private final CoreComponent coreComponent;

    VerificationNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public VerificationNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.verificationNavigator());
    }
  }

  private static final class LobbyNavigatorProvider implements Provider<LobbyNavigator> {
    private final CoreComponent coreComponent;

    LobbyNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.lobbyNavigator());
    }
  }

  /**
   * Shared by UrlRouter and the BottomNavigationPresenter factory. It returns coreComponent's
   * FeedNavigator, not the FeedNavigatorImpl held in this component.
   */
  private static final class FeedNavigatorProvider implements Provider<FeedNavigator> {
    private final CoreComponent coreComponent;

    FeedNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedNavigator());
    }
  }

  /**
   * Read by UrlRouter, FeedNavigatorImpl, ContactSyncRepository and the BottomNavigationPresenter
   * factory, each at its own build time.
   */
  private static final class LaunchControlStoreProvider implements Provider<LaunchControlStore> {
    private final CoreComponent coreComponent;

    LaunchControlStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public LaunchControlStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.launchControlStore());
    }
  }

  /**
   * Shared by UrlRouter and the BottomNavigationPresenter factory.
   */
  private static final class GroupsNavigatorProvider implements Provider<GroupsNavigator> {
    private final CoreComponent coreComponent;

    GroupsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public GroupsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.groupsNavigator());
    }
  }

  private static final class ProfileNavigatorProvider implements Provider<ProfileNavigator> {
    private final CoreComponent coreComponent;

    ProfileNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ProfileNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.profileNavigator());
    }
  }

  private static final class SearchNavigatorProvider implements Provider<SearchNavigator> {
    private final CoreComponent coreComponent;

    SearchNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SearchNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.searchNavigator());
    }
  }

  /**
   * Shared by UrlRouter, the BottomNavigationPresenter factory and the comment view model factory.
   * Each get() asks coreComponent again.
   */
  private static final class TrackingProvider implements Provider<Tracking> {
    private final CoreComponent coreComponent;

    TrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Tracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.tracking());
    }
  }

  /**
   * Wraps gQLReposComponent rather than coreComponent. It feeds FeedNavigatorImpl and the comment
   * view model factory.
   */
  private static final class FeedRepositoryProvider implements Provider<FeedRepository> {
    private final GQLReposComponent gQLReposComponent;

    FeedRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.feedRepository());
    }
  }

  private static final class ClassifiedsNavigatorProvider implements Provider<ClassifiedsNavigator> {
    private final CoreComponent coreComponent;

    ClassifiedsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ClassifiedsNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.classifiedsNavigator());
    }
  }

  private static final class ChatNavigatorProvider implements Provider<ChatNavigator> {
    private final CoreComponent coreComponent;

    ChatNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ChatNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.chatNavigator());
    }
  }

  /**
   * Feeds FeedNavigatorImpl only; the first build of that SingleCheck provider reads it.
   */
  private static final class VerificationBottomsheetProvider implements Provider<VerificationBottomsheet> {
    private final CoreComponent coreComponent;

    VerificationBottomsheetProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public VerificationBottomsheet get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.verificationBottomsheet());
    }
  }

  /**
   * Feeds the PageRepository, PrivacySettingsApi and GooglePlacesProxyApi factories. Each memoizes
   * the BusinessApi it receives at first build.
   */
  private static final class BusinessApiProvider implements Provider<BusinessApi> {
    private final CoreComponent coreComponent;

    BusinessApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public BusinessApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.businessApi());
    }
  }

  /**
   * Unscoped, so each get() asks coreComponent again. The DoubleCheck wrappers above it fix the
   * Retrofit instance each API sees at its first get, and the unscoped email invitation and
   * reminder API factories ask again per build.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final CoreComponent coreComponent;

    RetrofitProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
    }
  }

  /**
   * Feeds only ContactSyncRepository, which reads it when that SingleCheck provider first builds.
   */
  private static final class RequestHeaderManagerProvider implements Provider<RequestHeaderManager> {
    private final CoreComponent coreComponent;

    RequestHeaderManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public RequestHeaderManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.requestHeaderManager());
    }
  }

  /**
   * Feeds the app worker factory together with the TrackingRepository forwarder below. Both are
   * read once, when that DoubleCheck provider first builds.
   */
  private static final class NewTrackingRepositoryProvider implements Provider<NewTrackingRepository> {
    private final CoreComponent coreComponent;

    NewTrackingRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NewTrackingRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.newTrackingRepository());
    }
  }

  private static final class TrackingRepositoryProvider implements Provider<TrackingRepository> {
    private final CoreComponent coreComponent;

    TrackingRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TrackingRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.trackingRepository());
    }
  }

  /**
   * Read by ContactSyncRepository, the app worker factory, the BottomNavigationPresenter factory
   * and the KruxTracking factory.
   */
  private static final class AppConfigStoreProvider implements Provider<AppConfigurationStore> {
    private final CoreComponent coreComponent;

    AppConfigStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppConfigurationStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appConfigStore());
    }
  }

  /**
   * Feeds the nux name API, BusinessGraphQLApi, FeedGraphQLApi and ContactSyncRepository. All four
   * are memoized, so each keeps the client it got first.
   */
  private static final class ApolloClientProvider implements Provider<ApolloClient> {
    private final CoreComponent coreComponent;

    ApolloClientProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ApolloClient get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.apolloClient());
    }
  }

  /**
   * Shared by the app worker factory and the comment view model factory.
   */
  private static final class ConnectivityManagerUtilProvider implements Provider<ConnectivityManagerUtil> {
    private final CoreComponent coreComponent;

    ConnectivityManagerUtilProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ConnectivityManagerUtil get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.connectivityManagerUtil());
    }
  }

  private static final class NdActivityHandlerProvider implements Provider<NdActivityHandler> {
    private final CoreComponent coreComponent;

    NdActivityHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NdActivityHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.ndActivityHandler());
    }
  }

  /**
   * Feeds only the BottomNavigationPresenter factory; the push notification code fetches the
   * preference store directly instead.
   */
  private static final class PreferenceStoreProvider implements Provider<PreferenceStore> {
    private final CoreComponent coreComponent;

    PreferenceStoreProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PreferenceStore get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.preferenceStore());
    }
  }

  private static final class SurveyRepositoryProvider implements Provider<SurveyRepository> {
    private final CoreComponent coreComponent;

    SurveyRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.surveyRepository());
    }
  }

  private static final class NotificationCenterNavigatorProvider implements Provider<NotificationCenterNavigator> {
    private final CoreComponent coreComponent;

    NotificationCenterNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public NotificationCenterNavigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.notificationCenterNavigator());
    }
  }

  /**
   * Wraps gQLReposComponent and feeds the BottomNavigationPresenter factory.
   */
  private static final class NotificationCenterRepositoryProvider implements Provider<NotificationCenterRepository> {
    private final GQLReposComponent gQLReposComponent;

    NotificationCenterRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public NotificationCenterRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.notificationCenterRepository());
    }
  }

  private static final class LeadsRepositoryProvider implements Provider<LeadsRepository> {
    private final GQLReposComponent gQLReposComponent;

    LeadsRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public LeadsRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.leadsRepository());
    }
  }

  /**
   * Wraps gQLReposComponent; the BottomNavigationPresenter factory receives this provider.
   */
  private static final class GqlCurrentUserRepositoryProvider implements Provider<GQLCurrentUserRepository> {
    private final GQLReposComponent gQLReposComponent;

    GqlCurrentUserRepositoryProvider(GQLReposComponent gQLReposComponent) {
      this.gQLReposComponent = gQLReposComponent;
    }

    @Override
    public GQLCurrentUserRepository get() {
      return Preconditions.checkNotNullFromComponent(gQLReposComponent.gqlCurrentUserRepository());
    }
  }

  /**
   * One of the three inputs to the DoubleCheck TrackingTagManager, read only when that manager is
   * first built.
   */
  private static final class TrackingApiProvider implements Provider<TrackingApi> {
    private final CoreComponent coreComponent;

    TrackingApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public TrackingApi get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.trackingApi());
    }
  }

  private static final class AdvertisingSettingsProvider implements Provider<AdvertisingSettings> {
    private final CoreComponent coreComponent;

    AdvertisingSettingsProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AdvertisingSettings get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.advertisingSettings());
    }
  }

  private static final class ClockProvider implements Provider<Clock> {
    private final CoreComponent coreComponent;

    ClockProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Clock get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.clock());
    }
  }

  /**
   * Feeds the advertising-ID lifecycle callback factory, which is DoubleCheck, so the callback
   * keeps the manager from its first build.
   */
  private static final class AdvertisingIdManagerProvider implements Provider<AdvertisingIdManager> {
    private final CoreComponent coreComponent;

    AdvertisingIdManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AdvertisingIdManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.advertisingIdManager());
    }
  }

  /**
   * Feeds only the comment view model factory; each get() asks coreComponent again.
   */
  private static final class FeedTrackingProvider implements Provider<FeedTracking> {
    private final CoreComponent coreComponent;

    FeedTrackingProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public FeedTracking get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.feedTracking());
    }
  }

  /**
   * Feeds only the comment view model factory. Other accessors here call
   * coreComponent.resourceFetcher() directly instead.
   */
  private static final class ResourceFetcherProvider implements Provider<ResourceFetcher> {
    private final CoreComponent coreComponent;

    ResourceFetcherProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ResourceFetcher get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.resourceFetcher());
    }
  }
}
