/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class Logger private constructor(
    private val loggerName: String,
    private val serviceName: String?,
    private val sampleRate: Float,
    private val logcatLogsEnabled: Boolean,
    private val datadogLogsEnabled: Boolean
) {
    private val attributes = ConcurrentHashMap<String, Any>()
    private val tags = ConcurrentHashMap<String, String>()

    fun addAttribute(key: String, value: String?) {
        if (value == null) attributes.remove(key) else attributes[key] = value
    }

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    @JvmOverloads
    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.VERBOSE, message, throwable, attributes)

    @JvmOverloads
    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    @JvmOverloads
    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, localAttributes: Map<String, Any?>) {
        val sent = datadogLogsEnabled && Datadog.config?.logsEnabled == true && Random.nextFloat() < sampleRate
        // A sampled-in call prints to logcat even with logcat output off (at rate 0.5f, about half
        // the lines do), where the real Logger would upload it instead.
        if (!logcatLogsEnabled && !sent) return
        val all = attributes + localAttributes.filterValues { it != null }
        val line = buildString {
            append(message)
            if (all.isNotEmpty()) append(' ').append(all)
            if (tags.isNotEmpty()) append(' ').append(tags)
            if (throwable != null) append('\n').append(Log.getStackTraceString(throwable))
        }
        Log.println(priority, serviceName?.let { "$it/$loggerName" } ?: loggerName, line)
    }

    class Builder {
        private var loggerName = ""
        private var serviceName: String? = null
        private var sampleRate = 1f
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false
        private var datadogLogsEnabled = true

        fun setLoggerName(name: String): Builder = apply { loggerName = name }

        fun setServiceName(name: String): Builder = apply { serviceName = name }

        fun setSampleRate(rate: Float): Builder = apply { sampleRate = rate }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        /**
         * Stored but never passed to the Logger, so no network details join a line, unlike the
         * real Logger when this is enabled.
         */
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        fun setDatadogLogsEnabled(enabled: Boolean): Builder = apply { datadogLogsEnabled = enabled }

        fun build(): Logger = Logger(loggerName, serviceName, sampleRate, logcatLogsEnabled, datadogLogsEnabled)
    }
}
