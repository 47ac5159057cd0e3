/*
 * Holds the search screen's MvRx state. It copies the repository's section results, type-ahead
 * list and view mode into SearchState through subscriptions opened at construction. Searches,
 * type-ahead loads and view-mode updates all write their Async status into the one `request`
 * field. Each of them returns early while that field is Loading, so only one of these calls is in
 * flight at a time. Search requests and responses are tracked under the current ssid, and
 * successful searches also under the fixed ccid.
 */
package com.welrotra.search.viewmodel

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.welrotra.core.mvrx.MvRxViewModel
import com.welrotra.search.dagger.SearchComponent
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.searchNetworking.SearchResultSectionTypeModel
import com.welrotra.searchnetworking.model.SearchResultViewMode
import com.welrotra.searchnetworking.repository.SearchRepository
import java.util.UUID

class SearchNewViewModel(
  initialState: SearchState,
  private val searchRepository: SearchRepository,
  private val tracking: SearchTracking
) : MvRxViewModel<SearchState>(initialState) {
  /**
   * Renewed by refreshSSID; the categories shown before the first search are tracked under the first one.
   */
  private var ssid: UUID = UUID.randomUUID()
  private var currentQuery = ""
  /**
   * Created once per view model and never renewed, unlike ssid, so all searches in this screen
   * share it.
   */
  private val ccid: UUID = UUID.randomUUID()

  init {
    // Both resets run before the subscriptions below, so the state is fed from a repository that
    // has just been cleared.
    searchRepository.resetSearchResults()
    searchRepository.resetViewMode()
    searchRepository.sectionsAndResults().subscribeState { copy(data = it) }
    searchRepository.typeAheadResults().subscribeState { copy(typeAhead = it) }
    searchRepository.viewMode().subscribeState { copy(viewMode = it) }
    // Sets request to Loading, so a doSearch or updateViewMode called before it finishes is
    // dropped.
    getTypeAhead()
  }

  fun doSearch(
    keyword: String,
    endCursor: String?,
    type: SearchResultSectionTypeModel?,
    shouldRefreshSSID: Boolean
  ) = withState { state ->
    if (state.request is Loading) return@withState
    // Paging requests are skipped once the posts section has no more results
    if (endCursor != null && !searchRepository.getPostsHasMoreResult()) {
      // A first-page search (null endCursor) always gets past this check.
      return@withState
    }
    // Refreshing before tracking puts the request and its response under the same new ssid.
    if (shouldRefreshSSID) {
      refreshSSID()
    }
    // Read again when tracking a successful result, and cannot change meanwhile because the
    // Loading guard blocks other searches.
    currentQuery = keyword
    tracking.trackClientFeedRequest(ssid)
    val search =
      searchRepository.search(
        keyword,
        "",
        ssid.toString(),
        endCursor,
        type
      )
    search.execute {
      when (it) {
        is Success -> {
          tracking.trackSearchResults(currentQuery, ccid, ssid)
          tracking.trackClientFeedResponse(ssid, true)
        }
        is Fail -> {
          tracking.trackClientFeedResponse(ssid, false)
        }
        is Loading, Uninitialized -> {
          // Do nothing for now.
        }
      }
      // Loading is stored too, and that is what makes the guards in every action return early
      // until Success or Fail arrives.
      copy(request = it)
    }
  }

  fun getTypeAhead() = withState { state ->
    if (state.request is Loading) return@withState

    val typeAhead = searchRepository.typeAhead()

    // Only the call's Async status is stored here; this lambda does not copy any type-ahead data
    // into state.
    typeAhead.execute { copy(request = it) }
  }

  fun updateViewMode(viewMode: SearchResultViewMode) = withState { state ->
    if (state.request is Loading) return@withState
    // Dropped, not queued, if any other request is still loading.
    val typeAhead = searchRepository.updateViewMode(viewMode)

    typeAhead.execute { copy(request = it) }
  }

  private fun refreshSSID() {
    ssid = UUID.randomUUID()
  }

  fun getCurrentQuery(): String {
    return currentQuery
  }

  fun getCCID(): UUID {
    return ccid
  }

  fun getSSID(): UUID {
    return ssid
  }

  fun resetSearchResults() {
    searchRepository.resetSearchResults()
  }

  fun hasMoreResults(): Boolean {
    return searchRepository.getPostsHasMoreResult()
  }

  fun getPostsEndCursor(): String? {
    return searchRepository.getPostsEndCursor()
  }

  fun getPostsSectionType(): SearchResultSectionTypeModel? {
    return searchRepository.getPostsSectionType()
  }

  companion object : MvRxViewModelFactory<SearchNewViewModel, SearchState> {
    /**
     * The passed-in state is used as given, and the dependencies come from the search Dagger
     * component.
     */
    override fun create(viewModelContext: ViewModelContext, state: SearchState): SearchNewViewModel {
      val injector = SearchComponent.injector()
      return SearchNewViewModel(
        initialState = state,
        searchRepository = injector.searchRepository(),
        tracking = injector.searchTracking()
      )
    }
  }
}
