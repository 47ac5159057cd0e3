/*
 * Builds the app's shared objects as plain factory functions: system services, Retrofit API
 * proxies, repositories, stores, preference files and several OkHttp clients. Networking is
 * layered. baseOkHttp sets common timeouts, and each okhttp* function derives a client from it
 * with its own interceptor stack. A retrofit* function wraps one such client, and retrofit.create
 * turns an API interface into a proxy that sends calls through that client. Many parameters are
 * Dagger Lazy, so the object behind them is made only on the first get(). That lets a consumer
 * such as AuthRepository exist before its dependencies are built. No state is shared inside the
 * object except the logger; each function returns whatever its arguments and constructors give it.
 */
package com.welrotra.inject

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.ConnectivityManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner

import com.apollographql.apollo.ApolloClient
import com.welrotra.advertisingId.AdvertisingIdApi
import com.welrotra.advertisingId.AdvertisingIdClientWrapper
import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.advertisingId.AdvertisingSettings
import com.welrotra.advertisingId.DefaultAppVersionProvider
import com.welrotra.advertisingId.DeleteAdvertisingIdApi
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.FeedTrackingImpl
import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserApi
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.base.Base64Decoder
import com.welrotra.apiconfiguration.WelrotraServer
import com.welrotra.base.Clock
import com.welrotra.bookmark.repository.BookmarksApi
import com.welrotra.chat.api.ChatApi
import com.welrotra.chat.api.PrivateMessageApi
import com.welrotra.chat.api.RawChatApi
import com.welrotra.chat.repository.ChatCollectionRepository
import com.welrotra.chat.repository.ChatCollectionRepositoryImpl
import com.welrotra.chat.repository.PrivateMessageRepository
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.common.ndactivity.NdActivityManager
import com.welrotra.common.session.SessionHandler
import com.welrotra.common.session.SessionManager
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.repository.ConfigurationApi
import com.welrotra.config.repository.UnauthedConfigurationApi
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.app.ForegroundActivityUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.core.util.ResourceFetcherImpl
import com.welrotra.developerSettings.DeveloperConfigurationStore
import com.welrotra.event.repository.EventApi
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.geotagging.GeoTagPickerLocationCache
import com.welrotra.geotagging.UserLocationManager
import com.welrotra.libraries.database.AppDatabase
import com.welrotra.libraries.database.RoomDatabase
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.map.repository.NeighborhoodMapApi
import com.welrotra.map.repository.NeighborhoodMapRepository
import com.welrotra.map.repository.NeighborhoodMapRepositoryImpl
import com.welrotra.model.user.EmergencyContactsApi
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.network.api.AuthApi
import com.welrotra.network.api.TrackingApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.cookie.WelrotraCookieManager
import com.welrotra.network.interceptor.ApiRequestInterceptor
import com.welrotra.network.interceptor.ApiUnauthedRequestInterceptor
import com.welrotra.network.interceptor.AuthRequestInterceptor
import com.welrotra.network.interceptor.ExternalRequestInterceptor
import com.welrotra.network.interceptor.LoggingInterceptor
import com.welrotra.network.interceptor.TrackingRequestInterceptor
import com.welrotra.network.interceptor.UrlUpdateInterceptor
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.network.repository.AuthRepository
import com.welrotra.network.utils.InspectorProvider
import com.welrotra.network.utils.inspector.NetworkInspector
import com.welrotra.newsfeed.FeedClient
import com.welrotra.newsfeed.api.DocumentApi
import com.welrotra.newsfeed.api.FeedApi
import com.welrotra.notifications.SocketApi
import com.welrotra.nux.NuxStore
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.recommendations.api.RecommendationsApi
import com.welrotra.recommendations.api.survey.SurveyApi
import com.welrotra.recommendations.api.survey.SurveyRepository
import com.welrotra.store.ContentStore
import com.welrotra.store.NetworkStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import com.welrotra.store.network.ObsoleteUrlFactory
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.tracking.AbstractFlaskTrackingLifecycleListener
import com.welrotra.tracking.FlaskTrackingLifecycleListener
import com.welrotra.tracking.NewFlaskTrackingLifecycleListener
import com.welrotra.unverifiedFeed.VerificationBottomsheet
import com.welrotra.unverifiedFeed.VerificationBottomsheetImpl
import com.welrotra.util.MigratingEncryptedSharedPreferences
import com.welrotra.websocket.SocketFactory
import com.squareup.moshi.Moshi

import dagger.Lazy

import io.branch.referral.Branch
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import java.text.NumberFormat
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * These suppressions turn off static-analysis rules about the number of functions, repeated string
 * literals and class size. The object is a flat list of providers, so it breaks all three.
 */
@Suppress("TooManyFunctions", "StringLiteralDuplication", "LargeClass")
object CommonApplicationModule {

    /**
     * Only the two encrypted-preferences factories use this logger, to record why opening a store
     * failed before they return null.
     */
    private val logger: NDTimber.Tree = getLogger()

    /**
     * requireNotNull throws IllegalArgumentException if the platform lookup yields null, so
     * callers always receive a non-null ActivityManager or the call fails at once.
     */
    fun activityManager(application: Application): ActivityManager {
        return requireNotNull(ContextCompat.getSystemService(application, ActivityManager::class.java))
    }

    /**
     * Same contract as activityManager: a missing service throws instead of returning null.
     */
    fun connectivityManager(application: Application): ConnectivityManager {
        return requireNotNull(
            ContextCompat.getSystemService(
                application,
                ConnectivityManager::class.java
            )
        )
    }

    /**
     * Retrofit.create builds a proxy that turns each interface method into an HTTP call. That call
     * runs through the OkHttpClient the given Retrofit was built with. So which retrofit* instance
     * the caller passes decides the interceptors, headers and endpoint rewriting this API gets.
     */
    fun adIdApi(retrofit: Retrofit): AdvertisingIdApi {
        return retrofit.create(AdvertisingIdApi::class.java)
    }

    fun adIdDeleteApi(retrofit: Retrofit): DeleteAdvertisingIdApi {
        return retrofit.create(DeleteAdvertisingIdApi::class.java)
    }

    /**
     * Like every create-based factory here, this returns a new proxy on each call; sharing one
     * instance is up to the caller's scoping.
     */
    fun authApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    fun bookmarkApi(retrofit: Retrofit): BookmarksApi {
        return retrofit.create(BookmarksApi::class.java)
    }

    fun chatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    fun configurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }

    fun currentUserApi(retrofit: Retrofit): CurrentUserApi {
        return retrofit.create(CurrentUserApi::class.java)
    }

    fun emergencyContactsApi(retrofit: Retrofit): EmergencyContactsApi {
        return retrofit.create(EmergencyContactsApi::class.java)
    }

    fun eventApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    fun feedApi(retrofit: Retrofit): FeedApi {
        return retrofit.create(FeedApi::class.java)
    }

    fun documentApi(retrofit: Retrofit): DocumentApi {
        return retrofit.create(DocumentApi::class.java)
    }

    /**
     * Map calls use the same rule: their interceptor stack comes entirely from the Retrofit passed
     * in.
     */
    fun neighborhoodMapApi(retrofit: Retrofit): NeighborhoodMapApi {
        return retrofit.create(NeighborhoodMapApi::class.java)
    }

    /**
     * RawChatApi is not made by Retrofit. It wraps an existing ChatApi, so its requests travel
     * over whatever client that ChatApi was created with.
     */
    fun rawChatApi(chatApi: ChatApi): RawChatApi {
        return RawChatApi(chatApi)
    }

    fun recommendationsApi(retrofit: Retrofit): RecommendationsApi {
        return retrofit.create(RecommendationsApi::class.java)
    }

    /**
     * SurveyApi feeds surveyRepository below, which pairs it with the preference and content
     * stores.
     */
    fun surveyApi(retrofit: Retrofit): SurveyApi {
        return retrofit.create(SurveyApi::class.java)
    }

    fun trackingApi(retrofit: Retrofit): TrackingApi {
        return retrofit.create(TrackingApi::class.java)
    }

    fun unauthedConfigurationApi(retrofit: Retrofit): UnauthedConfigurationApi {
        return retrofit.create(UnauthedConfigurationApi::class.java)
    }

    fun privateMessageApi(retrofit: Retrofit): PrivateMessageApi {
        return retrofit.create(PrivateMessageApi::class.java)
    }

    /**
     * The socket API is an ordinary Retrofit proxy. The SocketFactory below gets its address from
     * the API configuration instead.
     */
    fun socketApi(retrofit: Retrofit): SocketApi {
        return retrofit.create(SocketApi::class.java)
    }

    /**
     * Five of the seven dependencies arrive as Lazy. AuthRepository can therefore be built before
     * the auth API, advertising-ID manager, current-user repository and tracking exist, and those
     * objects are made on first get(). okhttpApi needs an AuthRepository to build its client, so
     * constructing any of these eagerly would pull more of the network graph in early.
     */
    fun authRepository(
        authApi: Lazy<AuthApi>,
        authStore: AuthStore,
        apiConfigurationManager: ApiConfigurationManager,
        requestHeaderManager: RequestHeaderManager,
        advertisingIdManager: Lazy<AdvertisingIdManager>,
        currentUserRepository: Lazy<CurrentUserRepository>,
        tracking: Lazy<Tracking>
    ): AuthRepository {
        // Arguments are forwarded in parameter order; the constructor expects exactly this
        // sequence.
        return AuthRepository(
            authApi,
            authStore,
            apiConfigurationManager,
            requestHeaderManager,
            advertisingIdManager,
            currentUserRepository,
            tracking
        )
    }

    /**
     * The parameter order differs from the constructor's order. The body passes rawChatApi,
     * chatApi, scheduler, so keep that mapping if either signature changes.
     */
    fun chatCollectionRepository(
        scheduler: Scheduler,
        chatApi: ChatApi,
        rawChatApi: RawChatApi
    ): ChatCollectionRepository {
        // The scheduler is passed through to the repository; which scheduler arrives here depends
        // on the caller's binding.
        return ChatCollectionRepositoryImpl(rawChatApi, chatApi, scheduler)
    }

    fun privateMessageRepository(privateMessageApi: PrivateMessageApi): PrivateMessageRepository {
        return PrivateMessageRepository(privateMessageApi)
    }

    fun feedClient(feedApi: FeedApi, documentApi: DocumentApi): FeedClient {
        return FeedClient(feedApi, documentApi)
    }

    /**
     * The repository takes both the shared ContentStore and the current-user map store, injected
     * separately.
     */
    fun neighborhoodMapRepository(
        api: NeighborhoodMapApi,
        contentStore: ContentStore,
        currentUserNeighborhoodMapStore: CurrentUserNeighborhoodMapStore
    ): NeighborhoodMapRepository {
        // Named arguments bind currentUserNeighborhoodMapStore to the constructor's mapStore
        // parameter, so reordering the constructor cannot silently swap them.
        return NeighborhoodMapRepositoryImpl(
            api = api,
            contentStore = contentStore,
            mapStore = currentUserNeighborhoodMapStore
        )
    }

    fun surveyRepository(
        surveyApi: SurveyApi,
        preferenceStore: PreferenceStore,
        contentStore: ContentStore
    ): SurveyRepository {
        return SurveyRepository(surveyApi, preferenceStore, contentStore)
    }

    /**
     * The SharedPreferences arrives as Lazy, so the backing preference file is not opened when
     * AuthStore is constructed, only when the store first calls get().
     */
    fun authStore(
        base64Decoder: Base64Decoder,
        clock: Clock,
        migratingEncryptedSharedPreferences: Lazy<SharedPreferences>
    ): AuthStore {
        return AuthStore(base64Decoder, clock, migratingEncryptedSharedPreferences)
    }

    fun developerConfigurationStore(prefs: PreferenceStore): DeveloperConfigurationStore =
        DeveloperConfigurationStore(prefs)

    /**
     * NetworkStore gets the raw URL-connection factory plus the same auth, configuration, header
     * and inspector objects the OkHttp clients use. Header and endpoint state is shared with those
     * clients through the single injected instances.
     */
    fun networkStore(
        okUrlFactory: ObsoleteUrlFactory,
        context: Context,
        nuxStore: NuxStore,
        networkScheduler: Scheduler,
        authStore: AuthStore,
        apiConfigurationManager: ApiConfigurationManager,
        requestHeaderManager: RequestHeaderManager,
        networkInspector: NetworkInspector
    ): NetworkStore {
        return NetworkStore(
            okUrlFactory,
            context,
            nuxStore,
            networkScheduler,
            authStore,
            apiConfigurationManager,
            requestHeaderManager,
            networkInspector
        )
    }

    fun appVersionUtil(application: Application): AppVersionUtil {
        return AppVersionUtil(application)
    }

    /**
     * Each call returns a fresh builder, so the retrofit* functions below never share builder
     * state. Retrofit consults converter factories in the order added: UnitConverterFactory gets
     * the first chance at each body type, and Moshi handles what it declines. The Rx call adapter
     * subscribes created calls on Schedulers.io() by default, so callers need not add subscribeOn
     * for network work.
     */
    fun getRetrofitBuilder(moshi: Moshi): Retrofit.Builder {
        return Retrofit.Builder()
            // Placeholder; the interceptor replaces it, otherwise the call fails
            .baseUrl("http://blackhole.example/")
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory
                    .createWithScheduler(Schedulers.io())
            )
    }

    /**
     * The cookie manager receives its storage lazily, just as AuthStore does. The preference file
     * is touched only when cookies are first read or written.
     */
    @Suppress("UndocumentedPublicFunction")
    fun provideCookieJar(migratingEncryptedSharedPreferences: Lazy<SharedPreferences>): WelrotraCookieManager {
        return WelrotraCookieManager(migratingEncryptedSharedPreferences)
    }

    @Suppress("UndocumentedPublicFunction")
    fun provideMoshi(): Moshi {
        return MoshiProvider.moshi
    }

    /**
     * The root client has 30-second connect, read and write timeouts. Every okhttp* variant starts
     * from baseOkHttp.newBuilder(), which in OkHttp shares the connection pool and dispatcher with
     * this client while adding its own settings.
     */
    fun baseOkHttp(): OkHttpClient {
        return OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    fun okhttpExternal(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>
    ): OkHttpClient {
        return baseOkHttp
            .newBuilder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(UrlUpdateInterceptor(requestHeaderManager) { WelrotraServer(it.url.scheme, it.url.host, it.url.port) })
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                ExternalRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * Same 120-second timeouts and application interceptors as okhttpExternal, but without the
     * NetworkInspector interceptor or LoggingInterceptor. Only the inspector provider's network
     * interceptor sees these requests.
     */
    fun okhttpS3(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        networkMonitorInterceptor: Lazy<Interceptor>
    ): OkHttpClient {
        return baseOkHttp
            .newBuilder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(
                UrlUpdateInterceptor(
                    requestHeaderManager
                ) { WelrotraServer(it.url.scheme, it.url.host, it.url.port) }
            )
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                ExternalRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * Keeps the base 30-second timeouts and attaches the shared cookie jar. Unlike the external
     * clients, the URL-update lambda returns the configured apiEndpoint. The lambda reads
     * apiConfigurationManager each time the interceptor invokes it, so a changed configuration
     * reaches the requests that follow without rebuilding the client. ApiRequestInterceptor is the
     * only interceptor here given the AuthRepository, performance tracker and request header
     * manager.
     */
    fun okhttpApi(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        authRepository: AuthRepository,
        cookieJar: WelrotraCookieManager,
        performanceTracker: Lazy<PerformanceTracker>,
        appLifecycleProvider: AppLifecycleProvider,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>,
        tracking: Lazy<Tracking>,
        ndActivityHandler: NdActivityHandler
    ): OkHttpClient {
        // networkMonitorInterceptor.get() runs while the client is being built, so the Lazy is
        // resolved at that moment, not per request. The same holds in every okhttp* function.
        return baseOkHttp.newBuilder()
            .cookieJar(cookieJar)
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(
                UrlUpdateInterceptor(
                    requestHeaderManager
                ) { apiConfigurationManager.apiConfiguration.apiEndpoint }
            )
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                ApiRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager,
                    requestHeaderManager,
                    authRepository,
                    performanceTracker,
                    appLifecycleProvider,
                    tracking,
                    ndActivityHandler
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * Mirrors okhttpApi without a cookie jar. ApiUnauthedRequestInterceptor gets no
     * AuthRepository, performance tracker or header manager, so requests on this client carry none
     * of what those add.
     */
    fun okhttpUnauthed(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        appLifecycleProvider: AppLifecycleProvider,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>,
        tracking: Lazy<Tracking>,
        ndActivityHandler: NdActivityHandler
    ): OkHttpClient {
        return baseOkHttp.newBuilder()
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(
                UrlUpdateInterceptor(
                    requestHeaderManager
                ) { apiConfigurationManager.apiConfiguration.apiEndpoint }
            )
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                ApiUnauthedRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager,
                    appLifecycleProvider,
                    tracking,
                    ndActivityHandler
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * Same layout as okhttpUnauthed, but AuthRequestInterceptor receives neither tracking nor the
     * activity handler. Timeouts stay at the base 30 seconds.
     */
    fun okhttpAuth(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        appLifecycleProvider: AppLifecycleProvider,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>
    ): OkHttpClient {
        return baseOkHttp
            .newBuilder()
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(
                UrlUpdateInterceptor(
                    requestHeaderManager
                ) { apiConfigurationManager.apiConfiguration.apiEndpoint }
            )
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                AuthRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager,
                    appLifecycleProvider
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * Identical to okhttpAuth except that TrackingRequestInterceptor replaces the auth
     * interceptor.
     */
    fun okHttpTracking(
        baseOkHttp: OkHttpClient,
        context: Context,
        apiConfigurationManager: ApiConfigurationManager,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        authStore: AuthStore,
        requestHeaderManager: RequestHeaderManager,
        networkExceptionManager: Lazy<NetworkExceptionManager>,
        appLifecycleProvider: AppLifecycleProvider,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>
    ): OkHttpClient {
        return baseOkHttp
            .newBuilder()
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(
                UrlUpdateInterceptor(
                    requestHeaderManager
                ) { apiConfigurationManager.apiConfiguration.apiEndpoint }
            )
            .addInterceptor(networkMonitorInterceptor.get())
            .addInterceptor(
                TrackingRequestInterceptor(
                    context,
                    authStore,
                    apiConfigurationManager,
                    appConfigurationStore,
                    networkExceptionManager,
                    appLifecycleProvider
                )
            )
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * The only derived client with no URL-update interceptor and no request interceptor. Requests
     * keep the URL they were built with. Relative Retrofit paths therefore resolve against the
     * builder's fixed base URL unless an endpoint supplies a full URL. It shares the cookie jar
     * with okhttpApi, so cookies set by API responses are sent here too.
     */
    fun okhttpDocs(
        baseOkHttp: OkHttpClient,
        cookieJar: WelrotraCookieManager,
        networkInspector: NetworkInspector,
        networkMonitorInterceptor: Lazy<Interceptor>
    ): OkHttpClient {
        return baseOkHttp
            .newBuilder()
            .cookieJar(cookieJar)
            .addNetworkInterceptor(networkInspector.interceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .addInterceptor(networkMonitorInterceptor.get())
            .addNetworkInterceptor(InspectorProvider.networkFlipperInterceptor)
            .build()
    }

    /**
     * All seven retrofit* functions have the same body. The only difference between them is the
     * OkHttpClient the caller injects, and that client's interceptors give each Retrofit its
     * behaviour.
     */
    fun retrofitApi(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    /**
     * Pairs with okhttpDocs when bound that way; the function itself does not check which client
     * it receives.
     */
    fun retrofitDocs(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    fun retrofitApiUnauthed(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The unauthed Retrofit differs from retrofitApi only through its client.
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    fun retrofitAuth(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    fun retrofitExternal(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Like the others, the base URL here is the builder's fixed one, so endpoint choice rests
        // on the client's interceptors.
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    fun retrofitS3(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    fun retrofitTracking(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Same construction again; TrackingApi proxies created from this instance follow whatever
        // client was passed in.
        return getRetrofitBuilder(moshi)
            .client(okHttpClient)
            .build()
    }

    /**
     * AdvertisingIdManager gets a new AdvertisingIdClientWrapper and a new
     * DefaultAppVersionProvider wrapping appVersionUtil, built here on each call instead of
     * injected. Most collaborators are Lazy, so constructing the manager does not build the
     * content store, configuration store or either API proxy.
     */
    fun advertisingIdManager(
        advertisingSettings: Lazy<AdvertisingSettings>,
        authStore: AuthStore,
        contentStore: Lazy<ContentStore>,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        adIdApi: Lazy<AdvertisingIdApi>,
        deleteAdIdApi: Lazy<DeleteAdvertisingIdApi>,
        app: Application,
        appVersionUtil: AppVersionUtil,
        currentUserRepository: Lazy<CurrentUserRepository>
    ): AdvertisingIdManager {
        return AdvertisingIdManager(
            advertisingSettings,
            authStore,
            contentStore,
            appConfigurationStore,
            AdvertisingIdClientWrapper(),
            adIdApi,
            deleteAdIdApi,
            app,
            DefaultAppVersionProvider(appVersionUtil),
            currentUserRepository
        )
    }

    fun advertisingSettings(preferenceStore: PreferenceStore): AdvertisingSettings {
        return AdvertisingSettings(preferenceStore)
    }

    /**
     * The unchecked cast means a null from getSystemService fails with an exception here instead
     * of reaching the caller as null.
     */
    fun notificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun pushTokenStore(preferenceStore: PreferenceStore, appVersionUtil: AppVersionUtil): PushTokenStore {
        return PushTokenStore(preferenceStore, appVersionUtil)
    }

    /**
     * The Lazy context is resolved only when this provider runs, and the Branch instance comes
     * from the library's own auto-instance.
     */
    fun provideBranch(context: Lazy<Context>): Branch {
        return Branch.getAutoInstance(context.get())
    }

    fun provideDatabase(context: Context): AppDatabase {
        // init must run before getInstance; the instance is read from RoomDatabase only after
        // initialisation with this context.
        RoomDatabase.init(context)
        return RoomDatabase.getInstance()
    }

    /**
     * Most dependencies are Lazy so the listener can be created early without building tracking,
     * notification or API objects.
     */
    fun flaskLifecycleListener(
        app: Application,
        performanceTracker: Lazy<PerformanceTracker>,
        notificationStore: Lazy<NotificationStore>,
        tracking: Lazy<Tracking>,
        apiConfigurationManager: Lazy<ApiConfigurationManager>,
        appConfigurationStore: Lazy<AppConfigurationStore>,
        trackingApi: Lazy<TrackingApi>,
        activityManager: ActivityManager,
        sessionHandler: Lazy<SessionHandler>
    ): AbstractFlaskTrackingLifecycleListener {
        // appConfigurationStore.get() is forced right here, and newTrackingEnabled is read once.
        // The chosen listener class is fixed for the returned object's lifetime, and flipping the
        // flag later does not swap implementations.
        return if (appConfigurationStore.get().newTrackingEnabled) {
            // Both branches pass the same arguments in the same order. Note that sessionHandler
            // comes before activityManager, unlike in this function's parameter list.
            NewFlaskTrackingLifecycleListener(
                app,
                performanceTracker,
                notificationStore,
                tracking,
                apiConfigurationManager,
                appConfigurationStore,
                trackingApi,
                sessionHandler,
                activityManager
            )
        } else {
            // The else branch receives identical arguments, so the two listener classes must keep
            // matching constructor signatures.
            FlaskTrackingLifecycleListener(
                app,
                performanceTracker,
                notificationStore,
                tracking,
                apiConfigurationManager,
                appConfigurationStore,
                trackingApi,
                sessionHandler,
                activityManager
            )
        }
    }

    fun appLifecycleProvider(): AppLifecycleProvider {
        // ProcessLifecycleOwner.get() returns the process-wide lifecycle owner, so the provider
        // reflects the whole app moving between foreground and background, not any single
        // activity.
        return AppLifecycleProvider(ProcessLifecycleOwner.get())
    }

    /**
     * All four collaborators are Lazy, so the navigators and scrubber are built only when the
     * exception manager first uses them.
     */
    fun networkExceptionManager(
        feedNavigator: Lazy<FeedNavigator>,
        lobbyNavigator: Lazy<LobbyNavigator>,
        verificationNavigator: Lazy<VerificationNavigator>,
        scrubber: Lazy<Scrubber>
    ): NetworkExceptionManager {
        return NetworkExceptionManager(feedNavigator, lobbyNavigator, verificationNavigator, scrubber)
    }

    /**
     * newBuilder().build() gives a client with the same configuration and shared pool as the one
     * passed in, as a separate instance handed to ObsoleteUrlFactory.
     */
    fun okUrlFactory(okHttpClient: OkHttpClient): ObsoleteUrlFactory =
        ObsoleteUrlFactory(okHttpClient.newBuilder().build())

    /**
     * Apollo sends every operation to this fixed server URL through the supplied OkHttpClient.
     * With automatic persisted queries enabled, Apollo first sends a query hash and retries with
     * the full query text when the server does not recognise it.
     */
    fun apolloClient(okHttpClient: OkHttpClient): ApolloClient {
        return ApolloClient.builder()
            .serverUrl("https://blackhole.com/api/gql/")
            .okHttpClient(okHttpClient)
            .enableAutoPersistedQueries(true)
            .build()
    }

    fun resources(context: Context): ResourceFetcher {
        return ResourceFetcherImpl(context)
    }

    /**
     * NumberFormat.getInstance uses the default locale at the moment of the call. Java's
     * NumberFormat is not synchronized, so one instance shared across threads needs external
     * coordination.
     */
    fun numberFormat(): NumberFormat {
        return NumberFormat.getInstance()
    }

    /**
     * Work scheduled on the returned Scheduler runs on the executor's threads, so pool size and
     * queueing come from how that executor was configured.
     */
    fun scheduler(threadPoolExecutor: ThreadPoolExecutor): Scheduler =
        Schedulers.from(threadPoolExecutor)

    /**
     * A new instance per call; whether it is shared depends on the caller's scoping.
     */
    fun foregroundActivityUtil() =
        ForegroundActivityUtil()

    /**
     * Opens the private preference file named pref_auth. Calling this repeatedly with the same
     * name reaches the same underlying file.
     */
    fun sharedPrefsAuthStore(context: Context): SharedPreferences =
        context.getSharedPreferences("pref_auth", Context.MODE_PRIVATE)

    /**
     * Any exception while creating the encrypted store is logged as a warning and turned into
     * null, so callers must handle a missing encrypted store.
     */
    fun encryptedSharedPrefsAuthStore(context: Context): SharedPreferences? {
        return try {
            MigratingEncryptedSharedPreferences.createEncryptedSharedPrefs(
                context,
                "encrypted_pref_auth"
            )
        } catch (exception: Exception) {
            logger.w(exception, "Could not create encrypted shared preferences")
            null
        }
    }

    /**
     * Plain private preference file for cookies, the unencrypted counterpart of
     * encryptedSharedPrefsCookieManager.
     */
    fun sharedPrefsCookieManager(context: Context): SharedPreferences =
        context.getSharedPreferences("cookieStore", Context.MODE_PRIVATE)

    /**
     * Same failure rule as encryptedSharedPrefsAuthStore: every Exception becomes a logged warning
     * and a null return.
     */
    fun encryptedSharedPrefsCookieManager(context: Context): SharedPreferences? {
        return try {
            MigratingEncryptedSharedPreferences.createEncryptedSharedPrefs(
                context,
                "encryptedCookieStore"
            )
        } catch (exception: Exception) {
            logger.w(exception, "Could not create encrypted shared preferences")
            null
        }
    }

    /**
     * FeedTracking is a wrapper built over the shared Tracking instance.
     */
    fun feedTracking(tracking: Tracking): FeedTracking {
        return FeedTrackingImpl(tracking)
    }

    fun audioManager(context: Context): AudioManager {
        // The cast fails with an exception if the audio service lookup yields null.
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun socketFactory(apiConfigurationManager: ApiConfigurationManager): SocketFactory {
        // The socket discovery endpoint is read and turned into a base URI once, when the factory
        // is created. Later configuration changes do not reach an existing SocketFactory.
        return SocketFactory(apiConfigurationManager.apiConfiguration.socketDiscoveryEndpoint.makeBaseURI())
    }

    fun geoTagLocationCache(): GeoTagPickerLocationCache {
        // Returns a new, empty cache on each call; the cached picker location is shared only if
        // the caller scopes this as one instance.
        return GeoTagPickerLocationCache()
    }

    fun userLocationManager(context: Context): UserLocationManager {
        return UserLocationManager(context)
    }

    fun verificationBottomsheet(
        contentStore: ContentStore,
        verificationNavigator: VerificationNavigator,
        tracking: Tracking
    ): VerificationBottomsheet {
        // The bottom sheet implementation gets the content store, verification navigator and
        // tracking directly, not lazily, so all three must already exist.
        return VerificationBottomsheetImpl(contentStore, verificationNavigator, tracking)
    }

    fun sessionHandler(): SessionHandler {
        // Returns the SessionManager object itself, so every consumer of SessionHandler shares one
        // process-wide instance.
        return SessionManager
    }

    fun ndActivityHandler(): NdActivityHandler {
        // Like sessionHandler, this hands out the NdActivityManager singleton object, not a new
        // instance.
        return NdActivityManager
    }

    /**
     * Returns the LogManager object; the return type is inferred as that object's type rather than
     * declared.
     */
    fun logManager() = LogManager
}
