/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android

class DatadogConfig private constructor(
    val clientToken: String,
    val envName: String,
    val applicationId: String,
    val serviceName: String?,
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val rumEnabled: Boolean,
    val crashReportsEnabled: Boolean
) {
    class Builder(
        private val clientToken: String,
        private val envName: String,
        private val applicationId: String
    ) {
        private var serviceName: String? = null
        private var logsEnabled = true
        private var tracesEnabled = true
        private var rumEnabled = true
        private var crashReportsEnabled = true

        fun setServiceName(serviceName: String): Builder = apply { this.serviceName = serviceName }

        fun setLogsEnabled(enabled: Boolean): Builder = apply { logsEnabled = enabled }

        fun setTracesEnabled(enabled: Boolean): Builder = apply { tracesEnabled = enabled }

        fun setRumEnabled(enabled: Boolean): Builder = apply { rumEnabled = enabled }

        fun setCrashReportsEnabled(enabled: Boolean): Builder = apply { crashReportsEnabled = enabled }

        fun build(): DatadogConfig = DatadogConfig(
            clientToken, envName, applicationId, serviceName, logsEnabled, tracesEnabled, rumEnabled,
            crashReportsEnabled
        )
    }
}
