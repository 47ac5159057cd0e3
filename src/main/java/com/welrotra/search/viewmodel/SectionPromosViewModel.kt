/*
 * Describes a promo section shown without a title, whose paging and filtering are inert: loadMore
 * does nothing and the time filter stays null. hasMore and getDataSize read results, so with no
 * value they report no further page and zero items.
 */
package com.welrotra.search.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.PromoResults

class SectionPromosViewModel(context: Context, searchApi: SearchApi) :
    SectionBaseViewModel(context, searchApi) {

    /**
     * Its pageToken drives hasMore, and a missing value or empty token means no further page.
     */
    val results = MutableLiveData<PromoResults>()

    init {
        timeFilter = null
        loading.value = false
    }

    /**
     * Returning false hides the section heading, and init sets no title either.
     */
    override fun showSectionTitle() = false

    override fun hasMore() = !results.value?.pageToken.isNullOrEmpty()

    override fun getDataSize() = results.value?.results?.size ?: 0

    override fun updateTimeFilterAndSearch(query: String?, filter: String?) {
        // Disabled
    }

    override fun isEmptyForCurrentFilter() = false

    override fun loadMore(query: String?) = Unit

    private fun onSearchStart() {
        loading.value = true
    }

    private fun onSearchFinish() {
        loading.value = false
    }

    private fun onSearchSuccess(newResults: PromoResults) {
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
        logger.w(error.toString())
    }
}
