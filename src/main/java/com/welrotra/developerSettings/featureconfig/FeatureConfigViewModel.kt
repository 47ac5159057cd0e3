/*
 * Keeps a developer screen's feature configs in step with a repository, splitting them into
 * configs whose local value differs from the server value and those that match. loadFeatureConfigs
 * fills an in-memory map keyed by name. search, filter and updateFeatureConfig store their inputs
 * in fields and rebuild state through newState, which applies the text search, then the active
 * Filter, then sorts both lists by name. The map, lastSearchText and lastFilter are shared across
 * calls, so search and filter show empty lists until a load has filled the map.
 */
package com.welrotra.developersettings.featureconfig

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.FeatureConfig
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent

class FeatureConfigViewModel(
    initialState: FeatureConfigState,
    private val appConfigRepository: AppConfigRepository
) : MvRxViewModel<FeatureConfigState>(initialState) {

  private var lastSearchText: String? = null
  private val featureConfigs: MutableMap<String, FeatureConfig> = mutableMapOf()
  private var lastFilter = Filter.SHOW_ALL

  fun loadFeatureConfigs() {
    appConfigRepository.loadAppConfigs().map { configs ->
      configs.filterIsInstance<FeatureConfig>()
    }.execute { async ->
      val featureConfigsResponse = async()
      featureConfigsResponse?.let {
        // putAll merges, so a config with the same name is replaced, and names missing from a
        // later response stay in the map.
        featureConfigs.putAll(it.associateBy { featureConfig ->
          featureConfig.name
        })
      }
      // Runs on every async emission: isLoading is true only while Loading, and any pending undo
      // is dropped.
      newState(this, isLoading = async is Loading, searchText = lastSearchText)
    }
  }

  fun updateFeatureConfig(feature: String, newValue: Boolean, showUndo: Boolean = true) {
    appConfigRepository.updateFeatureConfig(
        feature = feature, value = newValue
    )
    // The cached map is not touched here, so the lists are rebuilt from the configs held since the
    // last load; the Undo carries the previous value as !newValue.
    setState {
      newState(
          this,
          isLoading,
          lastSearchText,
          if (showUndo) Undo(feature, !newValue, newValue) else null
      )
    }
  }

  fun resetFeatureConfigs() {
    // No state is set here, so the reset filter shows only on the next rebuild.
    lastFilter = Filter.SHOW_ALL
    appConfigRepository.resetFeatureConfigs()
  }

  fun search(text: String?) {
    lastSearchText = text
    setState {
      newState(
          this,
          false,
          text
      )
    }
  }

  fun filter(filter: Filter) {
    lastFilter = filter
    setState {
      newState(
          this,
          false,
          lastSearchText
      )
    }
  }

  private fun newState(
    state: FeatureConfigState,
    isLoading: Boolean,
    searchText: String?,
    undo: Undo? = null
  ): FeatureConfigState {
    var featureConfigsFiltered = mutableMapOf<String, FeatureConfig>()
    // A blank search uses the whole map; otherwise matching is a case-sensitive substring test,
    // e.g. "dark" keeps "dark_mode" but not "Dark_mode".
    if (searchText.isNullOrBlank()) {
      featureConfigsFiltered = featureConfigs
    } else featureConfigs.filterKeys { key ->
      key.contains(searchText).also {
        if (it) {
          featureConfigsFiltered[key] = featureConfigs[key]!!
        }
      }
    }

    // Configs declared locally whose local value differs from the server value
    val featureConfigsDiffering = mutableListOf<FeatureConfig>()
    val featureConfigsMatching = mutableListOf<FeatureConfig>()
    featureConfigsFiltered.filter {
      val featureConfig = it.value
      val show = when (lastFilter) {
        Filter.SHOW_ALL -> true
        Filter.AVAILABLE_ON_BOTH -> {
          featureConfig.declaredOnLocal && featureConfig.declaredOnServer
        }
        Filter.MISSING_FROM_SERVER -> {
          !featureConfig.declaredOnServer
        }
        Filter.MISSING_FROM_LOCAL -> {
          !featureConfig.declaredOnLocal
        }
      }
      show
    }.values.forEach {
      // A config not declared locally always lands in the matching list, even if its values
      // differ.
      if (it.declaredOnLocal && it.localValue != it.serverValue) {
        featureConfigsDiffering.add(it)
      } else {
        featureConfigsMatching.add(it)
      }
    }
    return state.copy(
        featureConfigsMatching = featureConfigsMatching.sortedBy { it.name },
        featureConfigsDiffering = featureConfigsDiffering.sortedBy { it.name },
        async = isLoading,
        undo = undo
    )
  }

  companion object : MvRxViewModelFactory<FeatureConfigViewModel, FeatureConfigState> {

    override fun create(
      viewModelContext: ViewModelContext,
      state: FeatureConfigState
    ): FeatureConfigViewModel {
      return FeatureConfigViewModel(state, DeveloperSettingsComponent.injector().appConfigRepository())
    }

  }
}
