package com.welrotra.network.interceptor

/**
 * Simple data class to encompass all the data necessary to log Interceptor logs
 * on Datadog.
 */
sealed class HttpRequestInfo(
  open val type: String,
  open val requestUrl: String,
  open val requestTimestamp: Long,
  open val responseTimestamp: Long,
  open val duration: Long,
  open val contextId: String? = null,
  open val httpStatus: Int? = null,
  open val httpMessage: String? = null,
  open val attributes: Map<String, Any> = emptyMap()
) {

  /**
   * Optional fields become keys only when non-null, so an absent status or message never shows up
   * as a null value.
   */
  fun toDatadogAttributes(): Map<String, Any> {
    val map = mutableMapOf<String, Any>(
      "http.info.type" to type,
      "http.url" to requestUrl,
      "http.info.request_timestamp" to requestTimestamp,
      "http.info.response_timestamp" to responseTimestamp,
      "http.info.duration" to duration
    )
    contextId?.let { map.put("context_id", it) }
    httpStatus?.let { map.put("http.status_code", it) }
    httpMessage?.let { map.put("http.message", it) }
    // Added last, so an attribute sharing a built-in key replaces it; an "http.url" attribute
    // would override the request URL.
    map.putAll(attributes)
    return map
  }

  companion object {
    const val KEY = "http.info"
  }

  /**
   * Data class to encompass all the information that we get from an API Request
   */
  data class Api(
    override val requestUrl: String,
    override val requestTimestamp: Long,
    override val responseTimestamp: Long,
    override val duration: Long,
    override val httpStatus: Int,
    override val httpMessage: String,
    override val contextId: String? = null,
    override val attributes: Map<String, Any> = emptyMap()
  ) : HttpRequestInfo(
    type = "api",
    requestUrl,
    requestTimestamp,
    responseTimestamp,
    duration,
    contextId,
    httpStatus,
    httpMessage,
    attributes
  )

  /**
   * Data class to encompass all the information that we get from the Connection
   * it differs from API requests as there's no HTTP codes / messages and less info on attributes,
   * etc
   */
  data class Connection(
    override val requestUrl: String,
    override val requestTimestamp: Long,
    override val responseTimestamp: Long,
    override val duration: Long,
    override val attributes: Map<String, String> = emptyMap()
  ) : HttpRequestInfo(
    type = "connection",
    requestUrl,
    requestTimestamp,
    responseTimestamp,
    duration,
    attributes = attributes
  )
}
