/*
 * Forwards tagged log messages to a single collector shared by all loggers through the companion
 * object. A message reaches it only when this logger is enabled, its level is at least
 * collectorLevel and a collector is set. Message lambdas are inline and run only after these
 * checks pass.
 */
package io.video.videokit.internal

import android.util.Log

/**
 * Tagged logger that forwards messages to the global [Collector].
 *
 * #logging
 */
@PublicApi
class Logger(
    tag: String,
    val enabled: Boolean = true,
    val avoidChatty: Boolean = false,
) {

    @PublicApi
    fun interface Collector {
        fun collect(level: Int, tag: String, message: String, throwable: Throwable?)
    }

    @PublicApi
    companion object {
        var collector: Collector? = null
        /**
         * Levels below this are dropped; with the default INFO, VERBOSE messages from v() are
         * skipped.
         */
        var collectorLevel: Int = Log.INFO
    }

    /**
     * For example, Logger("Fields") gets the tag "VKFields".
     */
    val tag: String = "VK$tag"

    /**
     * Always logs at INFO.
     */
    inline operator fun invoke(value: () -> String) {
        if (enabled && Log.INFO >= collectorLevel && collector != null) {
            collector?.collect(Log.INFO, tag, value(), null)
        }
    }

    /** Collects the message at the given level; the lambda runs only when it is collected. */
    inline fun log(level: Int, throwable: Throwable? = null, message: () -> String) {
        // The collector is checked before message() runs, so no string is built when nothing
        // collects it.
        if (enabled && level >= collectorLevel && collector != null) {
            collector?.collect(level, tag, message(), throwable)
        }
    }

    inline fun v(message: () -> String) = log(Log.VERBOSE, null, message)

    fun v(message: String) = log(Log.VERBOSE) { message }

    inline fun i(message: () -> String) = log(Log.INFO, null, message)

    fun i(message: String) = log(Log.INFO) { message }

    inline fun w(throwable: Throwable?, message: () -> String) = log(Log.WARN, throwable, message)

    fun w(message: String, throwable: Throwable? = null) = log(Log.WARN, throwable) { message }

    inline fun w(message: () -> String) = log(Log.WARN, null, message)

    inline fun e(throwable: Throwable?, message: () -> String) = log(Log.ERROR, throwable, message)

    fun e(message: String, throwable: Throwable? = null) = log(Log.ERROR, throwable) { message }
}
