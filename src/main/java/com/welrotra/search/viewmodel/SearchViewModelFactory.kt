/*
 * Builds SearchViewModel for ViewModelProvider, handing each instance the same api and tracking
 * objects, and rejects any class SearchViewModel cannot be assigned to.
 */
package com.welrotra.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welrotra.search.api.SearchApi
import com.welrotra.search.tracking.SearchTracking

class SearchViewModelFactory(
    val searchApi: SearchApi,
    val tracking: SearchTracking
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }
        // The check above ensures SearchViewModel is a T, so this unchecked cast cannot fail.
        return SearchViewModel(searchApi, tracking) as T
    }
}
