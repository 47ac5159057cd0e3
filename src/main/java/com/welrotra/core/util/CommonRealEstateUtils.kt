package com.welrotra.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object CommonRealEstateUtils {
    /**
     * The next open house that has not ended, as "EEE, MMM d, h:mm a - h:mm a". Each entry is a
     * [start, end] pair of epoch seconds; null when none is left.
     */
    @JvmStatic
    fun getNextOpenHouseDateText(openHouseDates: List<List<Long>>?): String? {
        val now = System.currentTimeMillis()
        val next = openHouseDates.orEmpty()
            .filter { it.size >= 2 }
            .map { TimeUnit.SECONDS.toMillis(it[0]) to TimeUnit.SECONDS.toMillis(it[1]) }
            .filter { (_, end) -> end > now }
            .minByOrNull { (start, _) -> start }
            ?: return null
        val day = SimpleDateFormat("EEE, MMM d, h:mm a", Locale.getDefault()).format(Date(next.first))
        val end = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date(next.second))
        return "$day - $end"
    }
}
