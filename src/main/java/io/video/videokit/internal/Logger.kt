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
         * Messages are logged at INFO, so setting this above INFO (e.g. Log.WARN) silences every
         * Logger.
         */
        var collectorLevel: Int = Log.INFO
    }

    val tag: String = "VK$tag"

    /**
     * Inline with a lambda, so the message string is only built when it will be collected.
     */
    inline operator fun invoke(value: () -> String) {
        if (enabled && Log.INFO >= collectorLevel && collector != null) {
            collector?.collect(Log.INFO, tag, value(), null)
        }
    }
}
