package com.welrotra.libraries.logger.datadog

/**
 * [DatadogFeature] that is hard coded to be simply a boolean of enabling the Datadog feature.
 */
class SimpleDatadogFeature(
  override var datadogEnabled: Boolean = true,
  override var datadogRumEnabled: Boolean = true,
  override var datadogNetworkTracingEnabled: Boolean = true,
) : DatadogFeature
