package com.welrotra.analytic

/**
 * A data class to store named time information.
 * isDuration marks whether the time value is a duration.
 */
data class TimeEntry(
        val name: String,
        val timeValue: Long = System.currentTimeMillis(),
        val isDuration: Boolean = false
)
