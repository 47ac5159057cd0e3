/*
 * Rewrites each request before passing it on. An endpointProvider lambda picks a WelrotraServer,
 * whose scheme, host and valid port replace those in the URL, while the path and query stay. An
 * operation-name header, when present, becomes an extra path segment, and standard headers come
 * from RequestHeaderManager.
 */
package com.welrotra.network.interceptor

import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.apiconfiguration.WelrotraServer
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Replaces the protocol, host and port.
 * Adds the operation name to the url
 * Adds base headers like Accept and User-Agent
 */
class UrlUpdateInterceptor(
  private val requestHeaderManager: RequestHeaderManager,
  private val endpointProvider: (request: Request) -> WelrotraServer
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    val newRequest = request.newBuilder()
      .url(getUrl(request))
      .addBaseHeaders(request)
      .build()

    return chain.proceed(newRequest)
  }

  private fun getUrl(
    originalRequest: Request
  ): HttpUrl {
    val targetEndpoint = endpointProvider.invoke(originalRequest)
    val httpUrl = originalRequest
      .url
      .newBuilder()
      .scheme(targetEndpoint.scheme)
      .host(targetEndpoint.host)
      .apply {
        val port = targetEndpoint.port
        // Any port outside 1 to 65535, such as 0 or -1, is not applied.
        if (port in (1..65535)) {
          port(port)
        }
      }
    // For example, a request to /graphql with header value GetUser goes to /graphql/GetUser on the
    // chosen host.
    originalRequest.header(
      "X-APOLLO-OPERATION-NAME"
    ).let { operationName -> if (operationName != null) httpUrl.addPathSegment(operationName) }
    return httpUrl.build()
  }

  private fun Request.Builder.addBaseHeaders(request: Request) = apply {
    // A caller-supplied Accept header is kept, but the other three headers overwrite any existing
    // value.
    if (request.header("Accept") == null) {
      header("Accept", "application/vnd.welrotra.v14")
    }
    header("User-Agent", requestHeaderManager.userAgent)
    header("Accept-Language", requestHeaderManager.getAcceptLanguageHeader())
    header("Device-Id", requestHeaderManager.deviceId)
  }
}
