/*
 * Turns each OkHttp request into a cURL command string and logs it at verbose level, then logs the
 * response code, method and URL, returning the response unchanged.
 */
package com.welrotra.network.interceptor

import com.welrotra.timber.getLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Builds an easy cURL command for debugging requests
 */
fun Request.buildCurlCommand(includeBody: Boolean = true, includeHeaders: Boolean = false): String {
  val builder = StringBuilder("curl -i ")

  builder.append("'")
  builder.append(this.url)
  builder.append("' ")

  // The body is written into an okio Buffer and read back as UTF-8, so GET requests and requests
  // without a body get no -d part.
  if (includeBody && method != "GET" && body != null) {
    val requestBodyBuffer = Buffer()
    body?.writeTo(requestBodyBuffer)
    builder.append("-d '${requestBodyBuffer.readUtf8()}' ")
  }

  builder.append("-X ${method} ")

  // LoggingInterceptor uses the defaults, so its logged commands always stop here, without
  // headers.
  if (!includeHeaders) {
    return builder.toString()
  }

  val headersNames = headers.names()
  headersNames.forEach { header ->
    val headerList = headers.values(header)
    // Only the first value of each header name is emitted.
    builder.append("-H ").append("\"").append(header).append(": ").append(headerList[0]).append("\" ")
  }

  return builder.toString()
}

/**
 * Logs each request as a cURL command, then its response status, at verbose level.
 */
class LoggingInterceptor : Interceptor {
  private val logger = getLogger()

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    logger.v("Network: ${request.buildCurlCommand()}")
    val response = chain.proceed(request)
    logger.v("Network: ${response.code} ${request.method} ${request.url}")
    return response
  }
}
