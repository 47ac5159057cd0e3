/*
 * Runs a paged post search for one results section and publishes the results through LiveData.
 * loadMore sends the query, the time filter and the stored page token to the search API off the
 * main thread. onSearchSuccess then either replaces the results when there is no token, or appends
 * a page when there is one. updateTimeFilterAndSearch clears the token first, so the next reply
 * counts as a fresh search, while the loading and filtering flags follow the request.
 */
package com.welrotra.search.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.ContentResults
import com.welrotra.search.model.SearchParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SectionContentViewModel(context: Context, searchApi: SearchApi) :
    SectionBaseViewModel(context, searchApi) {

    /**
     * Holds the merged pages. Its pageToken decides both hasMore and whether the next reply
     * replaces or extends the list.
     */
    val results = MutableLiveData<ContentResults>()
    /**
     * Set true only when a fresh search returns no items, and the earlier results stay in results.
     */
    val emptyResultForCurrentFilter = MutableLiveData<Boolean>()
    val filtering = MutableLiveData<Boolean>()

    init {
        sectionTitle = context.getString(R.string.posts)
        loading.value = false
        filtering.value = false
        resetFilter()
    }

    override fun showSectionTitle() = true

    override fun hasMore() = !results.value?.pageToken.isNullOrEmpty()

    override fun getDataSize() = results.value?.results?.size ?: 0

    override fun loadMore(query: String?) {
        val currentResults = results.value

        // A null token asks for the first page. Replies arrive on the main thread so LiveData
        // values can be set directly, and doOnTerminate clears loading and filtering after success
        // or error.
        subscription = searchApi.searchContent(
            SearchParams(
                query = query,
                timeboxString = timeFilter,
                pageToken = currentResults?.pageToken
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onSearchStart() }
            .doOnTerminate { onSearchFinish() }
            .subscribe(
                { searchResults -> onSearchSuccess(searchResults) },
                { error -> onSearchError(error) }
            )
    }

    override fun updateTimeFilterAndSearch(query: String?, filter: String?) {
        timeFilter = filter

        // Dropping the token makes loadMore request the first page and makes onSearchSuccess treat
        // the reply as a new search. If results is still null, it stays null.
        results.value = results.value?.copy(pageToken = null)

        filtering.value = true
        // Cancels any request still running so its page cannot merge into the new filter's
        // results.
        subscription?.dispose()
        loadMore(query)
    }

    /**
     * Reports false while the flag has no value yet.
     */
    override fun isEmptyForCurrentFilter() = emptyResultForCurrentFilter.value ?: false

    fun resetFilter() {
        timeFilter = "anytime"
        emptyResultForCurrentFilter.value = false
    }

    private fun onSearchStart() {
        loading.value = true
    }

    private fun onSearchFinish() {
        loading.value = false
        filtering.value = false
    }

    private fun onSearchSuccess(newResults: ContentResults) {
        // Get local copy of current results
        val currentResults = results.value
        val pageToken = currentResults?.pageToken
        // A null or empty token means the current list was reset or never loaded.
        val isNewSearch = pageToken.isNullOrEmpty()

        when {
            isNewSearch -> {
                // Set new results if we got some results
                if (newResults.results.isEmpty()) {
                    // The old results are left in place, so the view can show them alongside the
                    // empty-filter state.
                    emptyResultForCurrentFilter.value = true
                } else {
                    results.value = newResults
                    emptyResultForCurrentFilter.value = false
                }
            }
            else -> {
                // Add new additional results to current results
                val insertPosition = results.value?.results?.size ?: 0
                // Appends after the current list: 10 existing items plus a page of 5 give 15,
                // stored with the new page's token, so an empty token there makes hasMore false.
                val values = results.value?.results?.toMutableList()
                if (values != null) {
                    values.addAll(insertPosition, newResults.results)

                    // Set new results
                    results.value = newResults.copy(results = values)
                }
                emptyResultForCurrentFilter.value = false
            }
        }
    }

    private fun onSearchError(error: Throwable) {
        error.printStackTrace()
    }
}
