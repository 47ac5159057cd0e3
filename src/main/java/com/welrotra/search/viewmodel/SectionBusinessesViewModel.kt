/*
 * Pages through business results for one search section. loadMore asks SearchApi for the next page
 * using the query, the time filter and the current pageToken; the request runs on the io scheduler
 * and its callbacks on the main thread. Each successful page is appended to the held list, and its
 * token replaces the old one, so hasMore turns false once the api returns no token.
 */
package com.welrotra.search.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.BusinessResults
import com.welrotra.search.model.SearchParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SectionBusinessesViewModel(
    context: Context,
    searchApi: SearchApi
) : SectionBaseViewModel(context, searchApi) {

    val results = MutableLiveData<BusinessResults>()

    init {
        timeFilter = null
        sectionTitle = context.getString(R.string.businesses)
        loading.value = false
    }

    override fun hasMore(): Boolean {
        // True only when results exist and carry a non-empty token.
        return !results.value?.pageToken.isNullOrEmpty()
    }

    override fun getDataSize(): Int {
        return results.value?.results?.size ?: 0
    }

    override fun loadMore(query: String?) {
        subscription= searchApi.searchBusinesses(SearchParams(query, timeFilter, results.value?.pageToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onSearchStart() }
                .doOnTerminate { onSearchFinish() }
                .subscribe(::onSearchSuccess, ::onSearchError)
    }

    private fun onSearchStart() {
        loading.value = true
    }

    private fun onSearchFinish() {
        loading.value = false
    }

    private fun onSearchSuccess(newResults: BusinessResults) {
        // A page is kept only if results already holds a list; otherwise combinedResults is null
        // and the page is dropped.
        val startInsertPosition = results.value?.results?.size ?: 0
        val combinedResults = results.value?.results?.toMutableList()
        if (combinedResults != null) {
            // Inserting at the current size appends: 10 held plus 5 new gives 15 in order, stored
            // with the new page's token.
            combinedResults.addAll(startInsertPosition, newResults.results)
            results.value = newResults.copy(results = combinedResults)
        }
    }

    private fun onSearchError(error: Throwable) {
        error.printStackTrace()
    }

    /**
     * The title is always shown and the filter is fixed, so the filter hooks do nothing here.
     */
    override fun showSectionTitle() = true
    override fun isEmptyForCurrentFilter() = false
    override fun updateTimeFilterAndSearch(query: String?, filter: String?) {}
}
