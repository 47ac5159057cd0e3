/*
 * Supplies the logging library's dependencies: concrete implementations behind the feature,
 * repository, config and scrubber interfaces, plus a network interceptor. The host list, feature
 * and scrubber feed datadogMonitorInterceptor, which traces those hosts only while network tracing
 * is enabled.
 */
package com.welrotra.libraries.logger.di

import com.welrotra.libraries.logger.DynamicLoggersConfigRepository
import com.welrotra.libraries.logger.LoggersConfigRepository
import com.welrotra.libraries.logger.LogsDaoAndMemoryRepository
import com.welrotra.libraries.logger.LogsRepository
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.datadog.SimpleDatadogFeature
import com.welrotra.libraries.logger.network.DatadogTraceInterceptor
import com.welrotra.libraries.logger.scrubber.KeywordMatchScrubber
import com.welrotra.libraries.logger.scrubber.Scrubber
import okhttp3.Interceptor

class LoggerModule {

    /**
     * Production and test hosts are both listed, so traffic to either environment is traced.
     */
    fun apiHosts(): List<String> = listOf(
        // Production hosts
        "service.example",
        "service-nl.example",
        "service-uk.example",
        "service-de.example",
        "ca.service.example",
        "it.service.example",
        "au.service.example",
        "fr.service.example",
        "es.service.example",
        "dk.service.example",
        "se.service.example",
        "no.service.example",
        // Test hosts
        "service-test.example",
        "service-test-nl.example",
        "service-test-uk.example",
        "service-test-de.example",
        "it.service-test.example",
        "fr.service-test.example",
        "es.service-test.example",
        "dk.service-test.example",
        "se.service-test.example",
        "no.service-test.example"
    )

    /**
     * Creates a new instance per call; any sharing depends on the caller's scoping.
     */
    fun datadogFeature(): DatadogFeature = SimpleDatadogFeature()

    fun logsRepository(): LogsRepository = LogsDaoAndMemoryRepository()

    /**
     * Each call builds a new DatadogTraceInterceptor whose default DatadogInterceptor uses these
     * hosts and scrubs span baggage with the given scrubber.
     */
    fun datadogMonitorInterceptor(
        datadogFeature: DatadogFeature,
        scrubber: Scrubber,
        hosts: List<String>
    ): Interceptor = DatadogTraceInterceptor(datadogFeature, scrubber, hosts)

    /**
     * Returns the injected instance unchanged, exposing it under the interface type.
     */
    fun loggersConfigRepository(dynamicLoggersConfigRepository: DynamicLoggersConfigRepository): LoggersConfigRepository =
        dynamicLoggersConfigRepository

    /**
     * Exposes the keyword-matching scrubber under the Scrubber interface without wrapping it.
     */
    fun scrubber(scrubber: KeywordMatchScrubber): Scrubber = scrubber
}
