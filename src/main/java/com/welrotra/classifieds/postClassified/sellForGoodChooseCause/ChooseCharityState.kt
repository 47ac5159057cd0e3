/*
 * Holds the MvRx state for choosing a charity: asynchronously loaded category filters, the current
 * category name and search text, search flags and status, a paginated charity list, and a
 * personalized list.
 */
package com.welrotra.classifieds.postClassified.sellForGoodChooseCause

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.classifieds.model.Charity
import com.welrotra.classifieds.model.CharityFilter
import com.welrotra.network.pagination.PaginatedState

/**
 * Every field has a default, so ChooseCharityState() is a valid initial state with categories
 * Uninitialized and empty lists.
 */
data class ChooseCharityState(
    val categoryList: Async<List<CharityFilter>> = Uninitialized,
    val currentCategoryName: String = "",
    val searchText: String = "",
    val isSearchConfigEnabled: Boolean = false,
    val hasNotifiedSmoothScroll: Boolean = false,
    val searchStatus: SearchStatus = SearchStatus.OFF_SEARCH,
    val charityList: PaginatedState<Charity> = PaginatedState(),
    val personalizedList: List<Charity> = listOf()
) : MvRxState
