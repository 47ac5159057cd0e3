/*
 * Holds the directory screen's MvRx state: search text and status, the chosen filter, a filtered
 * user list and the paginated full directory.
 */
package com.welrotra.directory.viewModel

import com.airbnb.mvrx.MvRxState
import com.welrotra.directory.model.NeighborhoodFilter
import com.welrotra.model.UserLiteModel
import com.welrotra.network.pagination.PaginatedState

/**
 * The defaults describe an empty neighborhood view that is not searching.
 */
data class NeighbourListState(
    val searchText: String = "",
    val filter: NeighborhoodFilter = NeighborhoodFilter.NEIGHBORHOOD,
    val searchStatus: SearchStatus = SearchStatus.OFF_SEARCH,
    val filteredDirectory: List<UserLiteModel> = emptyList(),
    val neighborhoodDirectory: PaginatedState<UserLiteModel> = PaginatedState(),
) : MvRxState
