/*
 * Shared base for view models that page through one search section, holding a loading flag, an
 * optional time filter and a title. The companion maps filter keys to localized labels. Subclasses
 * assign subscription when they load, and onCleared disposes whatever is held there.
 */
package com.welrotra.search.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.welrotra.search.R
import com.welrotra.search.api.SearchApi
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger

import io.reactivex.disposables.Disposable

abstract class SectionBaseViewModel(
    protected val context: Context,
    protected val searchApi: SearchApi
) : ViewModel() {

    companion object {
        const val FILTER_ANYTIME = "anytime"
        const val FILTER_LAST_WEEK = "last_week"
        const val FILTER_LAST_MONTH = "last_month"
        const val FILTER_LAST_YEAR = "last_year"

        /**
         * Null or empty gives an empty label, and any unknown key falls back to the anytime label;
         * for example, "last_day" shows as anytime.
         */
        fun getFormattedFilter(filter: String?, context: Context) = when (filter) {
            null, "" -> ""
            FILTER_ANYTIME -> context.getString(R.string.filter_anytime)
            FILTER_LAST_WEEK -> context.getString(R.string.filter_last_week)
            FILTER_LAST_MONTH -> context.getString(R.string.filter_last_month)
            FILTER_LAST_YEAR -> context.getString(R.string.filter_last_year)
            else -> context.getString(R.string.filter_anytime)
        }
    }

    protected val logger: NDTimber.Tree = getLogger(this)

    /**
     * Only the subscription currently stored here is disposed in onCleared.
     */
    protected var subscription: Disposable? = null

    val loading = MutableLiveData<Boolean>()
    var timeFilter: String? = null

    var sectionTitle: String = ""

    abstract fun hasMore(): Boolean
    abstract fun loadMore(query: String?)
    abstract fun getDataSize(): Int
    abstract fun showSectionTitle(): Boolean
    abstract fun isEmptyForCurrentFilter(): Boolean
    abstract fun updateTimeFilterAndSearch(query: String?, filter: String?)

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }
}
