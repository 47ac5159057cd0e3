/*
 * Sets a proxy Cookie header, built from the token read from AuthStore, on each request, then
 * hands the rebuilt request to the shared handleRequest logic of BaseRequestInterceptor.
 */
package com.welrotra.network.interceptor

import android.content.Context
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ToolsRequestInterceptor(
  context: Context,
  authStore: AuthStore,
  apiConfigurationManager: ApiConfigurationManager,
  appConfigurationStore: Lazy<AppConfigurationStore>,
  networkExceptionManager: Lazy<NetworkExceptionManager>
) : BaseRequestInterceptor(
  context,
  authStore,
  apiConfigurationManager,
  appConfigurationStore,
  networkExceptionManager
) {

  override fun intercept(chain: Interceptor.Chain): Response {
    // The request is rebuilt first so that handleRequest works on the version carrying the cookie.
    val newRequest: Request = chain.request().newBuilder()
      .addToolsHeaders(authStore)
      .build()

    return handleRequest(chain, newRequest)
  }

  private fun Request.Builder.addToolsHeaders(authStore: AuthStore): Request.Builder {
    // header() replaces any Cookie value already on the request rather than appending a second
    // one.
    return header("Cookie", "okta_proxy=${authStore.oktaToken}")
  }
}
