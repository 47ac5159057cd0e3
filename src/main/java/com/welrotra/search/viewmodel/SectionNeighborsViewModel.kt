/*
 * Loads paged neighbor search results for a section and keeps them in LiveData. loadMore sends the
 * query, a null time filter and the stored page token, runs the call on an IO thread and handles
 * the reply on the main thread. There, onSearchSuccess appends the page to the current list. Time
 * filtering is switched off, so updateTimeFilterAndSearch does nothing and isEmptyForCurrentFilter
 * always reports false.
 */
package com.welrotra.search.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.NeighborResults
import com.welrotra.search.model.SearchParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SectionNeighborsViewModel(context: Context, searchApi: SearchApi) :
    SectionBaseViewModel(context, searchApi) {

    val results = MutableLiveData<NeighborResults>()

    init {
        // Null means no timebox is sent with neighbor searches, and updateTimeFilterAndSearch
        // never changes it.
        timeFilter = null
        sectionTitle = context.getString(R.string.neighbors)
        loading.value = false
    }

    override fun showSectionTitle() = true

    /**
     * True only while the stored page token is non-null and non-empty.
     */
    override fun hasMore() = !results.value?.pageToken.isNullOrEmpty()

    override fun getDataSize() = results.value?.results?.size ?: 0

    override fun updateTimeFilterAndSearch(query: String?, filter: String?) {
        // Disabled
    }

    override fun isEmptyForCurrentFilter() = false

    override fun loadMore(query: String?) {
        val currentResults = results.value

        // loading is true from subscription until the stream succeeds or fails.
        subscription = searchApi.searchNeighbors(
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

    private fun onSearchStart() {
        loading.value = true
    }

    private fun onSearchFinish() {
        loading.value = false
    }

    /**
     * Adds the page after the existing items and keeps the new page's token, which drives hasMore
     * and the next loadMore call.
     */
    private fun onSearchSuccess(newResults: NeighborResults) {
        // Add new additional results to current results
        val insertPosition = results.value?.results?.size ?: 0
        val values = results.value?.results?.toMutableList()
        if (values != null) {
            values.addAll(insertPosition, newResults.results)

            // Set new results
            results.value = newResults.copy(results = values)
        }
    }

    private fun onSearchError(error: Throwable) {
        error.printStackTrace()
    }
}
