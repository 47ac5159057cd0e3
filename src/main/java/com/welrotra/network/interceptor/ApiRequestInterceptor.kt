/*
 * Intercepts authenticated API calls on OkHttp: intercept makes sure the token is not expired,
 * adds interactivity, session, activity and auth headers, and then passes the request to the base
 * class's handleRequest. handleResponse and handleRetry are hooks for that base logic, and each
 * saves new tokens from the response unless the auth experiment flag is on. Feed performance
 * timing starts in intercept and ends in handleResponse, and both are matched on the Apollo
 * operation-name header.
 */
package com.welrotra.network.interceptor

import android.content.Context

import com.welrotra.analytic.PerformanceTracker
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.api.common.saveNewTokensIfNeeded
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.repository.AuthRepository

import dagger.Lazy

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The [Interceptor] for all requests with auth token for the API service.
 */
class ApiRequestInterceptor(
    context: Context,
    authStore: AuthStore,
    apiConfigurationManager: ApiConfigurationManager,
    appConfigurationStore: Lazy<AppConfigurationStore>,
    networkExceptionManager: Lazy<NetworkExceptionManager>,
    private val requestHeaderManager: RequestHeaderManager,
    private val authRepository: AuthRepository,
    private val performanceTracker: Lazy<PerformanceTracker>,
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

        // Runs before the headers are built, so addAuthHeaders below reads the tokens as they
        // stand after this call.
        authRepository.ensureAuthTokenNotExpired()

        trackStartedFeedRequestIfNeeded(request)

        // Each builder header call replaces any header of the same name already on the incoming
        // request.
        val newRequest = request.newBuilder()
            .addInteractivityHeader(appLifecycleProvider, request)
            .addSessionHeader(tracking.get())
            .addNdActivityHeaderIfEnabled(ndActivityHandler, appConfigurationStore.get())
            .addAuthHeaders(authStore)
            .build()

        return this.handleRequest(chain, newRequest)
    }

    override fun handleResponse(response: Response) {
        trackFinishedFeedRequestIfNeeded(response)
        // When the auth experiment is on, tokens in the response are not saved here.
        if (!appConfigurationStore.get().isAuthExperimentEnabled) {
            response.saveNewTokensIfNeeded(authStore)
        }
    }

    override fun handleRetry(chain: Interceptor.Chain, request: Request): Response {
        // The auth headers are read from authStore again, so a retry carries the tokens stored
        // now, not the ones sent on the first attempt.
        val response = chain.proceed(request.newBuilder().addAuthHeaders(authStore).build())
        if (!appConfigurationStore.get().isAuthExperimentEnabled) {
            response.saveNewTokensIfNeeded(authStore)
        }
        return response
    }

    private fun trackStartedFeedRequestIfNeeded(request: Request) {
        if (isPersonalizedFeedRequest(request)) {
            performanceTracker.get().fetchNewsFeed()
        }
    }

    private fun trackFinishedFeedRequestIfNeeded(response: Response) {
        if (isPersonalizedFeedRequest(response.request)) {
            performanceTracker.get().newsFeedDownloadCompleted()
        }
    }

    private fun isPersonalizedFeedRequest(request: Request): Boolean {
        // A missing header returns null, which never equals the operation name, so such requests
        // are not timed.
        return request.header("X-APOLLO-OPERATION-NAME") == "PersonalizedFeed"
    }

    private fun Request.Builder.addAuthHeaders(authStore: AuthStore): Request.Builder {
        header("authorization", requestHeaderManager.getAuthorization(authStore))
        header("x-nd-id-token", requestHeaderManager.getIdToken(authStore))
        header("x-nd-active-profile-id", requestHeaderManager.getActiveProfileId(authStore))
        return this
    }
}
