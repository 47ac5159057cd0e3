/*
 * Moshi adapter writing a LoggersConfig.Level as its integer config value and reading integers
 * back into a Level.
 */
package com.welrotra.libraries.logger.adapter

import com.welrotra.libraries.logger.LoggersConfig
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LoggerLevelAdapter {

    @ToJson
    fun toJson(level: LoggersConfig.Level) = level.dynamicLoggingConfigValue

    @FromJson
    fun fromJson(value: Int) = LoggersConfig.Level.fromDynamicLoggingConfigValue(value)
}
