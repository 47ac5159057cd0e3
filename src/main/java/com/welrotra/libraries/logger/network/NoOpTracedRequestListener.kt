package com.welrotra.libraries.logger.network

import com.datadog.android.tracing.TracedRequestListener
import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

/**
 * An implementation of the Datadog TracedRequestListener that does nothing at all.
 */
class NoOpTracedRequestListener : TracedRequestListener {
    /**
     * Use this where a TracedRequestListener is required but spans should keep whatever
     * DatadogInterceptor set.
     */
    override fun onRequestIntercepted(request: Request, span: Span, response: Response?, throwable: Throwable?) {
        // no-op behavior for our TracedRequestListener that does nothing
    }
}
