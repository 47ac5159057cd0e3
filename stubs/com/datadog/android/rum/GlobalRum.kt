/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android.rum

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app's RUM monitor. The local monitor keeps the last actions it was given.
 */
object GlobalRum {
    private val monitor = LocalRumMonitor()

    @JvmStatic
    fun get(): RumMonitor = monitor

    interface RumMonitor {
        fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>)
    }

    internal data class RumAction(val type: RumActionType, val name: String, val attributes: Map<String, Any?>)

    internal class LocalRumMonitor : RumMonitor {
        val actions = CopyOnWriteArrayList<RumAction>()

        override fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {
            actions.add(RumAction(type, name, attributes))
            while (actions.size > MAX_ACTIONS) actions.removeAt(0)
        }
    }

    private const val MAX_ACTIONS = 100
}
