/*
 * Measures wall-clock millis from startTimer to stopTimerAndSendEvent and reports the duration
 * through GroupsTracking.trackTTI.
 */
package com.welrotra.groups

class GroupsPerformanceTracker(private val tracking: GroupsTracking) {

    companion object {
        const val DEFAULT_START_TIME = 0L
    }

    private var startTime: Long = DEFAULT_START_TIME

    fun startTimer() {
        startTime = System.currentTimeMillis()
    }

    fun stopTimerAndSendEvent() {
        // A stop without a prior start, or a second stop, sends nothing, because startTime is
        // reset to the default after each report.
        if (startTime == DEFAULT_START_TIME) {
            return
        }
        val duration = System.currentTimeMillis() - startTime
        tracking.trackTTI(duration)
        startTime = DEFAULT_START_TIME
    }
}
