/*
 * Runs a keyword search through SearchApi and publishes its progress and outcome as LiveData for a
 * UI to observe. Each search call disposes the previous subscription, so only the latest query can
 * update state. Callbacks run on the Android main thread, which is why LiveData values are set
 * directly. On success it stores the results, decides whether every section is empty and sends
 * tracking events with the query, this instance's ccid and the result's ssid. On error it posts a
 * string resource id, and onCleared disposes any pending request.
 */
package com.welrotra.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.SearchResults
import com.welrotra.search.tracking.SearchTracking

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID

class SearchViewModel(
    val searchApi: SearchApi,
    val tracking: SearchTracking
) : ViewModel() {

    private var subscription: Disposable? = null
    val searchResults = MutableLiveData<SearchResults>()
    val emptyResult = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<Int?>()
    // Query of the latest search, reported with the tracking events
    private var currentQuery = ""
    /**
     * Generated once per view model, so every tracking event from this instance carries the same
     * id.
     */
    val ccid: UUID = UUID.randomUUID()

    init {
        loading.value = false
        emptyResult.value = false
    }

    fun search(keyword: String) {
        this.currentQuery = keyword
        // Dropping the older request keeps a slow earlier response from overwriting the results of
        // a newer query.
        subscription?.dispose()
        subscription = searchApi.search(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onSearchStart() }
                .doOnTerminate{ onSearchFinish() }
                .subscribe(::onSearchSuccess, ::onSearchError)
    }

    private fun onSearchStart() {
        loading.value = true
        // A new search clears the previous error so the UI does not keep showing it while loading.
        errorMessage.value = null
    }

    private fun onSearchFinish() {
        loading.value = false
    }

    private fun onSearchSuccess(results: SearchResults) {
        searchResults.value = results
        // Empty unless some section has at least one result
        val empty = results.contentResults?.results?.isEmpty() != false
                && results.businessResults?.results?.isEmpty() != false
                && results.neighborResults?.results?.isEmpty() != false
                && results.promoResults?.results?.isEmpty() != false
                && results.partnerResults?.results?.isEmpty() != false
        // isEmpty() != false also counts a null section or a null list as empty; for example, all
        // five sections null gives true.
        emptyResult.value = empty
        tracking.trackSearchResults(currentQuery, ccid, results.ssid)
        if (empty) {
            // An empty outcome sends this event in addition to the results event above, never
            // instead of it.
            tracking.trackSearchResultEmpty(currentQuery, ccid, results.ssid)
        }
    }

    private fun onSearchError(error: Throwable) {
        errorMessage.value = R.string.search_error
        error.printStackTrace()
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
