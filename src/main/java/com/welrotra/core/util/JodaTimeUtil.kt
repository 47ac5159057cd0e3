package com.welrotra.core.util

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

object JodaTimeUtil {
    private val minutesSeconds = PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(1)
        .appendMinutes()
        .appendSeparator(":")
        .minimumPrintedDigits(2)
        .appendSeconds()
        .toFormatter()

    private val hoursMinutesSeconds = PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(1)
        .appendHours()
        .appendSeparator(":")
        .minimumPrintedDigits(2)
        .appendMinutes()
        .appendSeparator(":")
        .appendSeconds()
        .toFormatter()

    /**
     * A media length as "m:ss", or "h:mm:ss" from one hour on. Milliseconds are dropped.
     */
    @JvmStatic
    fun printTimeFromPeriod(period: Period): String {
        val normalized = period.normalizedStandard()
        return if (normalized.hours > 0 || normalized.days > 0) {
            hoursMinutesSeconds.print(Period(normalized.toStandardMinutes().minutes / 60,
                normalized.minutes, normalized.seconds, 0))
        } else {
            minutesSeconds.print(normalized)
        }
    }

    /** The day of the month, e.g. "5". */
    @JvmStatic
    fun printDayFromDate(date: LocalDate): String = date.dayOfMonth.toString()

    /** The short month name in the device's language, e.g. "Jan". */
    @JvmStatic
    fun printMonthFromDate(date: LocalDate): String = DateTimeFormat.forPattern("MMM").print(date)
}
