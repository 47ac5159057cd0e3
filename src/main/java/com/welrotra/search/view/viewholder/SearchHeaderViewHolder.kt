/*
 * Binds the top-level header shown above all search sections: a title, an optional main title, and
 * a time-filter label that trades places with a progress spinner while loading. Each bind also
 * reports a header view to tracking, and the header type picks which tracked view is sent.
 */
package com.welrotra.search.view.viewholder

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrotra.analytic.StaticTrackingView
import com.welrotra.search.R
import com.welrotra.search.tracking.SearchHeaderType
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.viewmodel.SectionBaseViewModel
import com.welrotra.web.Browser
import com.welrotra.web.WebviewConfig

import java.util.UUID

/**
 * View holder for showing the header for all of the sections, not the one above each section.
 * Top level.
 */
class SearchHeaderViewHolder(
    private val view: View,
    private val tracking: SearchTracking,
    private val browser: Browser,
) : RecyclerView.ViewHolder(view) {

    fun bind(
        headerType: SearchHeaderType,
        title: String,
        mainHeaderText: String?,
        filter: String?,
        loading: Boolean,
        filterListener: View.OnClickListener?,
        query: String,
        ccid: UUID,
        ssid: UUID?,
    ) {
        view.findViewById<TextView>(R.id.text_header).text = title

        // A null or empty main title collapses its row with GONE rather than leaving a blank line.
        view.findViewById<TextView>(R.id.text_main_title).visibility =
            if (mainHeaderText == null || mainHeaderText.isEmpty()) GONE else VISIBLE
        view.findViewById<TextView>(R.id.text_main_title).text = mainHeaderText
        // The spinner and filter label never show together: filter "x" with loading true shows
        // only the spinner, with loading false only the label, and a null or empty filter hides
        // both.
        view.findViewById<ProgressBar>(R.id.loading).visibility =
            if (!filter.isNullOrEmpty() && loading) VISIBLE else GONE

        view.findViewById<TextView>(R.id.text_time_filter).visibility =
            if (filter.isNullOrEmpty() || loading) GONE else VISIBLE

        view.findViewById<TextView>(R.id.text_time_filter).text =
            SectionBaseViewModel.getFormattedFilter(filter, view.context)
        // The listener is set even while the label is hidden, so it applies as soon as loading
        // ends.
        view.findViewById<TextView>(R.id.text_time_filter).setOnClickListener(filterListener)

        // Tracking runs on every bind, so a header rebound after scrolling is reported again.
        // Partner listings use the partner header view, and every other type uses the module
        // result view.
        if (headerType == SearchHeaderType.PARTNER_LISTINGS) {
            tracking.trackViewHeader(
                query,
                ccid,
                StaticTrackingView.PARTNER_RESULT_HEADER_VIEW,
                headerType,
                ssid,
            )
        } else {
            tracking.trackViewHeader(
                query,
                ccid,
                StaticTrackingView.SEARCH_MODULE_RESULT,
                headerType,
                ssid,
            )
        }
    }

    @Suppress("UNUSED")
    private fun goToLink(url: String) {
        browser.openInternalLink(WebviewConfig.withFullUrl(url))
    }
}
