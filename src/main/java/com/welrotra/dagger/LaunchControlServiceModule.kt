package com.welrotra.dagger

import com.welrotra.base.Clock
import com.welrotra.config.GQLAppConfigRepository
import com.welrotra.config.LaunchControlExposureRateLimiter
import com.welrotra.config.datasources.AppConfigDataSource
import com.welrotra.config.datasources.FeatureConfigDataSource
import com.welrotra.config.repository.LaunchControlExposureRateLimitValue
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.navigation.GQLReposNavigator
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit

@Module
abstract class LaunchControlServiceModule {
    @Module
    object Providers {
        /**
         * The qualifier keeps this local-override source apart from the server source, since both
         * have the type AppConfigDataSource.
         */
        @Provides
        @LocalFeatureConfigDataSource
        fun provideLocalFeatureConfigDataSource(preferenceStore: PreferenceStore): AppConfigDataSource =
            FeatureConfigDataSource(
                preferenceStore,
                "FEATURE_CONFIG_OVERRIDES_V2"
            )

        /**
         * Reads the server-delivered feature config from its own preference key, separate from the
         * overrides.
         */
        @Provides
        @ServerFeatureConfigDataSource
        fun provideServerFeatureConfigDataSource(preferenceStore: PreferenceStore): AppConfigDataSource =
            FeatureConfigDataSource(
                preferenceStore,
                "FEATURE_CONFIG_V2"
            )

        @Provides
        @Reusable
        fun provideAppConfigRepository(
            @LocalFeatureConfigDataSource localAppConfigDataSource: AppConfigDataSource,
            @ServerFeatureConfigDataSource serverAppConfigDataSource: AppConfigDataSource,
            gqlReposNavigator: GQLReposNavigator,
            preferenceStore: PreferenceStore,
            clock: Clock
        ): GQLAppConfigRepository {
            val moshi: Moshi = MoshiProvider.moshi
            // Describes Map<String, LaunchControlExposureRateLimitValue> to Moshi, because the
            // generic key and value types are erased at runtime and cannot be taken from a class
            // literal.
            val mapTypes: ParameterizedType =
                Types.newParameterizedType(Map::class.java, String::class.java, LaunchControlExposureRateLimitValue::class.java)
            val mapAdapter: JsonAdapter<Map<String, LaunchControlExposureRateLimitValue>> =
                moshi.adapter(mapTypes)
            val lastLaunchControlExposureEventJSON: String =
                preferenceStore.getString("LAUNCH_CONTROL_EXPOSURE", "{}") ?: "{}"
            val lastLaunchControlExposureEvents: Map<String, LaunchControlExposureRateLimitValue> =
                mapAdapter.fromJson(lastLaunchControlExposureEventJSON) ?: emptyMap()
            return GQLAppConfigRepository(
                gqlReposNavigator = gqlReposNavigator,
                preferenceStore = preferenceStore,
                rateLimiter = LaunchControlExposureRateLimiter(
                    timeout = 22,
                    timeUnit = TimeUnit.HOURS,
                    clock,
                    lastLaunchControlExposureEvents.toMutableMap()
                ),
                localFeatureConfigDataSource = localAppConfigDataSource,
                serverFeatureConfigDataSource = serverAppConfigDataSource,
            )
        }
    }
}
