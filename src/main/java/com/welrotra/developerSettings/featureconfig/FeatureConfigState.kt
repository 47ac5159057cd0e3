package com.welrotra.developersettings.featureconfig

import com.airbnb.mvrx.MvRxState
import com.welrotra.config.FeatureConfig

/**
 * State of the feature config developer settings screen: the configs whose local value differs
 * from the server's, the rest, and the last change for the undo action.
 */
data class FeatureConfigState(
    val featureConfigsMatching: List<FeatureConfig> = emptyList(),
    val featureConfigsDiffering: List<FeatureConfig> = emptyList(),
    val async: Boolean = false,
    val undo: Undo? = null
) : MvRxState {
    val modifiedFeatureConfigs: List<FeatureConfig> get() = featureConfigsDiffering
    val remainings: List<FeatureConfig> get() = featureConfigsMatching
    val isLoading: Boolean get() = async
}

/**
 * One feature config's value before and after a change, for the undo action.
 */
data class Undo(
    val featureName: String,
    val oldValue: Boolean,
    val newValue: Boolean
)

/**
 * Which feature configs the list shows.
 */
enum class Filter {
    SHOW_ALL,
    AVAILABLE_ON_BOTH,
    MISSING_FROM_SERVER,
    MISSING_FROM_LOCAL
}
