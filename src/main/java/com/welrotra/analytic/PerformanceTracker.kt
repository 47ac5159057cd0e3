/*
 * Measures app launch timing: a start time is set, and each launch milestone is recorded as
 * milliseconds since that start and sent once as a system trace through the lazily obtained
 * Tracking. The state goes from CLOSED to TIME_SET in setStartTime, to OPEN in start, and back to
 * CLOSED in cancel or feedRendered. While the state is TIME_SET or the launch or connection type
 * is unknown, track queues events with their raw time. start fills in both types, opens the
 * tracker and replays the queue, and sentEvents stops a name from being sent twice until start
 * clears it.
 */
package com.welrotra.analytic

import android.content.Context
import android.os.SystemClock
import com.welrotra.core.util.ConnectivityManagerUtil
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.tracking.LaunchSource
import dagger.Lazy
import java.io.BufferedReader
import java.io.FileReader

class PerformanceTracker(
    private val tracking: Lazy<Tracking>,
    private val context: Context,
    private val connectivityManagerUtil: ConnectivityManagerUtil,
) {
    private val logger: NDTimber.Tree = getLogger(this)

    /**
     * Wall-clock millis from setStartTime, reset to zero by cancel; events that are not durations
     * are reported relative to it.
     */
    private var startTime: Long = 0
    var state = State.CLOSED
        private set

    /**
     * Holds raw timestamps, not elapsed values, so elapsed time is computed against startTime when
     * start replays the queue; access is guarded by synchronized blocks in track and start.
     */
    val queuedEvents = mutableListOf<TimeEntry>()
    /**
     * track ignores any name found here, and only start clears it, so a name sent in an earlier
     * cycle is dropped until start flushes again.
     */
    val sentEvents = mutableSetOf<String>()

    /**
     * Sent as connection_type: 1 for 2g, 3g or 4g, 2 for wifi, 0 for any other value; while it is
     * null, events stay queued.
     */
    var connectionType: Int? = null
    private var launchType: LaunchType? = null

    fun getStartTime(): Long = startTime

    /**
     * Reads the process start time from /proc/self/stat and returns the milliseconds elapsed since then,
     * or null if it can't be determined.
     */
    private fun getProcessStartTime(): Long? {
        val reader: BufferedReader
        reader = try {
            // Open the file that contains process start time based on system boot
            BufferedReader(FileReader("/proc/self/stat"))
        } catch (e: Exception) {
            logger.d(e)
            return null
        }

        val procStatString: String
        try {
            procStatString = reader.readLine()
        } finally {
            reader.close()
        }

        return try {
            // Cutting at the last ") " keeps spaces or parentheses in the process name from
            // shifting the fields; index 0 is the ")" itself, so index 20 is the stat line's 22nd
            // field.
            val procStats = procStatString.substring(procStatString.lastIndexOf(") ")).split(" ".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

            // Start time (in clock ticks) is at index 20
            val startTicks = procStats[20].toLong()

            // _SC_CLK_TCK is read by reflection and passed to Libcore.os.sysconf to get clock
            // ticks per second; any failure on this path falls to the outer catch and yields null.
            val clkTck = try {
                val osConstantsClass = Class.forName("android.system.OsConstants")
                val clkTckField = osConstantsClass.getField("_SC_CLK_TCK")
                clkTckField.getInt(null)
            } catch (e: ClassNotFoundException) {
                // Older platforms keep the constants in libcore
                val osConstantsClass = Class.forName("libcore.io.OsConstants")
                val clkTckField = osConstantsClass.getField("_SC_CLK_TCK")
                clkTckField.getInt(null)
            }

            val coreClassName = "libcore.io.Libcore"
            val coreClass = Class.forName(coreClassName)

            val osFieldName = "os"
            val osField = coreClass.getField(osFieldName)
            val osObject = osField.get(null)

            val sysconfMethod = osObject.javaClass.getMethod("sysconf", java.lang.Integer.TYPE)
            val sysconfObject = sysconfMethod.invoke(osObject, clkTck)
            // Multiplying before dividing keeps precision: 500 ticks at 100 per second is 5000 ms
            // after boot, so with elapsedRealtime at 8000 the result is 3000 ms since the process
            // started.
            val ticksPerSecond = sysconfObject as Long
            ((SystemClock.elapsedRealtime() - startTicks * 1000 / ticksPerSecond))
        } catch (e: Exception) {
            logger.d(e)
            null
        }
    }

    /**
     * Each event is dropped if the tracker is closed or its name was already sent, queued if
     * timing is still TIME_SET or a type is missing, and otherwise sent at once and marked as
     * sent.
     */
    private fun track(name: String, timeValue: Long = System.currentTimeMillis(), isDuration: Boolean = false) {
        if (state == State.CLOSED || sentEvents.contains(name)) {
            return
        }

        // The time value is either an actual timestamp or, when isDuration is set, already a duration.
        val timeElapsed = if (isDuration) timeValue else timeValue - startTime

        // Queued entries keep isDuration so the replay applies the same rule; a name queued twice
        // is sent only once, because sentEvents catches the second copy.
        if (state == State.TIME_SET || this.launchType == null || connectionType == null) {
            logger.v("PerformanceTracker - [Queue $name: $timeElapsed (${launchType?.value})]")

            synchronized(queuedEvents) {
                queuedEvents.add(TimeEntry(name, timeValue, isDuration))
            }
            return
        }
        trackEvent(name, timeElapsed)
        sentEvents.add(name)
    }

    /**
     * The !! relies on track having already checked that launchType is not null.
     */
    private fun trackEvent(name: String, timeElapsed: Long) {
        logger.v("PerformanceTracker - Send $name: $timeElapsed}(${launchType?.value})")
        tracking.get().trackSystemTrace(
            name,
            mapOf(
                TIME_ELAPSED to timeElapsed,
                LAUNCH_TYPE to launchType!!.value,
                CONNECTION_TYPE to connectionType
            )
        )
    }

    /**
     * UNKNOWN sources count as warm, and only USER launches are split into cold or warm by
     * isColdStartSession.
     */
    private fun setLaunchAndConnectionTypes(launchSource: LaunchSource, isColdStartSession: Boolean) {
        // Set launch type once started
        launchType = when (launchSource) {
            LaunchSource.DEEP_LINK -> LaunchType.DEEPLINK
            LaunchSource.NOTIFICATION -> LaunchType.NOTIFICATION
            LaunchSource.USER -> if (isColdStartSession) {
                LaunchType.COLD
            } else {
                LaunchType.WARM
            }
            LaunchSource.UNKNOWN -> LaunchType.WARM
        }

        connectionType = when (connectivityManagerUtil.getNetworkType()) {
            "2g", "3g", "4g" -> 1
            "wifi" -> 2
            else -> 0
        }
    }

    fun start(launchSource: LaunchSource, isColdStartSession: Boolean) {
        setLaunchAndConnectionTypes(launchSource, isColdStartSession)

        // Premain runs before the state check, so in TIME_SET it is queued and flushed with the
        // rest; when CLOSED, track drops it, but its log line is still written.
        trackPremain()

        // When already OPEN or CLOSED, the types are updated but no queue is replayed.
        if (state != State.TIME_SET) return

        logger.v("PerformanceTracker - [Set launch type and flush queued events: ${System.currentTimeMillis() - startTime} (${launchType?.value})]")

        state = State.OPEN
        // Cleared before the replay so queued names are not taken as already sent; the replayed
        // track calls send directly because the state is now OPEN and both types are set.
        sentEvents.clear()

        synchronized(queuedEvents) {
            queuedEvents.forEach {
                track(it.name, it.timeValue, it.isDuration)
            }
            queuedEvents.clear()
        }
    }

    /**
     * Sent at once as a view, outside the state checks and queue that track uses.
     */
    fun trackAppStartedFrom(screen: String) {
        tracking
            .get()
            .trackView(StaticTrackingView.APP_STARTED, mapOf(SCREEN to screen))
    }

    /**
     * Always ends in TIME_SET, so launch_app_started is queued and replays with elapsed 0 if
     * startTime is unchanged, unless that name is still in sentEvents.
     */
    fun setStartTime(time: Long = System.currentTimeMillis()) {
        logger.v("PerformanceTracker - [Set start time: $time]")
        this.startTime = time
        state = State.TIME_SET

        track(LAUNCH_APP_STARTED, time)
    }

    fun setStartTimeIfNecessary(time: Long = System.currentTimeMillis()) {
        logger.v("PerformanceTracker - [LoggedInActivity launched: ${time - startTime}. Reset start time?]")
        if (state == State.CLOSED) {
            setStartTime(time)
        }
    }

    /**
     * Drops events queued for the previous start; from OPEN this goes back to TIME_SET, so new
     * events queue until start runs again.
     */
    fun reset(time: Long = System.currentTimeMillis()) {
        queuedEvents.clear()
        setStartTime(time)
    }

    fun launchAppInitialized() {
        track(LAUNCH_APP_INITIALIZED)
    }

    fun newsFeedLaunched() {
        track(LAUNCH_NEWSFEED_SCREEN_LAUNCHED)
    }

    fun newsFeedScreenReady() {
        track(LAUNCH_NEWSFEED_SCREEN_READY)
    }

    fun newsFeedDownloadCompleted() {
        track(LAUNCH_NEWSFEED_DOWNLOAD_COMPLETED)
    }

    fun newsFeedParseFailed() {
        track(LAUNCH_NEWSFEED_PARSING_FAILED)
    }

    fun fetchNewsFeed() {
        track(LAUNCH_NEWSFEED_DOWNLOAD_INITIATED)
    }

    fun feedParsed() {
        track(LAUNCH_NEWSFEED_PARSED)
    }

    fun feedRendered() {
        track(LAUNCH_NEWSFEED_RENDERED)
        // Rendering ends the cycle: after cancel, every later track call is dropped until a new
        // start time is set.
        cancel("Newsfeed has been rendered")
    }

    /**
     * queuedEvents and sentEvents are left as they are; only state and startTime are reset.
     */
    fun cancel(reason: String) {
        if (state != State.CLOSED) {
            logger.v("PerformanceTracker - [Cancel and reset start time after ${System.currentTimeMillis() - startTime}ms ($reason)]")
            state = State.CLOSED
            startTime = 0
        }
    }

    enum class State {
        TIME_SET, OPEN, CLOSED
    }

    enum class LaunchType(val value: String) {
        COLD("cold_launch"),
        WARM("warm_launch"),
        DEEPLINK("deeplink_launch"),
        NOTIFICATION("notification_launch")
    }

    /**
     * Reports the time from process start to this call as a duration event, and also logs it in
     * whole seconds (3000 ms gives premain 3), adding launch and connection keys when they are
     * known.
     */
    private fun trackPremain() {
        val startTime = getProcessStartTime() ?: return
        track(PREMAIN_TIME, startTime, isDuration = true)
        val params = mutableMapOf<String, Any>(
            PREMAIN_KEY to startTime / 1000
        )

        launchType?.also { launch ->
            params["${PREMAIN_KEY}_${LAUNCH_TYPE}"] = launch.value
        }

        connectionType?.also { conn ->
            params["${PREMAIN_KEY}_${CONNECTION_TYPE}"] = conn
        }

        logger.m(PREMAIN_MESSAGE, params)
    }

    companion object {
        const val LANDING_SCREEN = "landing"
        const val NEWSFEED_SCREEN = "newsfeed"
        const val SCREEN = "screen"
        const val WEB_URL = "url"
        const val TIME_ELAPSED = "time_elapsed"
        const val LAUNCH_TYPE = "launch_type"
        const val WITH_AUTH = "with_auth"
        const val TRACE_UUID = "trace_uuid"
        const val CONNECTION_TYPE = "connection_type"
        const val PREMAIN_KEY = "premain"
        const val PREMAIN_MESSAGE = "Premain data"
        const val PREMAIN_DURATION = "duration"
        const val LAUNCH_APP_STARTED = "launch_app_started"
        const val LAUNCH_APP_INITIALIZED = "launch_app_initialized"
        const val LAUNCH_NEWSFEED_SCREEN_LAUNCHED = "launch_newsfeed_screen_launched"
        const val LAUNCH_NEWSFEED_DOWNLOAD_INITIATED = "launch_newsfeed_download_initiated"
        const val LAUNCH_NEWSFEED_DOWNLOAD_COMPLETED = "launch_newsfeed_download_completed"
        const val LAUNCH_NEWSFEED_PARSING_FAILED = "launch_newsfeed_parsing_failed"
        const val LAUNCH_NEWSFEED_PARSED = "launch_newsfeed_parsed"
        const val LAUNCH_NEWSFEED_RENDERED = "launch_newsfeed_rendered_gql"
        const val PREMAIN_TIME = "premain_time"
        const val LAUNCH_NEWSFEED_SCREEN_READY = "launch_newsfeed_screen_ready"
    }
}
