/*
 * A Dagger module object, so its factories call these methods through its INSTANCE. Most providers
 * just construct their type. provideAppConfigRepository first restores the saved exposure map, and
 * several providers take dependencies as Lazy so those are built only on first use. commander
 * depends on threadPoolExecutor, and no method here carries a scope annotation.
 */
package com.welrotra.inject

import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.application.ServiceFactory
import com.welrotra.base.Clock
import com.welrotra.command.Commander
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.config.ExposureRateLimiter
import com.welrotra.config.LaunchControlStore
import com.welrotra.config.datasources.AppConfigDataSource
import com.welrotra.config.repository.ConfigurationApi
import com.welrotra.config.repository.ExposureRateLimitValue
import com.welrotra.config.repository.UnauthedConfigurationApi
import com.welrotra.exception.ExceptionManager
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.newsfeed.reactions.RichReactionsInitializer
import com.welrotra.nux.NuxStore
import com.welrotra.pushNotification.NotificationStore
import com.welrotra.store.ContentStore
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore
import com.welrotra.store.profile.ProfileStore
import com.squareup.moshi.Types
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.branch.referral.Branch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The app-wide stores and services that the core component hands to every feature.
 */
@Module
object ServiceModule {

    private const val POOL_SIZE = 4
    private const val KEEP_ALIVE_SECONDS = 60L
    /**
     * Passed with TimeUnit.HOURS below, so the limiter's timeout is 22 hours as measured by the
     * injected clock.
     */
    private const val EXPOSURE_TIMEOUT_HOURS = 22L

    /**
     * The repository comes as a Lazy, so building this store does not build the repository or
     * parse its stored exposure map. That happens on the store's first get().
     */
    @Provides
    fun appConfigurationStore(
        preferenceStore: PreferenceStore,
        launchControlStore: LaunchControlStore,
        appConfigRepository: Lazy<AppConfigRepository>
    ): AppConfigurationStore = AppConfigurationStore(preferenceStore, launchControlStore, appConfigRepository)

    /**
     * Exposures already logged are read back from the preference store, so a restart does not log
     * them again within the timeout.
     */
    @Provides
    fun provideAppConfigRepository(
        localFeatureConfigDataSource: AppConfigDataSource,
        serverFeatureConfigDataSource: AppConfigDataSource,
        preferenceStore: PreferenceStore,
        configurationApi: Lazy<ConfigurationApi>,
        unauthedConfigurationApi: UnauthedConfigurationApi,
        authStore: Lazy<AuthStore>,
        requestHeaderManager: Lazy<RequestHeaderManager>,
        clock: Clock
    ): AppConfigRepository {
        // The parameterized type is needed because erasure would otherwise leave Moshi with a raw
        // Map and untyped values instead of ExposureRateLimitValue entries.
        val adapter = MoshiProvider.moshi.adapter<Map<String, ExposureRateLimitValue>>(
            Types.newParameterizedType(Map::class.java, String::class.java, ExposureRateLimitValue::class.java)
        )
        // Two fallbacks apply. A null stored string is parsed as "{}", and a JSON null literal
        // makes fromJson return null, which becomes an empty map. Malformed JSON still throws from
        // fromJson.
        val exposures = adapter.fromJson(
            preferenceStore.getString(AppConfigRepository.AB_TEST_EXPOSURE_MAP, "{}") ?: "{}"
        ) ?: emptyMap()
        // toMutableMap hands the limiter a mutable copy of the parsed map, not the read-only
        // result of parsing.
        return AppConfigRepository(
            localFeatureConfigDataSource,
            serverFeatureConfigDataSource,
            preferenceStore,
            configurationApi,
            unauthedConfigurationApi,
            authStore,
            requestHeaderManager,
            ExposureRateLimiter(EXPOSURE_TIMEOUT_HOURS, TimeUnit.HOURS, clock, exposures.toMutableMap())
        )
    }

    /**
     * Has no scope annotation, like every provider here, so each request gets a new NuxStore,
     * including the one Dagger passes into contentStore.
     */
    @Provides
    fun nuxStore(): NuxStore = NuxStore()

    /**
     * Branch is Lazy, so it is obtained only when ContentStore first calls get() on it.
     */
    @Provides
    fun contentStore(
        authStore: AuthStore,
        richReactionsInitializer: RichReactionsInitializer,
        preferenceStore: PreferenceStore,
        appConfigRepository: AppConfigRepository,
        nuxStore: NuxStore,
        branch: Lazy<Branch>,
        loggersConfigRepository: LoggersConfigRepository
    ): ContentStore = ContentStore(
        authStore,
        richReactionsInitializer,
        preferenceStore,
        appConfigRepository,
        nuxStore,
        branch,
        loggersConfigRepository
    )

    /**
     * Core and maximum are both POOL_SIZE and the queue is unbounded, so the pool never grows past
     * four threads and extra tasks wait in the queue. Keep-alive only affects threads above the
     * core size, so it has no effect here unless core timeout is turned on. Being unscoped, each
     * call builds a separate pool.
     */
    @Provides
    fun threadPoolExecutor(): ThreadPoolExecutor =
        ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, LinkedBlockingQueue())

    /**
     * Events are posted from network callbacks as well as from the main thread.
     */
    @Provides
    fun bus(): Bus = Bus(ThreadEnforcer.ANY)

    @Provides
    fun exceptionManager(): ExceptionManager = ExceptionManager()

    @Provides
    fun commander(threadPoolExecutor: ThreadPoolExecutor): Commander = Commander(threadPoolExecutor)

    @Provides
    fun currentUserNeighborhoodMapStore(): CurrentUserNeighborhoodMapStore = CurrentUserNeighborhoodMapStore()

    @Provides
    fun profileStore(): ProfileStore = ProfileStore()

    @Provides
    fun notificationStore(): NotificationStore = NotificationStore()

    @Provides
    fun serviceFactory(): ServiceFactory = ServiceFactory()
}
