/*
 * Keeps the search screen's state: the status of the latest repository call, the section results,
 * the type-ahead entries and the view mode. The defaults give empty results and type-ahead mode
 * until the view model's subscriptions send data.
 */
package com.welrotra.search.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.welrotra.searchnetworking.model.SearchResult
import com.welrotra.searchnetworking.model.SearchResultViewMode
import com.welrotra.searchnetworking.model.SearchTypeAhead

data class SearchState(
  val request: Async<Unit> = Uninitialized,
  val data: SearchResult = SearchResult(),
  val typeAhead: List<SearchTypeAhead> = emptyList(),
  val viewMode: SearchResultViewMode = SearchResultViewMode.TYPE_AHEAD
) : MvRxState
