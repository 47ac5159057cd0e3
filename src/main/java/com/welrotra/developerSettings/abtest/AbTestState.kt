package com.welrotra.developersettings.abtest

import com.airbnb.mvrx.MvRxState
import com.welrotra.config.AbTestConfig

/**
 * State of the AbTest developer settings screen: every test by name, and the filtered lists of
 * tests whose local value differs from the server's and of the rest.
 */
data class AbTestState(
    val abTests: Map<String, AbTestConfig> = emptyMap(),
    val searchText: String? = null,
    val filter: Filter = Filter.SHOW_ALL,
    val abTestsSame: List<AbTestConfig> = emptyList(),
    val abTestsDifferent: List<AbTestConfig> = emptyList(),
    val loading: Boolean = false,
    val undo: Undo? = null
) : MvRxState {
    val modifiedFeatureConfigs: List<AbTestConfig> get() = abTestsDifferent
    val remainings: List<AbTestConfig> get() = abTestsSame
    val isLoading: Boolean get() = loading
}

/**
 * One AbTest's bucket before and after a change, for the undo action.
 */
data class Undo(
    val featureName: String,
    val oldValue: String,
    val newValue: String
)

/**
 * Which AbTests the list shows.
 */
enum class Filter {
    SHOW_ALL,
    AVAILABLE_ON_BOTH,
    MISSING_FROM_SERVER,
    MISSING_FROM_LOCAL
}
