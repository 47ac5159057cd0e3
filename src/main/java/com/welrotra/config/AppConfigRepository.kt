package com.welrotra.config

import android.annotation.SuppressLint
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.config.datasources.AppConfigDataSource
import com.welrotra.config.repository.ConfigurationApi
import com.welrotra.config.repository.ExposureParams
import com.welrotra.config.repository.UnauthedConfigurationApi
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.AppConfiguration
import com.welrotra.model.LaunchControl
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class AppConfigRepository(
    private val localFeatureConfigDataSource: AppConfigDataSource,
    private val serverFeatureConfigDataSource: AppConfigDataSource,
    private val preferenceStore: PreferenceStore,
    private val configurationApi: dagger.Lazy<ConfigurationApi>,
    private val unauthedConfigurationApi: UnauthedConfigurationApi,
    private val authStore: dagger.Lazy<AuthStore>,
    private val requestHeaderManager: dagger.Lazy<RequestHeaderManager>,
    private val rateLimiter: ExposureRateLimiter
) {
    private val logger: NDTimber.Tree = getLogger()

    /**
     * The configuration last fetched from the server.
     */
    val appConfiguration: AppConfiguration
        @JvmName("currentAppConfiguration") get() = serverFeatureConfigDataSource.getAppConfiguration()

    /**
     * Checks whether the [AbTest] is exists, performed with a "contains" set operation
     * which disregards the value of the test bucket.
     */
    fun containsAbTest(test: AbTest): Boolean {
        // True when either source has the key. The bucket value and the override flag are ignored.
        return localFeatureConfigDataSource.getAppConfiguration().abTests?.containsKey(test.key) == true
                || serverFeatureConfigDataSource.getAppConfiguration().abTests?.containsKey(test.key) == true
    }

    /**
     * Returns true if the [AbTest] is enabled and the requested [bucketName] matches the
     * value of the bucket. Returns false otherwise.
     */
    fun isAbTestEnabled(test: AbTest, bucketName: String, logExposures: Boolean): Boolean {
        // A null bucket never equals bucketName, so a missing test reads as not enabled.
        return getBucketForTest(test, logExposures) == bucketName
    }

    /**
     * Returns the Bucket for the given AbTest. The bucket is logged for exposure when
     * [logExposures] is true.
     */
    fun getBucketForTest(test: AbTest, logExposures: Boolean): String? {
        val localValue = localFeatureConfigDataSource.getAppConfiguration().abTests?.get(test.key)
        val serverValue = serverFeatureConfigDataSource.getAppConfiguration().abTests?.get(test.key)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        val isFCOverrided = preferenceStore.getBoolean(IS_FC_OVERRIDED)
        // Unlike isFeatureConfigEnabled, nothing falls back here. With the flag set, a test
        // missing locally yields null even if the server has it, and the reverse holds without the
        // flag.
        val isEnabledAfterDevSettings = if (isFCOverrided) localValue else serverValue

        if (logExposures) {
            // The exposure is logged for the value actually returned, whether it came from the
            // local or the server source.
            trackExposureInternal(abTest = test, variantName = isEnabledAfterDevSettings)
        }
        return isEnabledAfterDevSettings
    }

    /**
     * Returns the boolean value of a global feature config. Provide the [defaultValue] to be
     * returned if no value for the global feature config config was found.
     */
    fun isFeatureConfigEnabled(feature: String, defaultValue: Boolean): Boolean {
        val localValue = localFeatureConfigDataSource.getAppConfiguration().featureConfig?.get(feature)
        val serverValue = serverFeatureConfigDataSource.getAppConfiguration().featureConfig?.get(feature)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        val isFCOverrided = preferenceStore.getBoolean(IS_FC_OVERRIDED)

        // With the override flag set, local wins, then server, then the default. Otherwise server
        // wins. For example, local true, server false and default false give true when overridden
        // and false otherwise.
        val isEnabledAfterDevSettings = if (isFCOverrided) {
            localValue ?: serverValue ?: defaultValue
        }
        else {
            serverValue ?: localValue ?: defaultValue
        }

        return isEnabledAfterDevSettings
    }

    fun isFeatureConfigEnabled(feature: AppFeature): Boolean =
        isFeatureConfigEnabled(feature.key, feature.defaultValue)

    /**
     * Overrides the AB Test configuration for the given AB Test name to have the new
     * AB Test bucket.
     */
    fun updateAbTest(test: String, value: String) {
        // Writing a local value also sets the override flag, so all reads switch to local-first,
        // not just this test.
        localFeatureConfigDataSource.updateAbTest(test, value)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        preferenceStore.putBoolean(IS_FC_OVERRIDED, true)
        preferenceStore.commit()
    }

    /**
     * Overrides the boolean value for a compile time flag.
     */
    fun updateFeatureConfig(feature: AppFeature, value: Boolean) {
        updateFeatureConfig(feature.key, value)
    }

    /**
     * Overrides the boolean value for a compile time flag.
     */
    fun updateFeatureConfig(feature: String, value: Boolean) {
        // This sets the same shared override flag, which turns on local precedence for AB tests
        // and launch controls as well.
        localFeatureConfigDataSource.updateFeatureConfig(feature, value)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        preferenceStore.putBoolean(IS_FC_OVERRIDED, true)
        preferenceStore.commit()
    }

    fun updateLaunchControlIsEnabled(launchControl: String, value: Boolean) {
        localFeatureConfigDataSource.updateLaunchControlIsEnabled(launchControl, value)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        preferenceStore.putBoolean(IS_FC_OVERRIDED, true)
        preferenceStore.commit()
    }

    fun updateLaunchControlIsEnabled(launchControl: LaunchControlConfig, value: Boolean) {
        updateLaunchControlIsEnabled(launchControl.key, value)
    }

    fun updateLaunchControlTreatment(launchControl: String, value: String) {
        localFeatureConfigDataSource.updateLaunchControlTreatment(launchControl, value)

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        preferenceStore.putBoolean(IS_FC_OVERRIDED, true)
        preferenceStore.commit()
    }

    fun updateLaunchControlTreatment(launchControl: LaunchControlConfig, value: String) {
        updateLaunchControlTreatment(launchControl.key, value)
    }

    /**
     * Updates the app configuration as fetched from the server. This will populate the server
     * app configuration data source. Any inconsistency between the local and server app config will be
     * overridden by the most recent config update.
     */
    fun updateAppConfiguration(appConfiguration: AppConfiguration) {
        // Update the server data source with the most recent app config.
        serverFeatureConfigDataSource.update(appConfiguration)

        val currentLocalConfig = localFeatureConfigDataSource.getAppConfiguration()


        val updatedLocalFeatureConfig = mergeNewServerFeatureConfigsIntoLocal(
            appConfiguration.featureConfig,
            currentLocalConfig.featureConfig
        )

        val updatedLocalAbTestConfig = mergeNewServerAbTestsIntoLocal(
            appConfiguration.abTests,
            currentLocalConfig.abTests
        )

        val updatedLocalLaunchControls = mergeNewServerLCsIntoLocal(
            appConfiguration.launchControls,
            currentLocalConfig.launchControls
        )

        // Initializing Other configs
        val reactionsConfig = if (currentLocalConfig.reactionsConfiguration != null) {
            currentLocalConfig.reactionsConfiguration
        } else {
            appConfiguration.reactionsConfiguration
        }

        // Update the local data source with the merged config values.
        localFeatureConfigDataSource.update(
            currentLocalConfig.copy(
                featureConfig = updatedLocalFeatureConfig,
                abTests = updatedLocalAbTestConfig,
                launchControls = updatedLocalLaunchControls,
                reactionsConfiguration = reactionsConfig
            )
        )
    }

    /**
     * Wipes out any local FC overrides that have been created locally
     */
    fun resetFeatureConfigs() {
        //TODO: LC reset?
        val localConfig = localFeatureConfigDataSource.getAppConfiguration()
        val serverConfig = serverFeatureConfigDataSource.getAppConfiguration()

        val updatedLocalFeatureConfig = ConcurrentHashMap<String, Boolean>()
        val updatedLocalAbTestConfig = ConcurrentHashMap<String, String>()
        val updatedLaunchControls = ConcurrentHashMap<String, LaunchControl>()

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        preferenceStore.putBoolean(IS_FC_OVERRIDED, false)
        preferenceStore.commit()

        // Add the default values for each feature
        updatedLocalFeatureConfig.putAll(
            AppFeature.values()
                .filter { it != AppFeature.UNKNOWN_FEATURE }
                .map { it.key to it.defaultValue }
        )
        // Override with values from the server, if they exist
        updatedLocalFeatureConfig.putAll(serverConfig.featureConfig ?: emptyMap())

        // Add empty values for each abtest
        updatedLocalAbTestConfig.putAll(AbTest.values().map { it.key to "" })
        // Add server values if they exist
        updatedLocalAbTestConfig.putAll(serverConfig.abTests ?: emptyMap())

        // Add the server launch controls to updated local launch controls
        updatedLaunchControls.putAll(serverConfig.launchControls ?: mapOf())

        //TODO: Reaction Config Override?

        localFeatureConfigDataSource
            .update(
                localConfig.copy(
                    featureConfig = updatedLocalFeatureConfig,
                    abTests = updatedLocalAbTestConfig,
                    launchControls = updatedLaunchControls
                )
            )
    }

    /**
     * Loads all AppConfigs (FC, AB and LC), combining the server values with any local
     * overrides.
     */
    fun loadAppConfigs(): Observable<List<AppConfig>> {
        return serverFeatureConfigDataSource
            .getAppConfigurationStream()
            .subscribeOn(Schedulers.io())
            .map { serverAppConfiguration ->
                AppConfigMap(
                    featureConfigs = serverAppConfiguration.featureConfig
                        ?.map { (name, value) ->
                            FeatureConfig(
                                name = name,
                                serverValue = value,
                                declaredOnServer = true
                            )
                        }
                        ?.associateBy { it.name } ?: mapOf(),
                    abTestConfigs = serverAppConfiguration.abTests
                        ?.map { (name, value) ->
                            AbTestConfig(
                                name = name,
                                serverValue = value,
                                declaredOnServer = true
                            )
                        }
                        ?.associateBy { it.name } ?: mapOf(),
                    launchControls = serverAppConfiguration.launchControls
                        ?.map { (name, value) ->
                            LcConfig(
                                name = name,
                                serverValueIsEnabled = value.isEnabled,
                                serverTreatmentGroup = value.treatmentGroup,
                                localValueIsEnabled = value.isEnabled,
                                localTreatmentGroup = value.treatmentGroup,
                                shouldLogExposures = value.shouldLogExposures,
                                hasLocalOverride = false
                            )
                        }
                        ?.associateBy { it.name } ?: mapOf()
                )
            }.switchMap { map -> localFeatureConfigDataSource.getAppConfigurationStream().map { Pair(map, it) } }

            // Collate local config keys
            .map { (appConfigMap, localConfig) ->
                with(appConfigMap) {
                    with(localConfig) {
                        val allFeatureConfigs = overrideServerFeatureConfigsWithLocal(
                            serverFeatureConfig = appConfigMap.featureConfigs,
                            localAppConfiguration = localConfig
                        )

                        val allAbTestConfigs = overrideServerAbTestsWithLocal(
                            serverAbTests = appConfigMap.abTestConfigs,
                            localAppConfiguration = localConfig
                        )

                        val allLaunchControls = overrideServerLaunchControlsWithLocal(
                            serverLaunchControls = appConfigMap.launchControls,
                            localAppConfiguration = localConfig
                        )

                        // This ends up true only when no launch control has a local override, so
                        // any overridden launch control keeps the override flag set below.
                        var overridenLaunchControls = true
                        val needToDisableOverrides = allLaunchControls.values.find { it.hasLocalOverride } != null

                        if (needToDisableOverrides) {
                            overridenLaunchControls = false
                        }

                        val allAppConfigs = allFeatureConfigs.values + allAbTestConfigs.values + allLaunchControls.values

                        // Special case for preference store / UI toggle for FC overrides
                        val nothingOverridden = allAppConfigs.find { appConfig ->
                            appConfig.declaredOnLocal && appConfig.localValue != appConfig.serverValue
                        } == null && overridenLaunchControls

                        // If nothing has been overriden, disable overrides
                        if (nothingOverridden) {
                            // This runs inside the stream, so merely observing the configs can
                            // clear the override flag and switch every read back to server values.
                            preferenceStore.putBoolean(IS_FC_OVERRIDED, false)
                            preferenceStore.commit()
                        }

                        return@map allAppConfigs
                    }
                }
            }
            // Lists holding the same items are treated as unchanged
            .distinctUntilChanged { previous, next ->
                return@distinctUntilChanged previous == next ||
                        // Is Same length and previous already contains all of the next items
                        previous.size == next.size && (previous.toSet() + next).size == previous.size
            }
    }

    fun trackExposure(abTest: AbTest) {
        // Without a bucket there is nothing to log. This reads the bucket with logging off and
        // then logs once, so the exposure is not sent twice.
        val variant = getBucketForTest(abTest, logExposures = false) ?: return
        trackExposureInternal(abTest, variant)
    }

    @SuppressLint("CheckResult")
    private fun trackExposureInternal(abTest: AbTest, variantName: String?){
        if (variantName == null) return
        // A device ID is sent only for logged-out users. For logged-in users the field is null.
        val userId = if (!authStore.get().isLoggedIn()) requestHeaderManager.get().deviceId else null
        val params = ExposureParams(
            abTest = abTest.key,
            variantName = variantName,
            deviceId = userId
        )
        // The rate limiter state is persisted only after the server accepts the exposure. A failed
        // call is logged and leaves the persisted map unchanged.
        if (rateLimiter.shouldCall(params)) {
            configurationApi.get().trackExposure(params).subscribe({ rateLimiter.persistMap(preferenceStore) },
                { logger.d("Failed to track exposure for AB test: $abTest, with variant: $variantName") })
        }
    }

    fun getNuxConfiguration(): Single<AppConfiguration> {
        // The NUX config is fetched with the device ID. On success it goes through
        // updateAppConfiguration, refreshing both sources. Errors still reach the subscriber.
        return unauthedConfigurationApi.getNuxConfiguration(requestHeaderManager.get().deviceId)
            .map { nuxConfigResponse -> nuxConfigResponse.configuration }
            .doOnSuccess { configuration -> updateAppConfiguration(configuration) }
            .doOnError {  }
    }

    @Deprecated("Avoid using this method as it will be removed once this class is completed")
    fun getAppConfiguration(): AppConfiguration {
        return serverFeatureConfigDataSource.getAppConfiguration()
    }

    fun clear() {
        // Both sources are wiped. The override flag in preferences is not touched.
        localFeatureConfigDataSource.clear()
        serverFeatureConfigDataSource.clear()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private
    ///////////////////////////////////////////////////////////////////////////
    private fun mergeNewServerFeatureConfigsIntoLocal(
        serverFeatureConfig: Map<String, Boolean>?,
        localFeatureConfig: Map<String, Boolean>?
    ): ConcurrentHashMap<String, Boolean> {
        // A null server map drops every local override, because the latest server fetch replaces
        // local state entirely.
        if (serverFeatureConfig == null) {
            // The most recently fetched server config will always be the source of truth
            return ConcurrentHashMap()
        }
        // We have no keys locally, just load what ever the server gave us
        if (localFeatureConfig == null) {
            // This path adds no AppFeature defaults, so features the server omits stay absent
            // until a later merge.
            return ConcurrentHashMap(serverFeatureConfig)
        }

        // Offer default defaults for all the feature configs. Allow for them to get
        // overridden if a different default is supplied by the server.
        val updatedLocalFeatureConfig = ConcurrentHashMap<String, Boolean>(
            AppFeature.values()
                .filter { it != AppFeature.UNKNOWN_FEATURE }
                .map { it.key to it.defaultValue }
                .toMap()
        )

        // The order is defaults, then server values, then local values only when overriding. Each
        // step wins over the one before. For example, default false, server true and local false
        // give false when overriding and true otherwise.
        updatedLocalFeatureConfig.putAll(serverFeatureConfig)

        // Local values apply only when the flag has been stored and is true.
        if (preferenceStore.contains(IS_FC_OVERRIDED) && preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
            // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
            // Apply the values declared directly on the local data source. This accounts
            // for any developer only overrides we might even make, such as an experimental
            // feature flag, or for the AB Test window while the new AB test is declared but
            // the server hasn't been configured yet.
            updatedLocalFeatureConfig.putAll(localFeatureConfig)
        }

        return updatedLocalFeatureConfig
    }

    private fun mergeNewServerAbTestsIntoLocal(
        serverAbTestConfig: Map<String, String>?,
        localAbTestConfig: Map<String, String>?
    ): ConcurrentHashMap<String, String> {
        // The most recently fetched server config will always be the source of truth
        if (serverAbTestConfig == null) {
            return ConcurrentHashMap()
        }

        // We have no keys locally, just load what ever the server gave us
        if (localAbTestConfig == null) {
            return ConcurrentHashMap(serverAbTestConfig)
        }

        // Offer default defaults for all the ab tests. Allow for them to get
        // overridden if a different default is supplied by the server.
        val updatedLocalAbTestConfig = ConcurrentHashMap<String, String>(
            AbTest.values()
                .map { it.key to "" }
                .toMap()
        )

        updatedLocalAbTestConfig.putAll(serverAbTestConfig)

        if (preferenceStore.contains(IS_FC_OVERRIDED) && preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
            // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
            // Apply the values declared directly on the local data source. This accounts
            // for any developer only overrides we might even make, such as an experimental
            // feature flag, or for the AB Test window while the new AB test is declared but
            // the server hasn't been configured yet.
            updatedLocalAbTestConfig.putAll(localAbTestConfig)
        }

        return updatedLocalAbTestConfig
    }

    private fun mergeNewServerLCsIntoLocal(
        serverLaunchControls: Map<String, LaunchControl>?,
        localLaunchControl: Map<String, LaunchControl>?
    ): ConcurrentHashMap<String, LaunchControl> {
        // The most recently fetched server config will always be the source of truth
        if (serverLaunchControls == null) {
            return ConcurrentHashMap()
        }

        // We have no keys locally, just load what ever the server gave us
        if (localLaunchControl == null) {
            return ConcurrentHashMap(serverLaunchControls)
        }

        // Launch controls have no compiled defaults, so only server keys and local overrides
        // appear.
        val updatedLocalLaunchControlConfig = ConcurrentHashMap<String, LaunchControl>(
            serverLaunchControls
        )

        if (preferenceStore.contains(IS_FC_OVERRIDED) && preferenceStore.getBoolean(IS_FC_OVERRIDED)) {
            // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
            // Apply the values declared directly on the local data source. This accounts
            // for any developer only overrides we might even make, such as an experimental
            // feature flag, or for the AB Test window while the new AB test is declared but
            // the server hasn't been configured yet.
            updatedLocalLaunchControlConfig.putAll(localLaunchControl)
        }

        return updatedLocalLaunchControlConfig
    }

    private fun overrideServerFeatureConfigsWithLocal(
        serverFeatureConfig: Map<String, FeatureConfig>,
        localAppConfiguration: AppConfiguration
    ): Map<String, FeatureConfig> {
        val allFeatureConfigs = serverFeatureConfig.toMutableMap()

        localAppConfiguration.featureConfig?.forEach { (key, value) ->
            if (allFeatureConfigs.containsKey(key)) {
                allFeatureConfigs[key] = allFeatureConfigs[key]!!.copy(localValue = value)
            }
            else {
                // A feature known only locally gets serverValue false, so a locally true value
                // counts as a difference in loadAppConfigs.
                allFeatureConfigs[key] = FeatureConfig(
                    name = key,
                    serverValue = false,
                    localValue = value
                )
            }
        }

        // Mark every locally declared feature, adding the ones the server doesn't know about
        AppFeature.values()
            .filter { it != AppFeature.UNKNOWN_FEATURE }
            .forEach {
                // Every compiled feature except UNKNOWN_FEATURE is marked as declared on local.
                // Missing ones are added with their default as the local value.
                if (allFeatureConfigs.containsKey(it.key)) {
                    allFeatureConfigs[it.key] = allFeatureConfigs[it.key]!!.copy(
                        declaredOnLocal = true
                    )
                }
                else {
                    allFeatureConfigs[it.key] = FeatureConfig(
                        name = it.key,
                        declaredOnLocal = true,
                        localValue = it.defaultValue,
                        serverValue = false
                    )
                }
            }

        return allFeatureConfigs
    }

    private fun overrideServerAbTestsWithLocal(
        serverAbTests: Map<String, AbTestConfig>,
        localAppConfiguration: AppConfiguration
    ): Map<String, AbTestConfig> {
        val allAbTests = serverAbTests.toMutableMap()

        localAppConfiguration.abTests?.forEach { (key, value) ->
            if (allAbTests.containsKey(key)) {
                allAbTests[key] = allAbTests[key]!!.copy(localValue = value)
            }
            else {
                allAbTests[key] = AbTestConfig(
                    name = key,
                    declaredOnLocal = true,
                    declaredOnServer = false,
                    serverValue = null,
                    localValue = value
                )
            }
        }

        // Mark every locally declared AB test, adding the ones the server doesn't know about
        AbTest.values().forEach {
            // Every compiled AB test is marked as declared on local, even when only the server or
            // neither source supplies a value.
            if (allAbTests.containsKey(it.key)) {
                allAbTests[it.key] = allAbTests[it.key]!!.copy(declaredOnLocal = true)
            }
            else {
                allAbTests[it.key] = AbTestConfig(
                    name = it.key,
                    declaredOnLocal = true
                )
            }
        }

        return allAbTests
    }

    private fun overrideServerLaunchControlsWithLocal(
        serverLaunchControls: Map<String, LcConfig>,
        localAppConfiguration: AppConfiguration
    ): Map<String, LcConfig> {
        val allLaunchControls = serverLaunchControls.toMutableMap()

        localAppConfiguration.launchControls?.forEach { (key, value) ->
            if (allLaunchControls.containsKey(key)) {
                val serverLc = allLaunchControls[key]
                if (value.isEnabled != serverLc!!.serverValueIsEnabled
                    || value.treatmentGroup != serverLc.serverTreatmentGroup) {
                    allLaunchControls[key] = allLaunchControls[key]!!.copy(
                        localTreatmentGroup = value.treatmentGroup,
                        localValueIsEnabled = value.isEnabled,
                        hasLocalOverride = true
                    )
                }
            }
        }

        return allLaunchControls
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Declared to make the code above a little easier to understand and initialize.
     */
    private data class AppConfigMap(
        val featureConfigs: Map<String, FeatureConfig>,
        val abTestConfigs: Map<String, AbTestConfig>,
        val launchControls: Map<String, LcConfig>
    )

    companion object {
        const val AB_TEST_EXPOSURE_MAP = "AB_TEST_EXPOSURE"

        // TODO: need to move this into FeatureConfig preferences when CL refactor is done.
        private const val IS_FC_OVERRIDED = "is_feature_configs_overrided"
    }
}
