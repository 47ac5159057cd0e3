/*
 * Builds a Datadog Logger with the given name, service and sample rate that sends its logs to
 * Datadog, attaches network info and writes nothing to Logcat.
 */
package com.welrotra.libraries.logger.datadog

import com.datadog.android.log.Logger

internal class DatadogLoggerDefaultProvider : DatadogLoggerProvider {
  override fun provide(loggerName: String, serviceName: String, sampleRate: Float): Logger {
    return Logger
      .Builder()
      .setLoggerName(loggerName)
      .setServiceName(serviceName)
      .setSampleRate(sampleRate)
      .setLogcatLogsEnabled(false)
      .setNetworkInfoEnabled(true)
      .setDatadogLogsEnabled(true)
      .build()
  }
}
