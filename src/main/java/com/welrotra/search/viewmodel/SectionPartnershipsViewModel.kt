/*
 * Holds sponsored results for a section whose paging and filtering are inert: loadMore does
 * nothing, and the time filter is cleared and never updated, so the shown code never writes
 * results. hasMore and getDataSize read whatever results holds, treating a missing value as no
 * more pages and zero items.
 */
package com.welrotra.search.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.search.model.PartnerResults

class SectionPartnershipsViewModel(context: Context, searchApi: SearchApi) :
    SectionBaseViewModel(context, searchApi) {

    val results = MutableLiveData<PartnerResults>()

    init {
        timeFilter = null
        sectionTitle = context.getString(R.string.sponsored_results)
        loading.value = false
    }

    override fun showSectionTitle() = true

    override fun hasMore() = !results.value?.pageToken.isNullOrEmpty()

    override fun getDataSize() = results.value?.results?.size ?: 0

    override fun updateTimeFilterAndSearch(query: String?, filter: String?) {
        // Disabled
    }

    override fun isEmptyForCurrentFilter() = false

    override fun loadMore(query: String?) = Unit
}
