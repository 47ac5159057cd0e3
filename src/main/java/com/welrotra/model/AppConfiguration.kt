/*
 * Holds server-sent feature switches, experiment strings, launch controls and reactions settings,
 * and lets callers read a feature flag with a fallback or override existing entries in place. The
 * maps are concurrent so setters can change them while others read. The copy constructor and
 * updateFeatureConfigs build fresh maps, but data-class copy shares any map it does not replace.
 */
package com.welrotra.model

import com.welrotra.config.AppFeature
import com.welrotra.reactions.ReactionsConfiguration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.ConcurrentHashMap

/**
 * Contains configuration loaded from the server. In this implementation, we load
 * feature controls and experiment treatments
 */
@JsonClass(generateAdapter = true)
data class AppConfiguration(
    @Json(name = "feature_config") val featureConfig: ConcurrentHashMap<String, Boolean>? = ConcurrentHashMap(),
    @Json(name = "features") val abTests: ConcurrentHashMap<String, String>? = ConcurrentHashMap(),
    @Json(name = "launch_controls") val launchControls: ConcurrentHashMap<String, LaunchControl>? = ConcurrentHashMap(),
    @Json(name = "reactions") val reactionsConfiguration: ReactionsConfiguration? = null

) {
    /**
     * Copy constructor which creates new instances of the maps.
     */
    constructor(config: AppConfiguration) : this(
        ConcurrentHashMap(config.featureConfig),
        ConcurrentHashMap(config.abTests),
        ConcurrentHashMap(config.launchControls),
        config.reactionsConfiguration
    )
    /**
     * Returns a new instance and leaves this one unchanged; abTests and reactionsConfiguration are
     * carried over by reference, so both instances share them.
     */
    fun updateFeatureConfigs(featureConfig: Map<String, Boolean>, launchControls: Map<String, LaunchControl>) =
        copy(
            featureConfig = ConcurrentHashMap(featureConfig),
            launchControls = ConcurrentHashMap(launchControls)
        )

    /**
     * If any feature is not found in server config, we will fallback to the default value
     */
    fun isFeatureEnabled(feature: AppFeature): Boolean =
        featureConfig?.get(feature.key) ?: feature.defaultValue

    /**
     * Only overrides a key the server already sent; an unknown key or a null map changes nothing
     * and returns false. The map is changed in place, so any instance sharing it sees the new
     * value.
     */
    fun setFeatureValue(featureKey: String, value: Boolean): Boolean {
        featureConfig?.let {
            if (it.containsKey(featureKey)) {
                it[featureKey] = value
                return true
            }
        }
        return false
    }

    /**
     * The stored LaunchControl is swapped for a copy with isEnabled changed rather than mutated.
     * Returns false when the name is absent or the map is null.
     */
    fun setLaunchControlIsEnabled(name: String, value: Boolean): Boolean {
        launchControls?.let {
            if (it.containsKey(name)) {
                it[name]?.let { launchControl ->
                    it[name] = launchControl.copy(isEnabled = value)
                }
                return true
            }
        }
        return false
    }

    /**
     * Uses the same lookup and replacement as setLaunchControlIsEnabled, but changes
     * treatmentGroup.
     */
    fun setLaunchControlTreatment(name: String, value: String): Boolean {
        launchControls?.let {
            if (it.containsKey(name)) {
                it[name]?.let { launchControl ->
                    it[name] = launchControl.copy(treatmentGroup = value)
                }
                return true
            }
        }
        return false
    }
}
