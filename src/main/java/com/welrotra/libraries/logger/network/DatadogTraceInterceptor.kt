package com.welrotra.libraries.logger.network

import com.datadog.android.DatadogInterceptor
import com.datadog.android.tracing.TracedRequestListener
import com.welrotra.core.extension.collections.toAnyValueType
import com.welrotra.core.extension.collections.toStringValueType
import com.welrotra.libraries.logger.LogManager
import com.welrotra.libraries.logger.datadog.DatadogFeature
import com.welrotra.libraries.logger.datadog.DatadogTree
import com.welrotra.libraries.logger.scrubber.Scrubber
import io.opentracing.Span
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * An Interceptor which, when the feature flag is on, delegates to a DatadogInterceptor whose
 * trace baggage is scrubbed for sensitive data.
 *
 * @param datadogFeature client specific feature representing datadog monitoring behavior
 * @param scrubber scrubber to use to scrub sensitive data from the span baggage
 * @param tracedHosts a list of hosts to trace
 * @param datadogInterceptor the interceptor we delegate to if the feature flag is on
 */
class DatadogTraceInterceptor(
    private val datadogFeature: DatadogFeature,
    private val scrubber: Scrubber,
    private val tracedHosts: List<String>,
    private val datadogInterceptor: DatadogInterceptor = DatadogInterceptor(tracedHosts, ScrubbedTracedRequestListener(scrubber))
) : Interceptor {

    /**
     * Interceptor checks if the feature flag has been enabled and if so, it delegates the [chain]
     * to a DatadogInterceptor and if not, it proceeds with the request.
     *
     * If the feature flag is off, DataDogInterceptor will not run so it will not interfere with
     * regular execution
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is read on every request, so a change applies to the next call without
        // rebuilding the client.
        val disableInterceptor = !datadogFeature.datadogNetworkTracingEnabled
        // When disabled, DatadogInterceptor is skipped entirely and the request goes down the
        // chain untouched.
        return if (disableInterceptor) { chain.proceed(chain.request()) } else { datadogInterceptor.intercept(chain) }
    }

    /**
     * This runs after DatadogInterceptor has handled the request. Both response and e can be null,
     * and neither is read here.
     */
    private class ScrubbedTracedRequestListener(private val scrubber: Scrubber) : TracedRequestListener {
        /**
         * This function will be called after the DataDogInterceptor Processed the trace in order
         * for us to scrub specific fields.
         */
        override fun onRequestIntercepted(request: Request, span: Span, response: Response?, e: Throwable?) {
            // Scrub the baggage items
            scrubber.scrubMap(span.context().baggageItems().map { it.key to it.value }.toMap().toAnyValueType())
                .toStringValueType()
                .forEach {
                    // Keys come back unchanged, so each call overwrites an existing baggage item
                    // with its scrubbed value. For example, a "token" item of length 6 becomes
                    // "****(length: 6)****".
                    span.setBaggageItem(it.key, it.value)
                }
            // These tags are added after scrubbing and do not go through the scrubber.
            span.setTag("session_id", LogManager.sessionId)
            span.setTag("dd.trace_id", span.context().toTraceId())
            span.setTag("build_type", DatadogTree.buildType)
        }
    }
}
