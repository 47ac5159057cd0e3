package com.welrotra.libraries.logger.datadog

/**
 * Tracks the configuration of enabling various Datadog features.
 */
interface DatadogFeature {
  /**
   * Flags are independent; nothing here makes RUM or tracing depend on datadogEnabled.
   */
  var datadogEnabled: Boolean
  var datadogRumEnabled: Boolean
  var datadogNetworkTracingEnabled: Boolean
}
