/*
 * Keeps a searchable, filterable list of neighbours in state and holds filteredDirectory in step
 * with the loaded directory. getNeighbours loads the directory from the repository and stores it
 * as paginated state. setSearchStatus and applyFilter change the search text or the filter. All
 * three rebuild filteredDirectory through updateSearchList from the directory list, so the
 * unfiltered list stays the source.
 */
package com.welrotra.directory.viewModel

import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.application.CoreInjectorProvider
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.directory.model.NeighborhoodFilter
import com.welrotra.map.repository.NeighborhoodMapRepository
import com.welrotra.model.UserLiteModel
import com.welrotra.network.pagination.toPaginatedState
import com.welrotra.store.ContentStore

internal class NeighbourListViewModel(
    postChatState: NeighbourListState,
    private val contentStore: ContentStore,
    private val neighborhoodDirectory: NeighborhoodMapRepository
) : MvRxViewModel<NeighbourListState>(postChatState) {

    /**
     * A null text turns search off and stores an empty search text. A non-null text, even an empty
     * one, means searching. For example, setSearchStatus(null) stores "" and OFF_SEARCH, and the
     * list comes back unfiltered. setSearchStatus("ab") stores SEARCHING and keeps only users
     * matching "ab" and the filter.
     */
    fun setSearchStatus(text: String? = "", filter: NeighborhoodFilter = NeighborhoodFilter.NEIGHBORHOOD) {
        setState {
            copy(
                searchText = text ?: "",
                filter = filter,
                searchStatus = if (text == null) SearchStatus.OFF_SEARCH else SearchStatus.SEARCHING,
                filteredDirectory = updateSearchList(text ?: "", filter, this.neighborhoodDirectory.values)
            )
        }
    }

    /**
     * Filtering is forced, so the new filter applies even when there is no search text.
     */
    fun applyFilter(filter: NeighborhoodFilter = NeighborhoodFilter.NEIGHBORHOOD) {
        setState {
            copy(
                filter = filter, filteredDirectory = updateSearchList(searchText, filter,
                    neighborhoodDirectory.values, true)
            )
        }
    }

    /**
     * The result is stored through toPaginatedState with the refresh flag. The visible list is
     * rebuilt with forced filtering, so the current filter holds after every load.
     */
    fun getNeighbours(refresh: Boolean = false, excludeCurrentUser: Boolean = true) {
        withState { state ->
            neighborhoodDirectory.fetchNeighborhoodPaginatedDirectory(excludeCurrentUser).execute { async ->
                val paginatedState = async.toPaginatedState(Int.MAX_VALUE, refresh, neighborhoodDirectory)

                // The filter and the search text are both read at completion. A failed or pending
                // fetch falls back to the repository's values.
                copy(
                    filteredDirectory = updateSearchList(
                        searchText, filter,
                        if (async is Success) async().value else neighborhoodDirectory.values,
                        true
                    ), neighborhoodDirectory = paginatedState
                )
            }
        }
    }

    // Keeps users matching the search text by name or address and the selected filter;
    // without search text the list is returned as is unless filtering is forced.
    private fun updateSearchList(
        searchText: String?,
        filter: NeighborhoodFilter,
        neighborhoodDirectory: List<UserLiteModel>,
        forceFilter: Boolean = false
    ): List<UserLiteModel> {
        // With forced filtering and an empty search text, "" is contained in every name and
        // address, so only filterMatch decides.
        return if (true == searchText?.isNotBlank() || forceFilter) neighborhoodDirectory
            .filter { user ->
                val name = user.canonicalName.toString().toLowerCase()
                val filterMatch: Boolean = when (filter) {
                    NeighborhoodFilter.NEIGHBORHOOD -> true
                    NeighborhoodFilter.LEADS -> user.isLead
                    // Matches only users whose building id equals the building id of the current
                    // session. A user without a building never matches.
                    NeighborhoodFilter.BUILDING ->
                        user.building?.let { it.id == contentStore.getCurrentUserSession()?.building?.id } == true
                }
                val address = user.residence.address.orEmpty().toLowerCase()

                (name.contains(searchText!!.toLowerCase()) || address.contains(searchText.toLowerCase())) && filterMatch
            }
        else
            neighborhoodDirectory
    }

    /**
     * Builds the view model for MvRx, taking its ContentStore and repository from
     * CoreInjectorProvider.
     */
    companion object : MvRxViewModelFactory<NeighbourListViewModel, NeighbourListState> {
        override fun create(viewModelContext: ViewModelContext, state: NeighbourListState): NeighbourListViewModel {
            return NeighbourListViewModel(
                state,
                CoreInjectorProvider.injector().contentStore(),
                CoreInjectorProvider.injector().neighborhoodMapRepository()
            )
        }
    }
}
