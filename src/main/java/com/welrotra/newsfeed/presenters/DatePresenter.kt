/*
 * Inflates a day-and-month layout into the given container at construction and keeps its two text
 * views, so render can be called repeatedly with new dates without inflating again.
 */
package com.welrotra.newsfeed.presenters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrotra.core.util.JodaTimeUtil
import com.welrotra.feed.R
import com.welrotra.nux.NuxCountry
import org.joda.time.LocalDate

class DatePresenter(
    container: ViewGroup,
    private val nuxCountry: NuxCountry
) {
    private val day: TextView
    private val month: TextView

    init {
        // The view is inflated with no parent and then attached by addView, so it appears exactly
        // once per presenter.
        val dateView = View.inflate(container.context, getLayoutResId(), null)

        day = dateView.findViewById(R.id.day)
        month = dateView.findViewById(R.id.month)

        container.addView(dateView)
    }

    private fun getLayoutResId(): Int {
        return R.layout.date_layout
    }

    fun render(date: LocalDate) {
        day.text = JodaTimeUtil.printDayFromDate(date)
        month.text = JodaTimeUtil.printMonthFromDate(date)
    }
}
