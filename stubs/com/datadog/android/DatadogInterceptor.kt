/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android

import com.datadog.android.tracing.TracedRequestListener
import io.opentracing.Span
import io.opentracing.SpanContext
import io.opentracing.tag.Tag
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Traces the requests to [tracedHosts] (and their subdomains): each gets a span whose ids go out in
 * the x-datadog headers, and [listener] sees the span once the response or error is in.
 */
class DatadogInterceptor(
    private val tracedHosts: List<String>,
    private val listener: TracedRequestListener
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        if (tracedHosts.none { host == it || host.endsWith(".$it") }) {
            return chain.proceed(request)
        }
        val span = LocalSpan(request.method)
        val traced = request.newBuilder()
            .header("x-datadog-trace-id", span.context().toTraceId())
            .header("x-datadog-parent-id", span.context().toSpanId())
            .build()
        try {
            val response = chain.proceed(traced)
            span.setTag("http.status_code", response.code)
            listener.onRequestIntercepted(traced, span, response, null)
            return response
        } catch (e: Throwable) {
            span.setTag("error", true)
            listener.onRequestIntercepted(traced, span, null, e)
            throw e
        } finally {
            span.finish()
        }
    }

    internal class LocalSpan(private var operationName: String) : Span {
        private val spanContext = LocalSpanContext()
        val tags = ConcurrentHashMap<String, Any>()
        var finishMicros: Long = 0
            private set

        override fun context(): SpanContext = spanContext

        override fun setTag(key: String, value: String?): Span = apply { if (value != null) tags[key] = value }

        override fun setTag(key: String, value: Boolean): Span = apply { tags[key] = value }

        override fun setTag(key: String, value: Number?): Span = apply { if (value != null) tags[key] = value }

        override fun <T : Any?> setTag(tag: Tag<T>, value: T): Span = apply { tag.set(this, value) }

        override fun log(fields: MutableMap<String, *>?): Span = this

        override fun log(timestampMicroseconds: Long, fields: MutableMap<String, *>?): Span = this

        override fun log(event: String?): Span = this

        override fun log(timestampMicroseconds: Long, event: String?): Span = this

        override fun setBaggageItem(key: String, value: String?): Span = apply {
            if (value == null) spanContext.baggage.remove(key) else spanContext.baggage[key] = value
        }

        override fun getBaggageItem(key: String): String? = spanContext.baggage[key]

        override fun setOperationName(operationName: String): Span = apply { this.operationName = operationName }

        override fun finish() = finish(System.currentTimeMillis() * 1000)

        override fun finish(finishMicros: Long) {
            this.finishMicros = finishMicros
        }
    }

    internal class LocalSpanContext : SpanContext {
        private val traceId = Random.nextLong(1, Long.MAX_VALUE).toString()
        private val spanId = Random.nextLong(1, Long.MAX_VALUE).toString()
        val baggage = ConcurrentHashMap<String, String>()

        override fun toTraceId(): String = traceId

        override fun toSpanId(): String = spanId

        override fun baggageItems(): Iterable<Map.Entry<String, String>> = baggage.entries.toList()
    }
}
