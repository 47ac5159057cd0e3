/*
 * Loads the AB test configs from AppConfigRepository and keeps them in state as a map keyed by
 * test name. From that map it builds two name-sorted lists: tests whose local value differs from
 * the server value, and all the rest. Search, filter, load and edit changes all go through
 * newState, which rebuilds both lists from the full map, so they always match the current search
 * text and filter. Edits change state first and then go to the repository. The companion factory
 * gets the repository from DeveloperSettingsComponent.
 */
package com.welrotra.developersettings.abtest

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.config.AbTestConfig
import com.welrotra.config.AppConfigRepository
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.developersettings.dagger.DeveloperSettingsComponent

/**
 * ViewModel for the AbTest developer settings screen
 */
class AbTestViewModel(
    initialState: AbTestState,
    private val appConfigRepository: AppConfigRepository
) : MvRxViewModel<AbTestState>(initialState) {

    /**
     * On Success the whole map is replaced, keyed by name, so if two configs share a name the last
     * one wins. newState then clears loading, which Loading had set.
     */
    fun loadAbTests() {
        appConfigRepository.loadAppConfigs()
            .map { configs -> configs.filterIsInstance<AbTestConfig>() }
            .execute {
                // A failure clears loading; any other result leaves the state as it was.
                when (it) {
                    is Loading -> copy(loading = true)
                    is Fail -> copy(loading = false)
                    is Success -> newState(updatedAbTests = it().associateBy { config -> config.name })
                    else -> this
                }
            }
    }

    /**
     * Updates abTests using the AppConfigRepository
     */
    fun updateAbTest(test: String, newValue: String, showUndo: Boolean = true) {
        // State changes first so the row shows the new bucket at once. An unknown test name leaves
        // state unchanged, but the repository call still runs.
        setState { updateAbTestState(test, showUndo, newValue) }
        appConfigRepository.updateAbTest(test, newValue)
    }

    /**
     * Posts a new searchText to filter the list of abTests
     */
    fun search(text: String?) {
        setState { newState(newSearchText = text) }
    }

    /**
     * Posts a new filter to filter the list of abTests
     */
    fun filter(filter: Filter) {
        setState { newState(newFilter = filter) }
    }

    /**
     * Shows all AbTests and resets the feature configs in the AppConfigRepository
     */
    fun resetFeatureConfigs() {
        filter(Filter.SHOW_ALL)
        appConfigRepository.resetFeatureConfigs()
    }

    /**
     * Sets the test's local bucket to newValue and, with showUndo, records the bucket it had.
     */
    private fun AbTestState.updateAbTestState(
        test: String,
        showUndo: Boolean,
        newValue: String
    ): AbTestState {
        // An unknown name returns the state unchanged and records no undo.
        val old = abTests[test] ?: return this
        val updated = abTests + (test to old.copy(localValue = newValue))
        // The value kept for undo is the local value if set, otherwise the server value, otherwise
        // an empty string.
        val oldValue = old.localValue ?: old.serverValue ?: ""
        return newState(updatedAbTests = updated)
            .copy(undo = if (showUndo) Undo(test, oldValue, newValue) else null)
    }

    private fun AbTestState.newState(
        updatedAbTests: Map<String, AbTestConfig> = abTests,
        newFilter: Filter = filter,
        newSearchText: String? = searchText
    ): AbTestState {

        // Null or blank search text turns name matching off. Otherwise matching is a
        // case-sensitive substring check on the key, so "pay" matches "new_pay_flow" but not
        // "PAY".
        val searched = newSearchText.takeIf { !it.isNullOrBlank() }?.let { modelText ->
            updatedAbTests.filterKeys { key ->
                key.contains(modelText)
            }
        } ?: updatedAbTests

        val abTestDiffs = mutableListOf<AbTestConfig>()
        val abTestSame = mutableListOf<AbTestConfig>()
        searched.filter {
            when (newFilter) {
                Filter.SHOW_ALL -> true
                Filter.AVAILABLE_ON_BOTH -> it.value.declaredOnLocal && it.value.declaredOnServer
                Filter.MISSING_FROM_SERVER -> !it.value.declaredOnServer
                Filter.MISSING_FROM_LOCAL -> !it.value.declaredOnLocal
            }
        }.values.forEach {
            // A test not declared locally always goes into the same list. A null server value
            // compares as "", so local "" with server null counts as the same, while local "b"
            // with server "a" counts as different.
            when {
                !it.declaredOnLocal -> abTestSame.add(it)
                it.localValue != (it.serverValue ?: "") -> abTestDiffs.add(it)
                else -> abTestSame.add(it)
            }
        }

        // abTests keeps the unfiltered map so later search or filter changes can rebuild the lists
        // from every test. Each state built here clears loading.
        return copy(
            abTests = updatedAbTests,
            searchText = newSearchText,
            filter = newFilter,
            abTestsSame = abTestSame.sortedBy { it.name },
            abTestsDifferent = abTestDiffs.sortedBy { it.name },
            loading = false
        )
    }

    companion object :
        MvRxViewModelFactory<AbTestViewModel, AbTestState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: AbTestState
        ): AbTestViewModel? =
            AbTestViewModel(state, DeveloperSettingsComponent.injector().appConfigRepository())
    }
}
