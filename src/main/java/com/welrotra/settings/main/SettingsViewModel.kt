/*
 * Builds the settings screen state from the current user session and the app configuration.
 * Creating the view model runs refresh, which counts nearby neighborhoods from the content store
 * and writes them, together with two configuration flags, into state through setState. The
 * companion factory takes each dependency from the core and GQL injector components.
 */
package com.welrotra.settings.main

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.model.audience.NearbyNeighborhoods
import com.welrotra.store.ContentStore

class SettingsViewModel(
    initialState: SettingsState,
    private val contentStore: ContentStore,
    private val currentUserRepository: GQLCurrentUserRepository,
    private val appConfigurationStore: AppConfigurationStore
) : MvRxViewModel<SettingsState>(initialState) {

    init {
        refresh()
    }

    fun refresh() {
        updateNearbyCount()
    }

    /**
     * The counts are read synchronously before setState. The copy arguments are positional, so the
     * Pair order must stay selectedNearbyHoods first and totalNearbyHoods second.
     */
    private fun updateNearbyCount() {
        val nearbys = getNearbysEnabledOutOfTotal()
        setState {
            copy(
                nearbys.first,
                nearbys.second,
                appConfigurationStore.isPrivacySettingsV2Enabled,
                appConfigurationStore.isDogfoodUserOrNonProdBuild
            )
        }
    }

    /**
     * Returns the size of neighborhoodIds paired with the number of available ids, minus one if
     * the user's own neighborhood is among them. For example, 5 available ids that include the
     * user's own and 3 selected ids give 3 to 4.
     */
    private fun getNearbysEnabledOutOfTotal(): Pair<Int, Int> {
        val nearbyNeighborhoods: NearbyNeighborhoods = contentStore.currentUserSession?.nearbyNeighborhoods
                ?: return Pair(0, 0)

        val numberOfNearbys = if (nearbyNeighborhoods.availableNeighborhoodIds.isNotEmpty()) {
            var availableEnabledNeighborhoods = nearbyNeighborhoods.availableNeighborhoodIds.size
            if (nearbyNeighborhoods.availableNeighborhoodIds.contains(contentStore.currentUserSession?.neighborhoodId)) {
                availableEnabledNeighborhoods -= 1
            }
            // The user's own neighborhood is not counted among the available nearby neighborhoods
            nearbyNeighborhoods.neighborhoodIds.size to availableEnabledNeighborhoods
        } else {
            // With no available ids, both counts are zero, even if neighborhoodIds is not empty.
            0 to 0
        }
        return numberOfNearbys
    }

    companion object : MvRxViewModelFactory<SettingsViewModel, SettingsState> {
        override fun initialState(viewModelContext: ViewModelContext): SettingsState? {
            return super.initialState(viewModelContext)
        }

        /**
         * Each created view model receives the content store and config store from the core
         * injector and the user repository from the GQL injector.
         */
        override fun create(viewModelContext: ViewModelContext, state: SettingsState): SettingsViewModel {
            val coreComponent: CoreComponent = CoreInjectorProvider.injector()
            return SettingsViewModel(
                state,
                coreComponent.contentStore(),
                GQLReposComponent.injector().gqlCurrentUserRepository(),
                coreComponent.appConfigStore()
            )
        }
    }
}
