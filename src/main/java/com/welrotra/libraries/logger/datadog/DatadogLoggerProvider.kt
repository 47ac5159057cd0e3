/*
 * Supplies the Datadog Logger for a logger name, service and sample rate.
 */
package com.welrotra.libraries.logger.datadog

import com.datadog.android.log.Logger

internal interface DatadogLoggerProvider {
  fun provide(loggerName: String, serviceName: String, sampleRate: Float): Logger
}
