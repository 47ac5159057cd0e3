/*
 * Builds and holds the app-wide object graph with Dagger: the constructor wires one Provider per
 * dependency, and the accessor and inject methods hand out instances from those providers. The
 * wiring happens in two passes, initialize and then initialize2. The order matters because every
 * provider field must be assigned before it is passed to a factory, and DelegateFactory
 * placeholders stand in for providers that sit on dependency cycles until they are filled later in
 * the same pass. Most providers are wrapped in DoubleCheck so each yields one shared instance per
 * component, a few use SingleCheck, and the rest make a new object on every get(). Navigators and
 * the network inspector are not built here; they are fetched on each request from the
 * NavigatorComponent and NetworkUtilsComponent that the Builder receives.
 */
package com.welrotra.inject;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.apollographql.apollo.ApolloClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.welrotra.advertisingId.AdvertisingIdApi;
import com.welrotra.advertisingId.AdvertisingIdManager;
import com.welrotra.advertisingId.AdvertisingSettings;
import com.welrotra.advertisingId.DeleteAdvertisingIdApi;
import com.welrotra.analytic.FeedTracking;
import com.welrotra.analytic.PerformanceTracker;
import com.welrotra.analytic.Tracking;
import com.welrotra.analytic.TrackingModule_TrackingFactory;
import com.welrotra.api.common.AuthStore;
import com.welrotra.api.common.CurrentUserApi;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.api.common.RequestHeaderManager;
import com.welrotra.appEvent.RateTheApp;
import com.welrotra.appEvent.RateTheApp_Factory;
import com.welrotra.application.ServiceFactory;
import com.welrotra.application.ServiceFactory_MembersInjector;
import com.welrotra.base.Clock;
import com.welrotra.bookmark.repository.BookmarksApi;
import com.welrotra.chat.api.ChatApi;
import com.welrotra.chat.api.PrivateMessageApi;
import com.welrotra.chat.api.RawChatApi;
import com.welrotra.chat.repository.ChatCollectionRepository;
import com.welrotra.chat.repository.PrivateMessageRepository;
import com.welrotra.command.Commandable;
import com.welrotra.command.Commandable_MembersInjector;
import com.welrotra.command.Commander;
import com.welrotra.common.ndactivity.NdActivityHandler;
import com.welrotra.common.session.SessionHandler;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.GQLAppConfigRepository;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.config.LaunchControlStore_Factory;
import com.welrotra.config.datasources.AppConfigDataSource;
import com.welrotra.config.repository.ConfigurationApi;
import com.welrotra.config.repository.UnauthedConfigurationApi;
import com.welrotra.core.app.AppLifecycleProvider;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.core.dagger.AndroidUtilsModule_Companion_ClockFactory;
import com.welrotra.core.util.ConnectivityManagerUtil;
import com.welrotra.core.util.ConnectivityManagerUtil_Factory;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.dagger.LaunchControlComponent;
import com.welrotra.dagger.LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory;
import com.welrotra.dagger.LaunchControlServiceModule_Providers_ProvideLocalFeatureConfigDataSourceFactory;
import com.welrotra.dagger.LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory;
import com.welrotra.developerSettings.DeveloperConfigurationStore;
import com.welrotra.event.repository.EventApi;
import com.welrotra.exception.ExceptionManager;
import com.welrotra.exception.ExceptionManager_MembersInjector;
import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.geotagging.GeoTagPickerLocationCache;
import com.welrotra.geotagging.UserLocationManager;
import com.welrotra.libraries.database.AppDatabase;
import com.welrotra.libraries.firebase.Firebase;
import com.welrotra.libraries.firebase.FirebaseModule;
import com.welrotra.libraries.firebase.FirebaseModule_ProvideFirebaseFactory;
import com.welrotra.libraries.logger.DynamicLoggersConfigRepository;
import com.welrotra.libraries.logger.DynamicLoggersConfigRepository_Factory;
import com.welrotra.libraries.logger.LogManager;
import com.welrotra.libraries.logger.LoggersConfigRepository;
import com.welrotra.libraries.logger.LogsRepository;
import com.welrotra.libraries.logger.datadog.DatadogFeature;
import com.welrotra.libraries.logger.di.LoggerModule;
import com.welrotra.libraries.logger.di.LoggerModule_ApiHostsFactory;
import com.welrotra.libraries.logger.di.LoggerModule_DatadogFeatureFactory;
import com.welrotra.libraries.logger.di.LoggerModule_DatadogMonitorInterceptorFactory;
import com.welrotra.libraries.logger.di.LoggerModule_LoggersConfigRepositoryFactory;
import com.welrotra.libraries.logger.di.LoggerModule_LogsRepositoryFactory;
import com.welrotra.libraries.logger.di.LoggerModule_ScrubberFactory;
import com.welrotra.libraries.logger.scrubber.KeywordMatchScrubber_Factory;
import com.welrotra.libraries.logger.scrubber.Scrubber;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.libraries.preferencestore.dagger.PreferenceStoreModule_PreferenceStoreFactory;
import com.welrotra.libraries.preferencestore.dagger.SharedPreferencesModule_SharedPreferencesFactory;
import com.welrotra.map.BaseGoogleMap;
import com.welrotra.map.BaseGoogleMap_MembersInjector;
import com.welrotra.map.repository.NeighborhoodMapApi;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.model.user.EmergencyContactsApi;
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
import com.welrotra.navigation.GQLReposNavigator;
import com.welrotra.navigation.GoodNeighborPledgeNavigator;
import com.welrotra.navigation.GroupsNavigator;
import com.welrotra.navigation.IntroPostNavigator;
import com.welrotra.navigation.InvitationNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.NavigatorComponent;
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
import com.welrotra.network.api.AuthApi;
import com.welrotra.network.api.TrackingApi;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager_Factory;
import com.welrotra.network.cookie.WelrotraCookieManager;
import com.welrotra.network.repository.AuthRepository;
import com.welrotra.network.repository.NewTrackingRepository;
import com.welrotra.network.repository.NewTrackingRepository_Factory;
import com.welrotra.network.repository.TrackingRepository;
import com.welrotra.network.repository.TrackingRepository_Factory;
import com.welrotra.network.utils.NetworkUtilsComponent;
import com.welrotra.network.utils.inspector.NetworkInspector;
import com.welrotra.newsfeed.FeedClient;
import com.welrotra.newsfeed.api.DocumentApi;
import com.welrotra.newsfeed.api.FeedApi;
import com.welrotra.newsfeed.reactions.RichReactionsInitializer;
import com.welrotra.newsfeed.reactions.RichReactionsInitializer_Factory;
import com.welrotra.notifications.SocketApi;
import com.welrotra.nux.NuxFlowHelper;
import com.welrotra.nux.NuxFlowHelper_Factory;
import com.welrotra.nux.NuxRegistrationResult;
import com.welrotra.nux.NuxRegistrationResult_MembersInjector;
import com.welrotra.nux.NuxStore;
import com.welrotra.nux.repository.CountryLanguageRepository;
import com.welrotra.nux.repository.CountryLanguageRepository_Factory;
import com.welrotra.pushNotification.NotificationStore;
import com.welrotra.pushNotification.PushTokenStore;
import com.welrotra.recommendations.api.BusinessApi;
import com.welrotra.recommendations.api.RecommendationsApi;
import com.welrotra.recommendations.api.survey.SurveyApi;
import com.welrotra.recommendations.api.survey.SurveyRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.store.NetworkStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.ProfileCompleterStore_Factory;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import com.welrotra.store.network.ObsoleteUrlFactory;
import com.welrotra.store.profile.ProfileStore;
import com.welrotra.tracking.AbstractFlaskTrackingLifecycleListener;
import com.welrotra.tracking.NewTrackingEventFactory;
import com.welrotra.tracking.NewTrackingEventFactory_Factory;
import com.welrotra.tracking.TrackingEventFactory;
import com.welrotra.tracking.TrackingEventFactory_Factory;
import com.welrotra.tracking.persist.EventDbHelper;
import com.welrotra.tracking.persist.EventDbHelper_Factory;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;
import com.welrotra.util.AndroidBase64Decoder_Factory;
import com.welrotra.websocket.SocketFactory;
import com.squareup.moshi.Moshi;
import com.squareup.otto.Bus;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.branch.referral.Branch;
import io.reactivex.Scheduler;

import java.text.NumberFormat;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements CoreComponent and can only be created through builder(), because the constructor is
 * private and relies on the Builder having checked its inputs. Each DaggerCoreComponent object
 * owns its own scoped instances. Two components would each build their own AuthStore, OkHttp
 * clients, Tracking and the rest, so the app should keep exactly one.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * The Application from the Builder, which is never null because Builder.application rejects
   * null. It is returned both as Context and as Application, handed straight to member injectors,
   * and passed to the uncached module methods behind audioManager(), resourceFetcher() and
   * sharedPreferences().
   */
  private final Application application;

  /**
   * Read at call time by the navigator accessors, verificationBottomsheet() and the member
   * injectors. Nothing here caches a navigator, so each lookup gets whatever this component
   * returns at that moment, checked for null.
   */
  private final NavigatorComponent navigatorComponent;

  /**
   * Read directly by networkInspector() on every call, bypassing inspectorProvider, which forwards
   * to this same component.
   */
  private final NetworkUtilsComponent networkUtilsComponent;

  /**
   * Plain SharedPreferences for the auth store, one per component. Its only consumer is
   * migratingEncryptedSharedPreferencesAuthStoreProvider.
   */
  private Provider<SharedPreferences> sharedPrefsAuthStoreProvider;

  /**
   * Wraps the Application given to the Builder. It is assigned first in initialize because nearly
   * every other factory captures it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Encrypted counterpart of sharedPrefsAuthStoreProvider, also consumed only by the migrating
   * provider.
   */
  private Provider<SharedPreferences> encryptedSharedPrefsAuthStoreProvider;

  /**
   * The SharedPreferences object that AuthStore actually receives, built from both the plain and
   * the encrypted provider. It is also exposed through
   * migratingEncryptedSharedPreferencesAuthStore().
   */
  private Provider<SharedPreferences> migratingEncryptedSharedPreferencesAuthStoreProvider;

  /**
   * One AuthStore per component. It is read by every OkHttp client factory except the docs one,
   * and by ContentStore, NetworkStore, the auth repository, the advertising-id manager, the
   * ServiceModule config repository and the ExceptionManager injector.
   */
  private Provider<AuthStore> authStoreProvider;

  /**
   * Not scoped. ContentStore's factory receives this provider, and every get() on it builds a new
   * initializer.
   */
  private Provider<RichReactionsInitializer> richReactionsInitializerProvider;

  /**
   * Local feature-config data source, DoubleCheck-wrapped so that both app-config repositories
   * receive this same object.
   */
  private Provider<AppConfigDataSource> provideLocalFeatureConfigDataSourceProvider;

  /**
   * Not scoped, so each get() asks the module for the SharedPreferences again. Only
   * preferenceStoreProvider consumes it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Not scoped: every get() returns a new PreferenceStore wrapping the SharedPreferences from
   * sharedPreferencesProvider. Code that needs a single shared PreferenceStore object cannot rely
   * on identity from this provider.
   */
  private Provider<PreferenceStore> preferenceStoreProvider;

  /**
   * Server feature-config data source, shared in the same way as the local one by both config
   * repositories.
   */
  private Provider<AppConfigDataSource> provideServerFeatureConfigDataSourceProvider;

  /**
   * The single base OkHttpClient that every other client factory (auth, tracking, unauthed, api,
   * docs, external, S3) starts from, and that okUrlFactoryProvider wraps.
   */
  private Provider<OkHttpClient> baseOkHttpProvider;

  private Provider<ApiConfigurationManager> apiConfigurationManagerProvider;

  /**
   * Repository built by the launch-control module from both data sources, the GQL repos navigator,
   * the preference store and a clock. It backs LaunchControlStore and gqlAppConfigRepository(),
   * and it is a different object from provideAppConfigRepositoryProvider2.
   */
  private Provider<GQLAppConfigRepository> provideAppConfigRepositoryProvider;

  /**
   * SingleCheck caches the store after the first get(), but concurrent first calls may each run
   * the factory before one result is kept.
   */
  private Provider<LaunchControlStore> launchControlStoreProvider;

  /**
   * DelegateFactory placeholder for the ServiceModule AppConfigRepository. AppConfigurationStore
   * needs it before the configuration APIs it depends on exist, so its real provider is set later
   * in initialize. Calling get() before then throws IllegalStateException.
   */
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider2;

  /**
   * One AppConfigurationStore per component. It is read by most OkHttp clients, both tracking
   * repositories, Tracking, the advertising-id manager, the lifecycle listener and several member
   * injectors.
   */
  private Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<AppVersionUtil> appVersionUtilProvider;

  /**
   * Built from the Application, Firebase and AppVersionUtil. It is shared by every OkHttp client
   * factory except docs, and by NetworkStore, the auth repository, both tracking event factories
   * and the ServiceModule config repository.
   */
  private Provider<RequestHeaderManager> requestHeaderManagerProvider;

  /**
   * The feed, lobby and verification forwarders are consumed only by NetworkExceptionManager's
   * factory. The accessor methods and injectors call navigatorComponent directly instead.
   */
  private Provider<FeedNavigator> feedNavigatorProvider;

  private Provider<LobbyNavigator> lobbyNavigatorProvider;

  private Provider<VerificationNavigator> verificationNavigatorProvider;

  /**
   * One Scrubber per component, shared by NetworkExceptionManager and the Datadog monitor
   * interceptor.
   */
  private Provider<Scrubber> scrubberProvider;

  private Provider<NetworkExceptionManager> networkExceptionManagerProvider;

  private Provider<AppLifecycleProvider> appLifecycleProvider;

  /**
   * Not scoped: each get() asks NetworkUtilsComponent for the inspector again and null-checks it.
   */
  private Provider<NetworkInspector> inspectorProvider;

  private Provider<DatadogFeature> datadogFeatureProvider;

  /**
   * The host list given to the Datadog interceptor. tracedHosts() returns this same list instance.
   */
  private Provider<List<String>> apiHostsProvider;

  /**
   * One interceptor instance passed to every OkHttp client factory except S3's, and also returned
   * by datadogMonitorInterceptor().
   */
  private Provider<Interceptor> datadogMonitorInterceptorProvider;

  private Provider<OkHttpClient> okhttpAuthProvider;

  /**
   * The single Moshi that every Retrofit in this component is built with.
   */
  private Provider<Moshi> provideMoshiProvider;

  private Provider<Retrofit> retrofitAuthProvider;

  private Provider<AuthApi> authApiProvider;

  private Provider<AdvertisingSettings> advertisingSettingsProvider;

  /**
   * DelegateFactory for ContentStore. The tracking event factories, the current-user repository
   * and the advertising-id manager capture it before ContentStore can be wired, because
   * ContentStore needs the ServiceModule config repository, and that repository needs the main API
   * Retrofit. It is filled near the end of initialize.
   */
  private Provider<ContentStore> contentStoreProvider;

  /**
   * DelegateFactory for the main API Retrofit. adIdApiProvider and currentUserApiProvider capture
   * it before okhttpApiProvider exists, and okhttpApiProvider itself depends on both through the
   * auth repository and the advertising-id manager. This makes a cycle, which setDelegate closes.
   */
  private Provider<Retrofit> retrofitApiProvider;

  private Provider<AdvertisingIdApi> adIdApiProvider;

  private Provider<TrackingApi> trackingApiProvider;

  private Provider<Retrofit> retrofitTrackingProvider;

  /**
   * Client behind retrofitTrackingProvider. It has the same dependency list as okhttpAuthProvider.
   */
  private Provider<OkHttpClient> okHttpTrackingProvider;

  /**
   * The legacy and new tracking repositories share one TrackingApi, the config store and the
   * Application. Tracking receives both.
   */
  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<NewTrackingRepository> newTrackingRepositoryProvider;

  private Provider<DeveloperConfigurationStore> developerConfigurationStoreProvider;

  private Provider<PushTokenStore> pushTokenStoreProvider;

  /**
   * Not scoped: each get() looks up the system service again. Only ConnectivityManagerUtil
   * consumes it.
   */
  private Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * SingleCheck-cached, and used by both tracking event factories and the performance tracker.
   */
  private Provider<ConnectivityManagerUtil> connectivityManagerUtilProvider;

  /**
   * Not scoped: each get() builds a new TrackingEventFactory. This also applies to
   * newTrackingEventFactoryProvider.
   */
  private Provider<TrackingEventFactory> trackingEventFactoryProvider;

  private Provider<NewTrackingEventFactory> newTrackingEventFactoryProvider;

  /**
   * One Tracking per component. It feeds the unauthed and API clients, the auth repository, the
   * performance tracker, the lifecycle listener, FeedTracking, the accessors and three member
   * injectors.
   */
  private Provider<Tracking> trackingProvider;

  private Provider<Retrofit> retrofitApiUnauthedProvider;

  /**
   * Client behind retrofitApiUnauthedProvider, which carries the unauthenticated APIs.
   */
  private Provider<OkHttpClient> okhttpUnauthedProvider;

  private Provider<DeleteAdvertisingIdApi> adIdDeleteApiProvider;

  private Provider<CurrentUserApi> currentUserApiProvider;

  private Provider<CurrentUserRepository> currentUserRepositoryProvider;

  private Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Plain and encrypted SharedPreferences for cookies. They mirror the auth-store pair and are
   * consumed only by the migrating cookie provider.
   */
  private Provider<SharedPreferences> sharedPrefsCookieManagerProvider;

  private Provider<SharedPreferences> encryptedSharedPrefsCookieManagerProvider;

  private Provider<SharedPreferences> migratingEncryptedSharedPreferencesCookieManagerProvider;

  /**
   * One cookie manager per component, shared by the main API client and the docs client, and also
   * returned by welrotraCookieManager().
   */
  private Provider<WelrotraCookieManager> provideCookieJarProvider;

  private Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * The main API client. Besides everything the auth client gets, it receives the auth repository,
   * cookie jar, performance tracker, Tracking and an NdActivityHandler provider.
   */
  private Provider<OkHttpClient> okhttpApiProvider;

  private Provider<ConfigurationApi> configurationApiProvider;

  private Provider<UnauthedConfigurationApi> unauthedConfigurationApiProvider;

  private Provider<NuxStore> nuxStoreProvider;

  private Provider<Branch> provideBranchProvider;

  /**
   * Not scoped; the logger module turns it into the scoped loggersConfigRepositoryProvider.
   */
  private Provider<DynamicLoggersConfigRepository> dynamicLoggersConfigRepositoryProvider;

  private Provider<LoggersConfigRepository> loggersConfigRepositoryProvider;

  /**
   * Wraps the base OkHttpClient for NetworkStore.
   */
  private Provider<ObsoleteUrlFactory> okUrlFactoryProvider;

  /**
   * One thread pool shared by the RxJava Scheduler and the Commander.
   */
  private Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<NetworkStore> networkStoreProvider;

  private Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  private Provider<Bus> busProvider;

  private Provider<ExceptionManager> exceptionManagerProvider;

  private Provider<Commander> commanderProvider;

  private Provider<CurrentUserNeighborhoodMapStore> currentUserNeighborhoodMapStoreProvider;

  private Provider<ProfileStore> profileStoreProvider;

  /**
   * Built over okhttpApiProvider, so GraphQL calls go through the same OkHttpClient instance as
   * the main Retrofit.
   */
  private Provider<ApolloClient> apolloClientProvider;

  private Provider<BookmarksApi> bookmarkApiProvider;

  private Provider<BusinessApi> businessApiProvider;

  private Provider<ChatApi> chatApiProvider;

  private Provider<RawChatApi> rawChatApiProvider;

  private Provider<ChatCollectionRepository> chatCollectionRepositoryProvider;

  private Provider<PrivateMessageApi> privateMessageApiProvider;

  private Provider<PrivateMessageRepository> privateMessageRepositoryProvider;

  /**
   * SingleCheck-cached and built with no dependencies.
   */
  private Provider<CountryLanguageRepository> countryLanguageRepositoryProvider;

  private Provider<EmergencyContactsApi> emergencyContactsApiProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<EventApi> eventApiProvider;

  private Provider<EventDbHelper> eventDbHelperProvider;

  private Provider<FeedApi> feedApiProvider;

  private Provider<DocumentApi> documentApiProvider;

  /**
   * Docs client and Retrofit: DocumentApi is the only API built on them.
   */
  private Provider<OkHttpClient> okhttpDocsProvider;

  private Provider<Retrofit> retrofitDocsProvider;

  private Provider<FeedClient> feedClientProvider;

  private Provider<NotificationStore> notificationStoreProvider;

  private Provider<ActivityManager> activityManagerProvider;

  /**
   * One lifecycle listener per component, built in initialize2.
   */
  private Provider<AbstractFlaskTrackingLifecycleListener> flaskLifecycleListenerProvider;

  private Provider<LogsRepository> logsRepositoryProvider;

  /**
   * SingleCheck-cached, and built from ContentStore and the virality navigator forwarder.
   */
  private Provider<NuxFlowHelper> nuxFlowHelperProvider;

  private Provider<NeighborhoodMapApi> neighborhoodMapApiProvider;

  private Provider<NeighborhoodMapRepository> neighborhoodMapRepositoryProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<ForegroundActivityUtil> foregroundActivityUtilProvider;

  private Provider<RateTheApp> rateTheAppProvider;

  private Provider<RecommendationsApi> recommendationsApiProvider;

  /**
   * SingleCheck-cached NumberFormat returned by numberFormat().
   */
  private Provider<NumberFormat> numberFormatProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<SurveyApi> surveyApiProvider;

  private Provider<SurveyRepository> surveyRepositoryProvider;

  /**
   * Clients and Retrofits for external and S3 calls, exposed through extOkHttpClient(),
   * retrofitExt() and retrofitS3().
   */
  private Provider<OkHttpClient> okhttpExternalProvider;

  private Provider<Retrofit> retrofitExternalProvider;

  private Provider<OkHttpClient> okhttpS3Provider;

  private Provider<Retrofit> retrofitS3Provider;

  private Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  private Provider<FeedTracking> feedTrackingProvider;

  private Provider<SocketFactory> socketFactoryProvider;

  private Provider<SocketApi> socketApiProvider;

  private Provider<GeoTagPickerLocationCache> geoTagLocationCacheProvider;

  private Provider<UserLocationManager> userLocationManagerProvider;

  private Provider<GQLReposNavigator> gqlReposNavigatorProvider;

  /**
   * Forwarder to NavigatorComponent, used only by NuxFlowHelper's factory.
   */
  private Provider<com.welrotra.navigation.ViralityNavigator> viralityNavigatorProvider;

  /**
   * Stores the three objects that methods read outside the providers, then wires providers in two
   * passes. initialize2 reads fields that initialize assigns, such as contentStoreProvider,
   * retrofitApiProvider and trackingProvider, so the two calls must stay in this order. No
   * dependency is instantiated here; each object is built on the first get() that needs it.
   */
  private DaggerCoreComponent(
      LoggerModule loggerModuleParam,
      FirebaseModule firebaseModuleParam,
      LaunchControlComponent launchControlComponent,
      NavigatorComponent navigatorComponentParam,
      NetworkUtilsComponent networkUtilsComponentParam,
      Application applicationParam) {
    this.application = applicationParam;
    this.navigatorComponent = navigatorComponentParam;
    this.networkUtilsComponent = networkUtilsComponentParam;
    initialize(
        loggerModuleParam,
        firebaseModuleParam,
        launchControlComponent,
        navigatorComponentParam,
        networkUtilsComponentParam,
        applicationParam);
    initialize2(
        loggerModuleParam,
        firebaseModuleParam,
        launchControlComponent,
        navigatorComponentParam,
        networkUtilsComponentParam,
        applicationParam);
  }

  /**
   * The only way to obtain an instance. The returned Builder needs application,
   * navigatorComponent, networkUtilsComponent and launchControlComponent set before build().
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module method directly on every use, with no caching. Only preferenceStore() uses
   * it, so each preferenceStore() call fetches SharedPreferences again.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesModule_SharedPreferencesFactory.sharedPreferences(application);
  }

  /**
   * First wiring pass. Order matters because each factory's create() captures the provider objects
   * passed to it, so a field passed while still null would leave that factory holding null. Where
   * a provider is needed before its own dependencies can be wired, a DelegateFactory is assigned
   * first and completed with setDelegate later in this method.
   * provideAppConfigRepositoryProvider2, retrofitApiProvider and contentStoreProvider are all
   * filled before it returns.
   */
  private void initialize(
      final LoggerModule loggerModuleParam,
      final FirebaseModule firebaseModuleParam,
      final LaunchControlComponent launchControlComponent,
      final NavigatorComponent navigatorComponentParam,
      final NetworkUtilsComponent networkUtilsComponentParam,
      final Application applicationParam) {
    // InstanceFactory wraps the existing Application; it would throw on null, but the Builder has
    // already rejected null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The raw (Provider) casts used here and below let the Provider<Application> be passed where a
    // factory expects a provider of a supertype such as Context. Java generics reject that
    // otherwise, because a Provider<Application> is not a Provider<Context>.
    this.sharedPrefsAuthStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_SharedPrefsAuthStoreFactory.create(
                (Provider) this.applicationProvider));
    this.encryptedSharedPrefsAuthStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_EncryptedSharedPrefsAuthStoreFactory.create((Provider) applicationProvider));
    this.migratingEncryptedSharedPreferencesAuthStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_MigratingEncryptedSharedPreferencesAuthStoreFactory.create(
                sharedPrefsAuthStoreProvider, encryptedSharedPrefsAuthStoreProvider));
    // AuthStore is built from a Base64 decoder factory, a clock factory and the migrating auth
    // preferences, not from the plain or encrypted preferences directly.
    this.authStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_AuthStoreFactory.create(
                (Provider) AndroidBase64Decoder_Factory.create(),
                AndroidUtilsModule_Companion_ClockFactory.create(),
                migratingEncryptedSharedPreferencesAuthStoreProvider));
    // Left unwrapped, so ContentStore's factory gets a provider that builds a new initializer on
    // each get().
    this.richReactionsInitializerProvider =
        RichReactionsInitializer_Factory.create((Provider) applicationProvider);
    this.sharedPreferencesProvider =
        SharedPreferencesModule_SharedPreferencesFactory.create((Provider) applicationProvider);
    // Also left unwrapped: the data sources, repositories and stores below that take it each get a
    // fresh PreferenceStore when they call get().
    this.preferenceStoreProvider =
        PreferenceStoreModule_PreferenceStoreFactory.create(sharedPreferencesProvider);
    // Both data sources read from the same unscoped preference store provider. DoubleCheck makes
    // each one a single instance shared by both config repositories.
    this.provideLocalFeatureConfigDataSourceProvider =
        DoubleCheck.provider(
            LaunchControlServiceModule_Providers_ProvideLocalFeatureConfigDataSourceFactory.create(
                preferenceStoreProvider));
    this.provideServerFeatureConfigDataSourceProvider =
        DoubleCheck.provider(
            LaunchControlServiceModule_Providers_ProvideServerFeatureConfigDataSourceFactory.create(
                preferenceStoreProvider));
    this.baseOkHttpProvider =
        DoubleCheck.provider(CommonApplicationModule_BaseOkHttpFactory.create());
    this.apiConfigurationManagerProvider =
        DoubleCheck.provider(
            ApiConfigurationManager_Factory.create((Provider) applicationProvider));
    // Assigned here, just before its first use in the next statement, rather than alongside the
    // other navigator forwarders further down.
    this.gqlReposNavigatorProvider =
        new com_welrotra_navigation_NavigatorComponent_gqlReposNavigator(navigatorComponentParam);
    // The launch-control repository gets its own clock provider from the module factory, not one
    // shared with AuthStore.
    this.provideAppConfigRepositoryProvider =
        DoubleCheck.provider(
            LaunchControlServiceModule_Providers_ProvideAppConfigRepositoryFactory.create(
                provideLocalFeatureConfigDataSourceProvider,
                provideServerFeatureConfigDataSourceProvider,
                gqlReposNavigatorProvider,
                preferenceStoreProvider,
                AndroidUtilsModule_Companion_ClockFactory.create()));
    // LaunchControlStore wraps only the launch-control repository, not the ServiceModule one.
    this.launchControlStoreProvider =
        SingleCheck.provider(
            LaunchControlStore_Factory.create(provideAppConfigRepositoryProvider));
    // Created empty because AppConfigurationStore, on the next line, must capture it now, while
    // its real dependencies (the configuration APIs over the main Retrofit) are only wired further
    // down.
    this.provideAppConfigRepositoryProvider2 = new DelegateFactory<AppConfigRepository>();
    // Receives the still-empty placeholder. This is fine because the factory only stores the
    // provider, and nothing can call get() before the constructor returns, by which point
    // setDelegate has run.
    this.appConfigurationStoreProvider =
        DoubleCheck.provider(
            ServiceModule_AppConfigurationStoreFactory.create(
                preferenceStoreProvider,
                launchControlStoreProvider,
                provideAppConfigRepositoryProvider2));
    // The FirebaseModule instance comes from build(), which always creates a new one.
    this.provideFirebaseProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirebaseFactory.create(
                firebaseModuleParam, (Provider) applicationProvider));
    this.appVersionUtilProvider =
        DoubleCheck.provider(
            CommonApplicationModule_AppVersionUtilFactory.create(applicationProvider));
    // RequestHeaderManager depends on Firebase and AppVersionUtil, so both are wired just above
    // it.
    this.requestHeaderManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_RequestHeaderManagerFactory.create(
                (Provider) applicationProvider, provideFirebaseProvider, appVersionUtilProvider));
    this.feedNavigatorProvider = new com_welrotra_navigation_NavigatorComponent_feedNavigator(navigatorComponentParam);
    this.lobbyNavigatorProvider = new com_welrotra_navigation_NavigatorComponent_lobbyNavigator(navigatorComponentParam);
    this.verificationNavigatorProvider = new com_welrotra_navigation_NavigatorComponent_verificationNavigator(navigatorComponentParam);
    // The logger module receives KeywordMatchScrubber's factory and decides which Scrubber to
    // provide. The result is scoped and shared.
    this.scrubberProvider = DoubleCheck.provider(LoggerModule_ScrubberFactory.create(loggerModuleParam, KeywordMatchScrubber_Factory.create()));
    // The three navigators reach NetworkExceptionManager through forwarders, so they are looked up
    // in NavigatorComponent whenever that factory calls get().
    this.networkExceptionManagerProvider =
        DoubleCheck.provider(
            CommonApplicationModule_NetworkExceptionManagerFactory.create(
                feedNavigatorProvider, lobbyNavigatorProvider, verificationNavigatorProvider, scrubberProvider));
    this.appLifecycleProvider =
        DoubleCheck.provider(CommonApplicationModule_AppLifecycleProviderFactory.create());
    // Forwarder built from the constructor parameter. It is the same component stored in
    // networkUtilsComponent.
    this.inspectorProvider = new com_welrotra_network_utils_NetworkUtilsComponent_inspector(networkUtilsComponentParam);
    this.datadogFeatureProvider =
        DoubleCheck.provider(LoggerModule_DatadogFeatureFactory.create(loggerModuleParam));
    this.apiHostsProvider = DoubleCheck.provider(LoggerModule_ApiHostsFactory.create(loggerModuleParam));
    // Combines the Datadog feature, the shared Scrubber and the host list. The same host list
    // instance is what tracedHosts() returns.
    this.datadogMonitorInterceptorProvider =
        DoubleCheck.provider(
            LoggerModule_DatadogMonitorInterceptorFactory.create(
                loggerModuleParam, datadogFeatureProvider, scrubberProvider, apiHostsProvider));
    // Client for the auth Retrofit, taking ten providers. The tracking client below takes the
    // identical list. Unlike okhttpApiProvider, it gets no auth repository, cookie jar,
    // performance tracker or Tracking.
    this.okhttpAuthProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpAuthFactory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                appLifecycleProvider,
                inspectorProvider,
                datadogMonitorInterceptorProvider));
    // A single Moshi that every Retrofit below pairs with its own OkHttpClient.
    this.provideMoshiProvider = DoubleCheck.provider(CommonApplicationModule_ProvideMoshiFactory.create());
    // AuthApi is the only API created on this Retrofit.
    this.retrofitAuthProvider = DoubleCheck.provider(CommonApplicationModule_RetrofitAuthFactory.create(okhttpAuthProvider, provideMoshiProvider));
    this.authApiProvider = DoubleCheck.provider(CommonApplicationModule_AuthApiFactory.create(retrofitAuthProvider));
    this.advertisingSettingsProvider =
        DoubleCheck.provider(CommonApplicationModule_AdvertisingSettingsFactory.create(preferenceStoreProvider));
    // Both placeholders are handed out right away and completed later in this method:
    // retrofitApiProvider once okhttpApiProvider exists, and contentStoreProvider once the loggers
    // config repository exists.
    this.contentStoreProvider = new DelegateFactory<ContentStore>();
    this.retrofitApiProvider = new DelegateFactory<Retrofit>();
    // The ad-id API sits on the main API Retrofit through the placeholder, which is one link of
    // the cycle closed by setDelegate further down.
    this.adIdApiProvider =
        DoubleCheck.provider(CommonApplicationModule_AdIdApiFactory.create(retrofitApiProvider));
    this.okHttpTrackingProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkHttpTrackingFactory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                appLifecycleProvider,
                inspectorProvider,
                datadogMonitorInterceptorProvider));
    // TrackingApi is the only API built on the tracking Retrofit. Both tracking repositories and
    // the lifecycle listener share it.
    this.retrofitTrackingProvider =
        DoubleCheck.provider(
            CommonApplicationModule_RetrofitTrackingFactory.create(
                okHttpTrackingProvider, provideMoshiProvider));
    this.trackingApiProvider =
        DoubleCheck.provider(CommonApplicationModule_TrackingApiFactory.create(retrofitTrackingProvider));
    // The legacy and new repositories get identical inputs; Tracking below receives both.
    this.trackingRepositoryProvider =
        DoubleCheck.provider(
            TrackingRepository_Factory.create(
                trackingApiProvider, appConfigurationStoreProvider, (Provider) applicationProvider));
    this.newTrackingRepositoryProvider =
        DoubleCheck.provider(
            NewTrackingRepository_Factory.create(
                trackingApiProvider, appConfigurationStoreProvider, (Provider) applicationProvider));
    this.developerConfigurationStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_DeveloperConfigurationStoreFactory.create(preferenceStoreProvider));
    // PushTokenStore combines the preference store with AppVersionUtil. It is shared by both
    // tracking event factories and pushTokenStore().
    this.pushTokenStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_PushTokenStoreFactory.create(
                preferenceStoreProvider, appVersionUtilProvider));
    // Unwrapped system-service lookup, consumed only by the SingleCheck util below.
    this.connectivityManagerProvider =
        CommonApplicationModule_ConnectivityManagerFactory.create(applicationProvider);
    this.connectivityManagerUtilProvider =
        SingleCheck.provider(
            ConnectivityManagerUtil_Factory.create(
                connectivityManagerProvider));
    // Unwrapped factory that also captures the ContentStore placeholder. That placeholder is
    // filled before the constructor returns, so any later get() finds it set.
    this.trackingEventFactoryProvider =
        TrackingEventFactory_Factory.create(
            applicationProvider,
            contentStoreProvider,
            requestHeaderManagerProvider,
            developerConfigurationStoreProvider,
            appVersionUtilProvider,
            pushTokenStoreProvider,
            connectivityManagerUtilProvider);
    // Same inputs as the legacy event factory, plus ApiConfigurationManager.
    this.newTrackingEventFactoryProvider =
        NewTrackingEventFactory_Factory.create(
            applicationProvider,
            contentStoreProvider,
            requestHeaderManagerProvider,
            developerConfigurationStoreProvider,
            appVersionUtilProvider,
            pushTokenStoreProvider,
            connectivityManagerUtilProvider,
            apiConfigurationManagerProvider);
    // One Tracking per component, built from both repositories, both event factories, the config
    // store, and SessionHandler and NdActivityHandler factories. Those last two are unscoped here,
    // so they are not the instances that sessionHandler() or ndActivityHandler() return.
    this.trackingProvider =
        DoubleCheck.provider(
            TrackingModule_TrackingFactory.create(
                trackingRepositoryProvider,
                newTrackingRepositoryProvider,
                trackingEventFactoryProvider,
                newTrackingEventFactoryProvider,
                appConfigurationStoreProvider,
                CommonApplicationModule_SessionHandlerFactory.create(),
                CommonApplicationModule_NdActivityHandlerFactory.create()));
    // The auth client's ten inputs plus Tracking and an NdActivityHandler provider.
    this.okhttpUnauthedProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpUnauthedFactory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                appLifecycleProvider,
                inspectorProvider,
                datadogMonitorInterceptorProvider,
                trackingProvider,
                CommonApplicationModule_NdActivityHandlerFactory.create()));
    // Only the ad-id delete API and the unauthed configuration API are created on this Retrofit.
    this.retrofitApiUnauthedProvider =
        DoubleCheck.provider(
            CommonApplicationModule_RetrofitApiUnauthedFactory.create(
                okhttpUnauthedProvider, provideMoshiProvider));
    this.adIdDeleteApiProvider =
        DoubleCheck.provider(
            CommonApplicationModule_AdIdDeleteApiFactory.create(retrofitApiUnauthedProvider));
    // Captures the placeholder, so CurrentUserApi resolves to the main Retrofit once setDelegate
    // has run.
    this.currentUserApiProvider =
        DoubleCheck.provider(CommonApplicationModule_CurrentUserApiFactory.create(retrofitApiProvider));
    // Receives the ContentStore placeholder and a fresh LogManager factory.
    this.currentUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_CurrentUserRepositoryFactory.create(
                currentUserApiProvider,
                contentStoreProvider,
                CommonApplicationModule_LogManagerFactory.create()));
    // Takes both the ad-id API on the main Retrofit and the delete API on the unauthed Retrofit,
    // together with the ContentStore placeholder and the current-user repository. Through
    // adIdApiProvider it depends on the main Retrofit, while okhttpApiProvider depends on it
    // through authRepositoryProvider.
    this.advertisingIdManagerProvider =
        DoubleCheck.provider(
            CommonApplicationModule_AdvertisingIdManagerFactory.create(
                advertisingSettingsProvider,
                authStoreProvider,
                contentStoreProvider,
                appConfigurationStoreProvider,
                adIdApiProvider,
                adIdDeleteApiProvider,
                applicationProvider,
                appVersionUtilProvider,
                currentUserRepositoryProvider));
    // Consumed by okhttpApiProvider, which is why it must be wired before that client.
    this.authRepositoryProvider =
        DoubleCheck.provider(
            CommonApplicationModule_AuthRepositoryFactory.create(
                authApiProvider,
                authStoreProvider,
                apiConfigurationManagerProvider,
                requestHeaderManagerProvider,
                advertisingIdManagerProvider,
                currentUserRepositoryProvider,
                trackingProvider));
    // The cookie-manager prefs follow the same plain, encrypted and migrating arrangement as the
    // auth-store prefs at the top of this method.
    this.sharedPrefsCookieManagerProvider =
        DoubleCheck.provider(CommonApplicationModule_SharedPrefsCookieManagerFactory.create((Provider) applicationProvider));
    this.encryptedSharedPrefsCookieManagerProvider =
        DoubleCheck.provider(CommonApplicationModule_EncryptedSharedPrefsCookieManagerFactory.create((Provider) applicationProvider));
    this.migratingEncryptedSharedPreferencesCookieManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_MigratingEncryptedSharedPreferencesCookieManagerFactory.create(
                sharedPrefsCookieManagerProvider, encryptedSharedPrefsCookieManagerProvider));
    // The cookie jar gets only the migrating preferences.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            CommonApplicationModule_ProvideCookieJarFactory.create(
                migratingEncryptedSharedPreferencesCookieManagerProvider));
    // Combines Tracking, the Application and ConnectivityManagerUtil. It is shared by the main API
    // client and the lifecycle listener.
    this.performanceTrackerProvider =
        DoubleCheck.provider(
            ApplicationModule_PerformanceTrackerFactory.create(
                trackingProvider, (Provider) applicationProvider, connectivityManagerUtilProvider));
    // The main API client takes fifteen inputs, several of which (auth repository, advertising-id
    // manager inside it, current-user repository) lead back to retrofitApiProvider. That makes it
    // part of the cycle the next statement closes.
    this.okhttpApiProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpApiFactory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                authRepositoryProvider,
                provideCookieJarProvider,
                performanceTrackerProvider,
                appLifecycleProvider,
                networkExceptionManagerProvider,
                inspectorProvider,
                datadogMonitorInterceptorProvider,
                trackingProvider,
                CommonApplicationModule_NdActivityHandlerFactory.create()));
    // Fills the placeholder now that okhttpApiProvider exists. From here on, every API that
    // captured retrofitApiProvider resolves to this one Retrofit. setDelegate accepts only one
    // delegate per placeholder.
    DelegateFactory.setDelegate(
        retrofitApiProvider,
        DoubleCheck.provider(CommonApplicationModule_RetrofitApiFactory.create(okhttpApiProvider, provideMoshiProvider)));
    this.configurationApiProvider = DoubleCheck.provider(CommonApplicationModule_ConfigurationApiFactory.create(retrofitApiProvider));
    // The unauthed configuration API sits on the unauthenticated Retrofit, while
    // configurationApiProvider sits on the main one; the repository below gets both.
    this.unauthedConfigurationApiProvider =
        DoubleCheck.provider(CommonApplicationModule_UnauthedConfigurationApiFactory.create(retrofitApiUnauthedProvider));
    // Completes the ServiceModule AppConfigRepository, which needed both configuration APIs.
    // AppConfigurationStore, wired earlier against the placeholder, now resolves to it. It shares
    // the two data sources with the launch-control repository but is a separate object, returned
    // by appConfigRepository().
    DelegateFactory.setDelegate(
        provideAppConfigRepositoryProvider2,
        DoubleCheck.provider(
            ServiceModule_ProvideAppConfigRepositoryFactory.create(
                provideLocalFeatureConfigDataSourceProvider,
                provideServerFeatureConfigDataSourceProvider,
                preferenceStoreProvider,
                configurationApiProvider,
                unauthedConfigurationApiProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                AndroidUtilsModule_Companion_ClockFactory.create())));
    this.nuxStoreProvider = DoubleCheck.provider(ServiceModule_NuxStoreFactory.create());
    this.provideBranchProvider = DoubleCheck.provider(CommonApplicationModule_ProvideBranchFactory.create((Provider) applicationProvider));
    this.dynamicLoggersConfigRepositoryProvider =
        DynamicLoggersConfigRepository_Factory.create(preferenceStoreProvider);
    // The logger module wraps the unscoped dynamic repository into one scoped
    // LoggersConfigRepository, which ContentStore and loggersConfigRepository() share.
    this.loggersConfigRepositoryProvider =
        DoubleCheck.provider(
            LoggerModule_LoggersConfigRepositoryFactory.create(
                loggerModuleParam, dynamicLoggersConfigRepositoryProvider));
    // The last placeholder to be filled. ContentStore needs the ServiceModule config repository,
    // NuxStore, Branch and the loggers config, and all of these exist only at this point. The
    // tracking event factories, current-user repository and advertising-id manager that captured
    // contentStoreProvider now resolve to this one store.
    DelegateFactory.setDelegate(
        contentStoreProvider,
        DoubleCheck.provider(
            ServiceModule_ContentStoreFactory.create(
                authStoreProvider,
                richReactionsInitializerProvider,
                preferenceStoreProvider,
                provideAppConfigRepositoryProvider2,
                nuxStoreProvider,
                provideBranchProvider,
                loggersConfigRepositoryProvider)));
    this.okUrlFactoryProvider =
        DoubleCheck.provider(CommonApplicationModule_OkUrlFactoryFactory.create(baseOkHttpProvider));
    this.threadPoolExecutorProvider = DoubleCheck.provider(ServiceModule_ThreadPoolExecutorFactory.create());
    // The RxJava Scheduler is built over the shared thread pool, which the Commander also uses.
    this.schedulerProvider =
        DoubleCheck.provider(CommonApplicationModule_SchedulerFactory.create(threadPoolExecutorProvider));
    // NetworkStore uses the URL factory over the base client, not any of the configured clients,
    // together with header, auth and API-configuration providers.
    this.networkStoreProvider =
        DoubleCheck.provider(
            CommonApplicationModule_NetworkStoreFactory.create(
                okUrlFactoryProvider,
                (Provider) applicationProvider,
                nuxStoreProvider,
                schedulerProvider,
                authStoreProvider,
                apiConfigurationManagerProvider,
                requestHeaderManagerProvider,
                inspectorProvider));
    // Depends on NetworkStore and ContentStore, so both must be wired before it.
    this.profileCompleterStoreProvider =
        DoubleCheck.provider(
            ProfileCompleterStore_Factory.create(networkStoreProvider, contentStoreProvider));
    // Bus, ExceptionManager, Commander, map store and profile store come from ServiceModule. Apart
    // from the Commander, which takes the thread pool, they take no inputs from this graph.
    this.busProvider = DoubleCheck.provider(ServiceModule_BusFactory.create());
    this.exceptionManagerProvider = DoubleCheck.provider(ServiceModule_ExceptionManagerFactory.create());
    this.commanderProvider = DoubleCheck.provider(ServiceModule_CommanderFactory.create(threadPoolExecutorProvider));
    this.currentUserNeighborhoodMapStoreProvider =
        DoubleCheck.provider(ServiceModule_CurrentUserNeighborhoodMapStoreFactory.create());
    this.profileStoreProvider = DoubleCheck.provider(ServiceModule_ProfileStoreFactory.create());
    // Built on okhttpApiProvider, not on a separate client.
    this.apolloClientProvider =
        DoubleCheck.provider(CommonApplicationModule_ApolloClientFactory.create(okhttpApiProvider));
    this.bookmarkApiProvider =
        DoubleCheck.provider(CommonApplicationModule_BookmarkApiFactory.create(retrofitApiProvider));
    this.businessApiProvider =
        DoubleCheck.provider(ApplicationModule_BusinessApiFactory.create(retrofitApiProvider));
    // Chat, bookmark, business and the other Retrofit APIs below all capture retrofitApiProvider,
    // which is already filled at this point.
    this.chatApiProvider = DoubleCheck.provider(CommonApplicationModule_ChatApiFactory.create(retrofitApiProvider));
    // The raw chat API is derived from ChatApi, not built from a Retrofit directly.
    this.rawChatApiProvider = DoubleCheck.provider(CommonApplicationModule_RawChatApiFactory.create(chatApiProvider));
    // The chat collection repository uses the shared Scheduler with both chat APIs.
    this.chatCollectionRepositoryProvider =
        DoubleCheck.provider(
            CommonApplicationModule_ChatCollectionRepositoryFactory.create(
                schedulerProvider, chatApiProvider, rawChatApiProvider));
    this.privateMessageApiProvider =
        DoubleCheck.provider(CommonApplicationModule_PrivateMessageApiFactory.create(retrofitApiProvider));
    this.privateMessageRepositoryProvider =
        DoubleCheck.provider(
            CommonApplicationModule_PrivateMessageRepositoryFactory.create(
                privateMessageApiProvider));
    // SingleCheck-cached and built with no inputs.
    this.countryLanguageRepositoryProvider =
        SingleCheck.provider(CountryLanguageRepository_Factory.create());
    this.emergencyContactsApiProvider =
        DoubleCheck.provider(
            CommonApplicationModule_EmergencyContactsApiFactory.create(retrofitApiProvider));
    this.provideDatabaseProvider =
        DoubleCheck.provider(CommonApplicationModule_ProvideDatabaseFactory.create((Provider) applicationProvider));
    this.eventApiProvider =
        DoubleCheck.provider(CommonApplicationModule_EventApiFactory.create(retrofitApiProvider));
    this.eventDbHelperProvider =
        DoubleCheck.provider(EventDbHelper_Factory.create((Provider) applicationProvider));
    this.feedApiProvider =
        DoubleCheck.provider(CommonApplicationModule_FeedApiFactory.create(retrofitApiProvider));
    // The docs client takes only the base client, cookie jar, inspector and Datadog interceptor.
    // It gets no auth store, header manager or config store.
    this.okhttpDocsProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpDocsFactory.create(
                baseOkHttpProvider, provideCookieJarProvider, inspectorProvider, datadogMonitorInterceptorProvider));
    this.retrofitDocsProvider =
        DoubleCheck.provider(
            CommonApplicationModule_RetrofitDocsFactory.create(okhttpDocsProvider, provideMoshiProvider));
    this.documentApiProvider =
        DoubleCheck.provider(CommonApplicationModule_DocumentApiFactory.create(retrofitDocsProvider));
    // FeedClient pairs the feed API on the main Retrofit with the document API on the docs
    // Retrofit.
    this.feedClientProvider =
        DoubleCheck.provider(
            CommonApplicationModule_FeedClientFactory.create(feedApiProvider, documentApiProvider));
  }

  /**
   * Second wiring pass. It reads providers completed in initialize, such as contentStoreProvider,
   * retrofitApiProvider, trackingProvider and performanceTrackerProvider, and needs no
   * placeholders, because each field here is assigned before its first use. The suppressed warning
   * covers the raw (Provider) casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final LoggerModule loggerModuleParam,
      final FirebaseModule firebaseModuleParam,
      final LaunchControlComponent launchControlComponent,
      final NavigatorComponent navigatorComponentParam,
      final NetworkUtilsComponent networkUtilsComponentParam,
      final Application applicationParam) {
    this.notificationStoreProvider =
        DoubleCheck.provider(ServiceModule_NotificationStoreFactory.create());
    // Unwrapped, so each get() looks up the system service again. Only the lifecycle listener
    // consumes it.
    this.activityManagerProvider =
        CommonApplicationModule_ActivityManagerFactory.create(applicationProvider);
    // The lifecycle listener combines tracking, the performance tracker, the notification store,
    // TrackingApi and the config stores, plus its own unscoped SessionHandler factory.
    this.flaskLifecycleListenerProvider =
        DoubleCheck.provider(
            CommonApplicationModule_FlaskLifecycleListenerFactory.create(
                applicationProvider,
                performanceTrackerProvider,
                notificationStoreProvider,
                trackingProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                trackingApiProvider,
                activityManagerProvider,
                CommonApplicationModule_SessionHandlerFactory.create()));
    this.logsRepositoryProvider =
        DoubleCheck.provider(LoggerModule_LogsRepositoryFactory.create(loggerModuleParam));
    // Must be assigned before NuxFlowHelper's factory captures it on the next statement.
    this.viralityNavigatorProvider =
        new com_welrotra_navigation_NavigatorComponent_viralityNavigator(navigatorComponentParam);
    this.nuxFlowHelperProvider =
        SingleCheck.provider(
            NuxFlowHelper_Factory.create(
                contentStoreProvider,
                viralityNavigatorProvider));
    this.neighborhoodMapApiProvider =
        DoubleCheck.provider(CommonApplicationModule_NeighborhoodMapApiFactory.create(retrofitApiProvider));
    // The neighborhood map repository joins the map API with ContentStore and the same map store
    // returned by mapStore().
    this.neighborhoodMapRepositoryProvider =
        DoubleCheck.provider(
            CommonApplicationModule_NeighborhoodMapRepositoryFactory.create(
                neighborhoodMapApiProvider,
                contentStoreProvider,
                currentUserNeighborhoodMapStoreProvider));
    this.notificationManagerProvider =
        DoubleCheck.provider(CommonApplicationModule_NotificationManagerFactory.create((Provider) applicationProvider));
    this.foregroundActivityUtilProvider =
        DoubleCheck.provider(CommonApplicationModule_ForegroundActivityUtilFactory.create());
    // RateTheApp reads ContentStore, the preference store, AppVersionUtil and
    // ForegroundActivityUtil. The last is wired just above so that it is not null here.
    this.rateTheAppProvider =
        DoubleCheck.provider(
            RateTheApp_Factory.create(
                contentStoreProvider,
                preferenceStoreProvider,
                appVersionUtilProvider,
                foregroundActivityUtilProvider));
    this.recommendationsApiProvider =
        DoubleCheck.provider(CommonApplicationModule_RecommendationsApiFactory.create(retrofitApiProvider));
    this.numberFormatProvider = SingleCheck.provider(CommonApplicationModule_NumberFormatFactory.create());
    this.serviceFactoryProvider = DoubleCheck.provider(ServiceModule_ServiceFactoryFactory.create());
    this.surveyApiProvider =
        DoubleCheck.provider(CommonApplicationModule_SurveyApiFactory.create(retrofitApiProvider));
    // The survey repository takes the survey API, a PreferenceStore provider and ContentStore.
    this.surveyRepositoryProvider =
        DoubleCheck.provider(
            CommonApplicationModule_SurveyRepositoryFactory.create(
                surveyApiProvider, preferenceStoreProvider, contentStoreProvider));
    // The external client has the auth client's inputs minus the AppLifecycleProvider.
    this.okhttpExternalProvider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpExternalFactory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                inspectorProvider,
                datadogMonitorInterceptorProvider));
    this.retrofitExternalProvider =
        DoubleCheck.provider(
            CommonApplicationModule_RetrofitExternalFactory.create(
                okhttpExternalProvider, provideMoshiProvider));
    // The S3 client omits both the AppLifecycleProvider and the network inspector.
    this.okhttpS3Provider =
        DoubleCheck.provider(
            CommonApplicationModule_OkhttpS3Factory.create(
                baseOkHttpProvider,
                (Provider) applicationProvider,
                apiConfigurationManagerProvider,
                appConfigurationStoreProvider,
                authStoreProvider,
                requestHeaderManagerProvider,
                networkExceptionManagerProvider,
                datadogMonitorInterceptorProvider));
    this.retrofitS3Provider =
        DoubleCheck.provider(CommonApplicationModule_RetrofitS3Factory.create(okhttpS3Provider, provideMoshiProvider));
    // GoogleSignInOptions is built from the Application and ApiConfigurationManager.
    this.googleSignInOptionsProvider =
        DoubleCheck.provider(
            ApplicationModule_GoogleSignInOptionsFactory.create(
                (Provider) applicationProvider, apiConfigurationManagerProvider));
    this.feedTrackingProvider =
        DoubleCheck.provider(CommonApplicationModule_FeedTrackingFactory.create(trackingProvider));
    this.socketApiProvider =
        DoubleCheck.provider(CommonApplicationModule_SocketApiFactory.create(retrofitApiProvider));
    // The socket factory takes only ApiConfigurationManager; SocketApi, above it, sits on the main
    // Retrofit.
    this.socketFactoryProvider =
        DoubleCheck.provider(CommonApplicationModule_SocketFactoryFactory.create(apiConfigurationManagerProvider));
    this.geoTagLocationCacheProvider =
        DoubleCheck.provider(CommonApplicationModule_GeoTagLocationCacheFactory.create());
    this.userLocationManagerProvider =
        DoubleCheck.provider(CommonApplicationModule_UserLocationManagerFactory.create((Provider) applicationProvider));
  }

  /**
   * Fills the fields of the given Commandable immediately; see injectCommandable.
   */
  @Override
  public void inject(Commandable commandable) {
    injectCommandable(commandable);
  }

  @Override
  public void inject(ExceptionManager exceptionManager) {
    injectExceptionManager(exceptionManager);
  }

  /**
   * NuxRegistrationResult receives only the Application as its Context.
   */
  @Override
  public void inject(NuxRegistrationResult nuxRegistrationResult) {
    injectNuxRegistrationResult(nuxRegistrationResult);
  }

  /**
   * ServiceFactory receives Lazy wrappers rather than instances; see injectServiceFactory.
   */
  @Override
  public void inject(ServiceFactory serviceFactory) {
    injectServiceFactory(serviceFactory);
  }

  @Override
  public void inject(BaseGoogleMap baseGoogleMap) {
    injectBaseGoogleMap(baseGoogleMap);
  }

  /**
   * The first call builds the manager and whatever its dependencies require, including the main
   * API Retrofit through the ad-id API.
   */
  @Override
  public AdvertisingIdManager advertisingIdManager() {
    return advertisingIdManagerProvider.get();
  }

  @Override
  public AdvertisingSettings advertisingSettings() {
    return advertisingSettingsProvider.get();
  }

  @Override
  public ApiConfigurationManager apiConfigManager() {
    return apiConfigurationManagerProvider.get();
  }

  @Override
  public ApolloClient apolloClient() {
    return apolloClientProvider.get();
  }

  /**
   * Returns the ServiceModule repository completed by setDelegate, not the launch-control one that
   * gqlAppConfigRepository() returns.
   */
  @Override
  public AppConfigRepository appConfigRepository() {
    return provideAppConfigRepositoryProvider2.get();
  }

  @Override
  public AppConfigurationStore appConfigStore() {
    return appConfigurationStoreProvider.get();
  }

  @Override
  public AppVersionUtil appVersionUtil() {
    return appVersionUtilProvider.get();
  }

  /**
   * Not cached here: each call asks the module for an AudioManager from the Application.
   */
  @Override
  public AudioManager audioManager() {
    return CommonApplicationModule_AudioManagerFactory.audioManager(application);
  }

  @Override
  public AuthApi authApi() {
    return authApiProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    return authRepositoryProvider.get();
  }

  @Override
  public AuthStore authStore() {
    return authStoreProvider.get();
  }

  @Override
  public BookmarksApi bookmarksApi() {
    return bookmarkApiProvider.get();
  }

  @Override
  public BusinessApi businessApi() {
    return businessApiProvider.get();
  }

  @Override
  public Branch branch() {
    return provideBranchProvider.get();
  }

  @Override
  public Bus bus() {
    return busProvider.get();
  }

  @Override
  public ChatApi chatApi() {
    return chatApiProvider.get();
  }

  @Override
  public ChatCollectionRepository chatCollectionRepository() {
    return chatCollectionRepositoryProvider.get();
  }

  @Override
  public PrivateMessageRepository privateMessageRepository() {
    return privateMessageRepositoryProvider.get();
  }

  @Override
  public ConnectivityManagerUtil connectivityManagerUtil() {
    return connectivityManagerUtilProvider.get();
  }

  /**
   * Calls the module each time. The clock providers handed to AuthStore and the config
   * repositories are separate module factories.
   */
  @Override
  public Clock clock() {
    return AndroidUtilsModule_Companion_ClockFactory.clock();
  }

  @Override
  public Commander commander() {
    return commanderProvider.get();
  }

  @Override
  public ContentStore contentStore() {
    // Goes through the placeholder, which delegates to the scoped ContentStore wired at the end of
    // initialize.
    return contentStoreProvider.get();
  }

  @Override
  public CountryLanguageRepository countryLanguageRepository() {
    return countryLanguageRepositoryProvider.get();
  }

  @Override
  public DatadogFeature datadogFeature() {
    return datadogFeatureProvider.get();
  }

  @Override
  public EmergencyContactsApi emergencyContactsApi() {
    return emergencyContactsApiProvider.get();
  }

  @Override
  public Firebase firebase() {
    return provideFirebaseProvider.get();
  }

  @Override
  public ProfileCompleterStore profileCompleterStore() {
    return profileCompleterStoreProvider.get();
  }

  /**
   * context() and application() return the same Application object.
   */
  @Override
  public Context context() {
    return application;
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public CurrentUserApi currentUserApi() {
    return currentUserApiProvider.get();
  }

  @Override
  public CurrentUserRepository currentUserRepository() {
    return currentUserRepositoryProvider.get();
  }

  @Override
  public AppDatabase database() {
    return provideDatabaseProvider.get();
  }

  @Override
  public EventApi eventApi() {
    return eventApiProvider.get();
  }

  @Override
  public EventDbHelper eventDbHelper() {
    return eventDbHelperProvider.get();
  }

  @Override
  public ExceptionManager exceptionManager() {
    return exceptionManagerProvider.get();
  }

  @Override
  public FeedApi feedApi() {
    return feedApiProvider.get();
  }

  @Override
  public DocumentApi documentApi() {
    return documentApiProvider.get();
  }

  @Override
  public FeedClient feedClient() {
    return feedClientProvider.get();
  }

  @Override
  public AbstractFlaskTrackingLifecycleListener lifecycleListener() {
    return flaskLifecycleListenerProvider.get();
  }

  @Override
  public LoggersConfigRepository loggersConfigRepository() {
    return loggersConfigRepositoryProvider.get();
  }

  @Override
  public LogsRepository logsRepository() {
    return logsRepositoryProvider.get();
  }

  @Override
  public CurrentUserNeighborhoodMapStore mapStore() {
    return currentUserNeighborhoodMapStoreProvider.get();
  }

  @Override
  public NetworkStore networkStore() {
    return networkStoreProvider.get();
  }

  @Override
  public NuxFlowHelper nuxFlowHelper() {
    return nuxFlowHelperProvider.get();
  }

  @Override
  public Interceptor datadogMonitorInterceptor() {
    // The same interceptor instance that every OkHttp client factory except S3's receives.
    return datadogMonitorInterceptorProvider.get();
  }

  @Override
  public NeighborhoodMapApi neighborhoodMapApi() {
    return neighborhoodMapApiProvider.get();
  }

  @Override
  public NeighborhoodMapRepository neighborhoodMapRepository() {
    return neighborhoodMapRepositoryProvider.get();
  }

  @Override
  public WelrotraCookieManager welrotraCookieManager() {
    // The scoped cookie manager shared by the main API and docs clients.
    return provideCookieJarProvider.get();
  }

  @Override
  public NotificationManager notificationManager() {
    return notificationManagerProvider.get();
  }

  @Override
  public NotificationStore notificationStore() {
    return notificationStoreProvider.get();
  }

  @Override
  public NuxStore nuxStore() {
    return nuxStoreProvider.get();
  }

  @Override
  public PerformanceTracker performanceTracker() {
    return performanceTrackerProvider.get();
  }

  @Override
  public PushTokenStore pushTokenStore() {
    return pushTokenStoreProvider.get();
  }

  @Override
  public RateTheApp rateTheApp() {
    return rateTheAppProvider.get();
  }

  @Override
  public RawChatApi rawChatApi() {
    return rawChatApiProvider.get();
  }

  @Override
  public RecommendationsApi recommendationsApi() {
    return recommendationsApiProvider.get();
  }

  @Override
  public RequestHeaderManager requestHeaderManager() {
    return requestHeaderManagerProvider.get();
  }

  @Override
  public ResourceFetcher resourceFetcher() {
    // Not cached: each call asks the module for a ResourceFetcher over the Application.
    return CommonApplicationModule_ResourcesFactory.resources(application);
  }

  @Override
  public NumberFormat numberFormat() {
    return numberFormatProvider.get();
  }

  @Override
  public Scheduler scheduler() {
    return schedulerProvider.get();
  }

  @Override
  public Scrubber scrubber() {
    return scrubberProvider.get();
  }

  @Override
  public ServiceFactory serviceFactory() {
    return serviceFactoryProvider.get();
  }

  @Override
  public SurveyApi surveyApi() {
    return surveyApiProvider.get();
  }

  @Override
  public SurveyRepository surveyRepository() {
    return surveyRepositoryProvider.get();
  }

  @Override
  public Tracking tracking() {
    return trackingProvider.get();
  }

  @Override
  public TrackingApi trackingApi() {
    return trackingApiProvider.get();
  }

  @Override
  public TrackingRepository trackingRepository() {
    return trackingRepositoryProvider.get();
  }

  @Override
  public NewTrackingRepository newTrackingRepository() {
    return newTrackingRepositoryProvider.get();
  }

  @Override
  public LaunchControlStore launchControlStore() {
    return launchControlStoreProvider.get();
  }

  @Override
  public GQLAppConfigRepository gqlAppConfigRepository() {
    // The launch-control repository behind LaunchControlStore, separate from
    // appConfigRepository().
    return provideAppConfigRepositoryProvider.get();
  }

  @Override
  public OkHttpClient baseOkHttpClient() {
    // The shared base client. The configured clients are built from it but are different objects.
    return baseOkHttpProvider.get();
  }

  @Override
  public OkHttpClient extOkHttpClient() {
    return okhttpExternalProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    // The main API Retrofit, reached through the filled placeholder.
    return retrofitApiProvider.get();
  }

  @Override
  public Retrofit retrofitExt() {
    return retrofitExternalProvider.get();
  }

  @Override
  public Retrofit retrofitS3() {
    return retrofitS3Provider.get();
  }

  @Override
  public ForegroundActivityUtil foregroundActivityUtil() {
    return foregroundActivityUtilProvider.get();
  }

  @Override
  public ProfileStore profileStore() {
    return profileStoreProvider.get();
  }

  @Override
  public ThreadPoolExecutor threadPoolExecutor() {
    return threadPoolExecutorProvider.get();
  }

  @Override
  public NetworkInspector networkInspector() {
    // No caching here: each call asks NetworkUtilsComponent again and throws NullPointerException
    // if it returns null.
    return Preconditions.checkNotNullFromComponent(networkUtilsComponent.inspector());
  }

  @Override
  public Moshi moshi() {
    return provideMoshiProvider.get();
  }

  @Override
  public GoogleSignInOptions googleSignInOptions() {
    return googleSignInOptionsProvider.get();
  }

  @Override
  public SharedPreferences migratingEncryptedSharedPreferencesAuthStore() {
    return migratingEncryptedSharedPreferencesAuthStoreProvider.get();
  }

  @Override
  public SharedPreferences migratingEncryptedSharedPreferencesCookieManager() {
    return migratingEncryptedSharedPreferencesCookieManagerProvider.get();
  }

  @Override
  public FeedTracking feedTracking() {
    return feedTrackingProvider.get();
  }

  @Override
  public PreferenceStore preferenceStore() {
    // Bypasses preferenceStoreProvider and builds a new PreferenceStore from a freshly fetched
    // SharedPreferences on each call, so two calls never return the same object from this
    // component.
    return PreferenceStoreModule_PreferenceStoreFactory.preferenceStore(sharedPreferences());
  }

  @Override
  public AppLifecycleProvider appLifecycleProvider() {
    return appLifecycleProvider.get();
  }

  @Override
  public List<String> tracedHosts() {
    // The same list the Datadog interceptor was built with.
    return apiHostsProvider.get();
  }

  @Override
  public SocketApi socketApi() {
    return socketApiProvider.get();
  }

  @Override
  public SocketFactory socketFactory() {
    return socketFactoryProvider.get();
  }

  @Override
  public GeoTagPickerLocationCache geoTagLocationCache() {
    return geoTagLocationCacheProvider.get();
  }

  @Override
  public UserLocationManager userLocationManager() {
    return userLocationManagerProvider.get();
  }

  @Override
  public VerificationBottomsheet verificationBottomsheet() {
    // Not cached: each call builds a new bottom sheet from the current ContentStore, a freshly
    // looked-up verification navigator, and the scoped Tracking.
    return CommonApplicationModule_VerificationBottomsheetFactory.verificationBottomsheet(
        contentStoreProvider.get(),
        Preconditions.checkNotNullFromComponent(navigatorComponent.verificationNavigator()),
        trackingProvider.get());
  }

  @Override
  public SessionHandler sessionHandler() {
    // Module call each time. Tracking and the lifecycle listener received their own module
    // factories, not this result.
    return CommonApplicationModule_SessionHandlerFactory.sessionHandler();
  }

  @Override
  public NdActivityHandler ndActivityHandler() {
    return CommonApplicationModule_NdActivityHandlerFactory.ndActivityHandler();
  }

  @Override
  public LogManager logManager() {
    return CommonApplicationModule_LogManagerFactory.logManager();
  }

  @Override
  public Bookmarks2Navigator bookmarksNavigator() {
    // checkNotNullFromComponent throws NullPointerException if NavigatorComponent returns null.
    // This accessor and every navigator accessor below forward on each call and add no caching.
    return Preconditions.checkNotNullFromComponent(navigatorComponent.bookmarks2Navigator());
  }

  @Override
  public BusinessOnboardingNavigator businessOnboardingNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.businessOnboardingNavigator());
  }

  @Override
  public CameraNavigator cameraNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.cameraNavigator());
  }

  @Override
  public ChatNavigator chatNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.chatNavigator());
  }

  @Override
  public ClassifiedsNavigator classifiedsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.classifiedsNavigator());
  }

  @Override
  public CompositionNavigator compositionNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.compositionNavigator());
  }

  @Override
  public ContactSyncNavigator contactUploadNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.contactUploadNavigator());
  }

  @Override
  public DeeplinkNavigator deeplinkNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.deeplinkNavigator());
  }

  @Override
  public DeveloperSettingsNavigator developerSettingsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.developerSettingsNavigator());
  }

  @Override
  public DigestNavigator digestNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.digestNavigator());
  }

  @Override
  public EventsNavigator eventsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.eventsNavigator());
  }

  @Override
  public FeedNavigator feedNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.feedNavigator());
  }

  @Override
  public GoodNeighborPledgeNavigator goodNeighborPledgeNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.goodNeighborPledgeNavigator());
  }

  @Override
  public GQLReposNavigator gqlReposNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.gqlReposNavigator());
  }

  @Override
  public GroupsNavigator groupsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.groupsNavigator());
  }

  @Override
  public InvitationNavigator invitationNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.invitationNavigator());
  }

  @Override
  public LeadsNavigator leadsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.leadsNavigator());
  }

  @Override
  public LobbyNavigator lobbyNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.lobbyNavigator());
  }

  @Override
  public IntroPostNavigator nmaNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.nmaNavigator());
  }

  @Override
  public NotificationCenterNavigator notificationCenterNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.notificationCenterNavigator());
  }

  @Override
  public ProfileNavigator profileNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.profileNavigator());
  }

  @Override
  public RealEstateNavigator realEstateNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.realEstateNavigator());
  }

  @Override
  public RecommendationsNavigator recommendationsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.recommendationsNavigator());
  }

  @Override
  public RegistrationNavigator registrationNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.registrationNavigator());
  }

  @Override
  public SearchNavigator searchNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.searchNavigator());
  }

  @Override
  public SettingsNavigator settingsNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.settingsNavigator());
  }

  @Override
  public VerificationNavigator verificationNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.verificationNavigator());
  }

  @Override
  public ViralityNavigator viralityNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.viralityNavigator());
  }

  @Override
  public PhoneConfirmationNavigator phoneConfirmationNavigator() {
    return Preconditions.checkNotNullFromComponent(navigatorComponent.phoneConfirmationNavigator());
  }

  /**
   * Calls get() on each provider right away, so the first Commandable injected builds
   * ContentStore, NetworkStore, Tracking and the other scoped objects it needs if they do not
   * exist yet. Later injections reuse those same instances. Its Context is the Application itself.
   */
  private Commandable injectCommandable(Commandable instance) {
    Commandable_MembersInjector.injectContentStore(instance, contentStoreProvider.get());
    Commandable_MembersInjector.injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
    Commandable_MembersInjector.injectCurrentUserRepository(instance, currentUserRepositoryProvider.get());
    Commandable_MembersInjector.injectNetworkStore(instance, networkStoreProvider.get());
    Commandable_MembersInjector.injectApiConfigurationManager(instance, apiConfigurationManagerProvider.get());
    Commandable_MembersInjector.injectBus(instance, busProvider.get());
    Commandable_MembersInjector.injectExceptionManager(instance, exceptionManagerProvider.get());
    Commandable_MembersInjector.injectTracking(instance, trackingProvider.get());
    Commandable_MembersInjector.injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    Commandable_MembersInjector.injectContext(instance, application);
    return instance;
  }

  /**
   * Injects into whatever ExceptionManager is passed in, which need not be the scoped one returned
   * by exceptionManager(). The three navigators are fetched fresh from NavigatorComponent and
   * null-checked.
   */
  private ExceptionManager injectExceptionManager(ExceptionManager instance) {
    ExceptionManager_MembersInjector.injectContentStore(instance, contentStoreProvider.get());
    ExceptionManager_MembersInjector.injectAuthStore(instance, authStoreProvider.get());
    ExceptionManager_MembersInjector.injectNuxStore(instance, nuxStoreProvider.get());
    ExceptionManager_MembersInjector.injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    ExceptionManager_MembersInjector.injectFeedNavigator(instance, Preconditions.checkNotNullFromComponent(navigatorComponent.feedNavigator()));
    ExceptionManager_MembersInjector.injectLobbyNavigator(instance, Preconditions.checkNotNullFromComponent(navigatorComponent.lobbyNavigator()));
    ExceptionManager_MembersInjector.injectVerificationNavigator(instance, Preconditions.checkNotNullFromComponent(navigatorComponent.verificationNavigator()));
    return instance;
  }

  private NuxRegistrationResult injectNuxRegistrationResult(NuxRegistrationResult instance) {
    NuxRegistrationResult_MembersInjector.injectContext(instance, application);
    return instance;
  }

  /**
   * Unlike the other injectors, this one passes DoubleCheck.lazy wrappers, so nothing is built
   * until the ServiceFactory first calls get() on a given Lazy, after which that Lazy keeps its
   * value. For the unscoped preferenceStoreProvider, this means each injected ServiceFactory pins
   * one PreferenceStore of its own.
   */
  private ServiceFactory injectServiceFactory(ServiceFactory instance) {
    ServiceFactory_MembersInjector.injectCommander(instance, DoubleCheck.lazy(commanderProvider));
    ServiceFactory_MembersInjector.injectBus(instance, DoubleCheck.lazy(busProvider));
    ServiceFactory_MembersInjector.injectExceptionManager(instance, DoubleCheck.lazy(exceptionManagerProvider));
    ServiceFactory_MembersInjector.injectCurrentUserNeighborhoodMapStore(instance, DoubleCheck.lazy(currentUserNeighborhoodMapStoreProvider));
    ServiceFactory_MembersInjector.injectProfileStore(instance, DoubleCheck.lazy(profileStoreProvider));
    ServiceFactory_MembersInjector.injectContentStore(instance, DoubleCheck.lazy(contentStoreProvider));
    ServiceFactory_MembersInjector.injectAppConfigurationStore(instance, DoubleCheck.lazy(appConfigurationStoreProvider));
    ServiceFactory_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    ServiceFactory_MembersInjector.injectNuxStore(instance, DoubleCheck.lazy(nuxStoreProvider));
    // The raw cast lets the Application provider serve as the Lazy behind the Context field.
    ServiceFactory_MembersInjector.injectContext(instance, DoubleCheck.lazy((Provider) applicationProvider));
    ServiceFactory_MembersInjector.injectTracking(instance, DoubleCheck.lazy(trackingProvider));
    return instance;
  }

  private BaseGoogleMap injectBaseGoogleMap(BaseGoogleMap instance) {
    BaseGoogleMap_MembersInjector.injectContentStore(instance, contentStoreProvider.get());
    BaseGoogleMap_MembersInjector.injectBus(instance, busProvider.get());
    BaseGoogleMap_MembersInjector.injectTracking(instance, trackingProvider.get());
    BaseGoogleMap_MembersInjector.injectMapStore(instance, currentUserNeighborhoodMapStoreProvider.get());
    BaseGoogleMap_MembersInjector.injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    BaseGoogleMap_MembersInjector.injectContext(instance, application);
    // The profile navigator is looked up once at injection time and null-checked.
    BaseGoogleMap_MembersInjector.injectProfileNavigator(instance, Preconditions.checkNotNullFromComponent(navigatorComponent.profileNavigator()));
    return instance;
  }

  /**
   * Collects the four required inputs. Each setter rejects null at once with NullPointerException,
   * and build() throws IllegalStateException for any input never set. LoggerModule and
   * FirebaseModule cannot be supplied; build() always creates new ones.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    private LaunchControlComponent launchControlComponent;

    private NavigatorComponent navigatorComponent;

    private NetworkUtilsComponent networkUtilsComponent;

    @Override
    public Builder application(Application application) {
      // Calling a setter again replaces the earlier value. Each setter returns this for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder navigatorComponent(
        NavigatorComponent navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    @Override
    public Builder networkUtilsComponent(
        NetworkUtilsComponent networkUtilsComponent) {
      this.networkUtilsComponent = Preconditions.checkNotNull(networkUtilsComponent);
      return this;
    }

    @Override
    public Builder launchControlComponent(
        LaunchControlComponent launchControlComponent) {
      this.launchControlComponent = Preconditions.checkNotNull(launchControlComponent);
      return this;
    }

    @Override
    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorComponent.class);
      Preconditions.checkBuilderRequirement(networkUtilsComponent, NetworkUtilsComponent.class);
      Preconditions.checkBuilderRequirement(launchControlComponent, LaunchControlComponent.class);
      return new DaggerCoreComponent(
          new LoggerModule(),
          new FirebaseModule(),
          launchControlComponent,
          navigatorComponent,
          networkUtilsComponent,
          application);
    }
  }

  /**
   * Provider that forwards every get() to NavigatorComponent without caching, so the navigator's
   * lifetime is set by that component. A null result throws NullPointerException. The three
   * forwarders below follow the same pattern.
   */
  private static final class com_welrotra_navigation_NavigatorComponent_gqlReposNavigator implements Provider<GQLReposNavigator> {
    private final NavigatorComponent navigatorComponent;

    com_welrotra_navigation_NavigatorComponent_gqlReposNavigator(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = navigatorComponent;
    }

    @Override
    public GQLReposNavigator get() {
      return Preconditions.checkNotNullFromComponent(navigatorComponent.gqlReposNavigator());
    }
  }

  private static final class com_welrotra_navigation_NavigatorComponent_feedNavigator implements Provider<FeedNavigator> {
    private final NavigatorComponent navigatorComponent;

    com_welrotra_navigation_NavigatorComponent_feedNavigator(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = navigatorComponent;
    }

    @Override
    public FeedNavigator get() {
      return Preconditions.checkNotNullFromComponent(navigatorComponent.feedNavigator());
    }
  }

  private static final class com_welrotra_navigation_NavigatorComponent_lobbyNavigator implements Provider<LobbyNavigator> {
    private final NavigatorComponent navigatorComponent;

    com_welrotra_navigation_NavigatorComponent_lobbyNavigator(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = navigatorComponent;
    }

    @Override
    public LobbyNavigator get() {
      return Preconditions.checkNotNullFromComponent(navigatorComponent.lobbyNavigator());
    }
  }

  private static final class com_welrotra_navigation_NavigatorComponent_verificationNavigator implements Provider<VerificationNavigator> {
    private final NavigatorComponent navigatorComponent;

    com_welrotra_navigation_NavigatorComponent_verificationNavigator(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = navigatorComponent;
    }

    @Override
    public VerificationNavigator get() {
      return Preconditions.checkNotNullFromComponent(navigatorComponent.verificationNavigator());
    }
  }

  /**
   * Same forwarding pattern for the network inspector. It is used by NetworkStore and by every
   * OkHttp client factory except S3's.
   */
  private static final class com_welrotra_network_utils_NetworkUtilsComponent_inspector implements Provider<NetworkInspector> {
    private final NetworkUtilsComponent networkUtilsComponent;

    com_welrotra_network_utils_NetworkUtilsComponent_inspector(NetworkUtilsComponent networkUtilsComponent) {
      this.networkUtilsComponent = networkUtilsComponent;
    }

    @Override
    public NetworkInspector get() {
      return Preconditions.checkNotNullFromComponent(networkUtilsComponent.inspector());
    }
  }

  /**
   * Forwarder for the virality navigator, used only by NuxFlowHelper's factory.
   */
  private static final class com_welrotra_navigation_NavigatorComponent_viralityNavigator implements Provider<ViralityNavigator> {
    private final NavigatorComponent navigatorComponent;

    com_welrotra_navigation_NavigatorComponent_viralityNavigator(NavigatorComponent navigatorComponent) {
      this.navigatorComponent = navigatorComponent;
    }

    @Override
    public ViralityNavigator get() {
      return Preconditions.checkNotNullFromComponent(navigatorComponent.viralityNavigator());
    }
  }
}
