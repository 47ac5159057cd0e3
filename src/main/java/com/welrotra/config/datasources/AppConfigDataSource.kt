/*
 * Declares the read and write operations for app configuration, covering A/B test buckets, feature
 * flags, launch controls, replacing the whole configuration, observing it as a stream and clearing
 * it. Callers can name tests and features either by typed value or by raw string key.
 */
package com.welrotra.config.datasources

import com.welrotra.config.AbTest
import com.welrotra.config.AppFeature
import com.welrotra.model.AppConfiguration

import io.reactivex.Observable

interface AppConfigDataSource {
    fun isAbTestEnabled(test: AbTest, bucketName: String): Boolean

    fun isAbTestEnabled(test: String, bucketName: String): Boolean

    fun isFeatureConfigEnabled(feature: AppFeature): Boolean

    fun update(feature: AppFeature, value: Boolean)

    fun update(test: AbTest, value: String)

    fun updateLaunchControlIsEnabled(name: String, value: Boolean)

    fun updateLaunchControlTreatment(name: String, treatment: String)

    fun updateAbTest(test: String, value: String)

    fun updateFeatureConfig(feature: String, value: Boolean)

    fun update(appConfiguration: AppConfiguration)

    fun getAppConfiguration(): AppConfiguration

    fun getAppConfigurationStream(): Observable<AppConfiguration>

    fun clear()

    companion object {
        // Preference key names shared as constants; the implementation shown receives its key
        // through its constructor.
        const val PREF_KEY_LOCAL_FEATURE_CONFIG = "FEATURE_CONFIG_OVERRIDES_V2"
        const val PREF_KEY_SERVER_FEATURE_CONFIG = "FEATURE_CONFIG_V2"
    }
}
