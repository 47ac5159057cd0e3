/*
 * Keeps one AppConfiguration in an RxState, restored at construction from JSON stored under the
 * given preference key, or a default when nothing usable is stored. Queries read the current
 * value. Each update changes that same object in place and then goes through saveToPrefs, which
 * serializes it, writes it to the store and emits it to stream subscribers. clear stores null and
 * emits a fresh default.
 */
package com.welrotra.config.datasources

import com.welrotra.config.AbTest
import com.welrotra.config.AppFeature
import com.welrotra.core.rx.RxState
import com.welrotra.core.rx.mapPresent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.model.AppConfiguration
import com.welrotra.network.parsing.MoshiProvider

import io.reactivex.Observable

/**
 * FeatureConfig datasource.
 *
 * Updates to this config are stored in preferences.
 */
class FeatureConfigDataSource(
    private val preferenceStore: PreferenceStore,
    private val preferenceStoreKey: String
) : AppConfigDataSource {

    /**
     * lateinit because loadFromPrefs may assign it; init makes sure it is set before any method
     * runs.
     */
    private lateinit var appConfigurationState: RxState<AppConfiguration>

    init {
        loadFromPrefs()
        // loadFromPrefs leaves the state unset when no string is stored or parsing yields null;
        // without this check, the first access would throw.
        if (!this::appConfigurationState.isInitialized) {
            appConfigurationState = RxState(AppConfiguration())
        }
    }

    private fun loadFromPrefs() {
        val prefValues = preferenceStore.getString(preferenceStoreKey)
        if (prefValues != null) {
            // Malformed JSON makes Moshi throw here, and the exception propagates out of the
            // constructor.
            val appConfiguration = MoshiProvider.moshi.adapter(AppConfiguration::class.java).fromJson(prefValues)
            if (appConfiguration != null) {
                appConfigurationState = RxState(appConfiguration)
            }
        }
    }

    private fun saveToPrefs(appConfiguration: AppConfiguration) {
        val valueStr = MoshiProvider.moshi.adapter(AppConfiguration::class.java).toJson(appConfiguration)
        // The store is written before the new value is emitted to subscribers.
        preferenceStore.putString(preferenceStoreKey, valueStr).commit()
        appConfigurationState.onNext(appConfiguration)
    }

    override fun isAbTestEnabled(test: AbTest, bucketName: String) =
        isAbTestEnabled(test.key, bucketName)

    override fun isAbTestEnabled(test: String, bucketName: String): Boolean {
        // A missing config, abTests map or key gives null, which a non-null bucketName never
        // equals, so the result is false.
        val abTestBucketName = appConfigurationState.currentValue?.abTests?.get(test)
        return bucketName == abTestBucketName
    }

    override fun isFeatureConfigEnabled(feature: AppFeature): Boolean {
        // Comparing with true makes a null config count as disabled.
        return appConfigurationState.currentValue?.isFeatureEnabled(feature) == true
    }

    override fun update(feature: AppFeature, value: Boolean) {
        updateFeatureConfig(feature.key, value)
    }

    override fun update(test: AbTest, value: String) {
        updateAbTest(test.key, value)
    }

    override fun updateFeatureConfig(feature: String, value: Boolean) {
        val config = appConfigurationState.currentValue

        // If the feature gate is present, try updating the value for the gate.
        if (config?.setFeatureValue(feature, value) == true) {
            saveToPrefs(config)
            return
        }

        // Otherwise fall back on putting it into the feature config map.
        val isSuccess = config?.featureConfig?.let { it.put(feature, value); true }
        if (isSuccess != null) {
            config?.let { saveToPrefs(it) }
        }
    }

    override fun updateLaunchControlIsEnabled(name: String, value: Boolean) {
        val config = appConfigurationState.currentValue

        // Persisted only when the setter reports true; otherwise nothing is written.
        if (config?.setLaunchControlIsEnabled(name, value) == true) {
            saveToPrefs(config)
        }
    }

    override fun updateLaunchControlTreatment(name: String, treatment: String) {
        val config = appConfigurationState.currentValue

        if (config?.setLaunchControlTreatment(name, treatment) == true) {
            saveToPrefs(config)
        }
    }

    override fun updateAbTest(test: String, value: String) {
        val config = appConfigurationState.currentValue
        // A null config or null abTests map drops the update silently.
        config?.abTests?.let {
            it[test] = value
            saveToPrefs(config)
        }
    }

    override fun update(appConfiguration: AppConfiguration) {
        // Replaces the held configuration outright instead of merging it.
        saveToPrefs(appConfiguration)
    }

    override fun getAppConfiguration(): AppConfiguration =
        appConfigurationState.currentValue ?: AppConfiguration()

    override fun getAppConfigurationStream(): Observable<AppConfiguration> =
        Observable.just(appConfigurationState.currentValue)
            .flatMap { appConfigurationState.asObservable() }
            .mapPresent()

    override fun clear() {
        // Storing null means the next construction finds no string and falls back to the default.
        preferenceStore.putString(preferenceStoreKey, null).commit()
        appConfigurationState.onNext(AppConfiguration())
    }
}
