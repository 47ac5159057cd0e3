/*
 * Intercepts API calls that go out without auth on OkHttp. It adds the same interactivity, session
 * and activity headers as the authed interceptor and hands the request to the base class's
 * handleRequest. It checks no token, adds no auth headers, and overrides neither handleResponse
 * nor handleRetry, so it never saves tokens or times feed requests.
 */
package com.welrotra.network.interceptor

import android.content.Context

import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager

import dagger.Lazy

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The [Interceptor] for all actions with no auth token for the API service.
 */
class ApiUnauthedRequestInterceptor(
    context: Context,
    authStore: AuthStore,
    apiConfigurationManager: ApiConfigurationManager,
    appConfigurationStore: Lazy<AppConfigurationStore>,
    networkExceptionManager: Lazy<NetworkExceptionManager>,
    private val appLifecycleProvider: AppLifecycleProvider,
    private val tracking: Lazy<Tracking>,
    private val ndActivityHandler: NdActivityHandler
) : BaseRequestInterceptor(
    context,
    authStore,
    apiConfigurationManager,
    appConfigurationStore,
    networkExceptionManager
) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Unlike the authed interceptor, this sets no authorization, id-token or profile headers.
        val newRequest = request.newBuilder()
            .addInteractivityHeader(appLifecycleProvider, request)
            .addSessionHeader(tracking.get())
            .addNdActivityHeaderIfEnabled(ndActivityHandler, appConfigurationStore.get())
            .build()

        return this.handleRequest(chain, newRequest)
    }
}
