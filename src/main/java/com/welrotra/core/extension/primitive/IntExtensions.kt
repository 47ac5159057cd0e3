/*
 * Converts Int counts of days, hours, minutes or seconds to Long milliseconds, widening before
 * multiplying.
 */
package com.welrotra.core.extension.primitive

fun Int.hoursInMilliseconds() = minutesInMilliseconds() * 60

fun Int.minutesInMilliseconds() = secondsInMilliseconds() * 60

fun Int.secondsInMilliseconds() = this.toLong().times(1000)

fun Int.daysInMilliseconds() = hoursInMilliseconds() * 24
