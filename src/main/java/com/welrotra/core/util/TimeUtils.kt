package com.welrotra.core.util

import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {
    /** Formats a date as its year, e.g. "2019". */
    @JvmStatic
    fun getYearFormatter(): SimpleDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    /** Formats a date as month and year, e.g. "March 2019". */
    @JvmStatic
    fun getMonthYearFormatter(): SimpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
}
