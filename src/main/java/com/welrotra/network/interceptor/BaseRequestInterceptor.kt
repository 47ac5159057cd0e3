/*
 * Wraps each OkHttp call so that server errors are retried a bounded number of times and any final
 * failure is reported to NetworkExceptionManager before it is returned. intercept hands every
 * request to handleRequest, which proceeds the chain, reports caught connectivity exceptions, runs
 * retry for 5xx responses, then buffers a failed body into a string so the manager, handleResponse
 * and the caller each get their own rebuilt copy. Subclasses can override retry, handleRetry and
 * handleResponse. The companion adds session, activity and interactivity headers to request
 * builders.
 */
package com.welrotra.network.interceptor

import android.content.Context
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.common.ndactivity.NdActivityHandler
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppLifecycleProvider
import com.welrotra.core.extension.primitive.toInt
import com.welrotra.exception.NetworkExceptionManager
import com.welrotra.network.annotation.InteractiveRequest
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import dagger.Lazy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation

/**
 * Interceptor to do custom handling of retrofit response failures.
 */
abstract class BaseRequestInterceptor(
    protected val context: Context,
    protected val authStore: AuthStore,
    protected val apiConfigurationManager: ApiConfigurationManager,
    protected val appConfigurationStore: Lazy<AppConfigurationStore>,
    private val networkExceptionManager: Lazy<NetworkExceptionManager>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return handleRequest(chain, request)
    }

    @Suppress("unused")
    protected fun handleMockRequest(chain: Interceptor.Chain, request: Request): Response {
        val errorCode = listOf(400, 500, 404).random()
        return chain.proceed(chain.request())
            .newBuilder()
            .code(errorCode)
            .protocol(Protocol.HTTP_2)
            .message("Error")
            .addHeader("content-type", "application/json")
            .build()
    }

    protected fun handleRequest(chain: Interceptor.Chain, request: Request): Response {
        // Taken before the call so the manager can tell how long a failed request ran.
        val requestStartTime = System.currentTimeMillis()

        // Passed on as isConnectionError so the error handler can tell a caught network exception
        // from an HTTP failure.
        var noConnectivity = false

        // Stays uninitialized when a connectivity error was caught
        lateinit var response: Response
        // Only these four exception types are caught here; any other exception from proceed
        // propagates out of intercept.
        try {
            response = chain.proceed(request)
        } catch (exception: UnknownHostException) {
            noConnectivity = true
            networkExceptionManager.get().handleNoConnectivityError(exception, request, requestStartTime)
        } catch (exception: SocketTimeoutException) {
            noConnectivity = true
            networkExceptionManager.get().handleNoConnectivityError(exception, request, requestStartTime)
        } catch (exception: TimeoutException) {
            noConnectivity = true
            networkExceptionManager.get().handleNoConnectivityError(exception, request, requestStartTime)
        } catch (exception: SSLHandshakeException) {
            noConnectivity = true
            networkExceptionManager.get().handleNoConnectivityError(exception, request, requestStartTime)
        }

        // Only 5xx failures are retried; for example a 404 goes straight to error handling, while
        // a 503 goes through retry first.
        val retryResponse = if (!response.isSuccessful && response.code >= 500) {
            retry(
                request = request,
                chain = chain,
                originalResponse = response,
            )
        } else {
            response
        }

        if (!retryResponse.isSuccessful) {
            // A response body can be read only once, so its text is kept here and each consumer
            // below gets a fresh body built from it by cloneResponse.
            val body: String? = retryResponse.body?.string()
            val contentType: MediaType? = retryResponse.body?.contentType()
            // The manager sees the buffered body and whether a connectivity exception was caught,
            // along with the auth and configuration state.
            networkExceptionManager.get().handleErrorIfNeeded(
                request = request,
                response = cloneResponse(retryResponse, body, contentType),
                authStore = authStore,
                context = context,
                appConfigurationStore = appConfigurationStore.get(),
                isConnectionError = noConnectivity,
            )
            handleResponse(cloneResponse(retryResponse, body, contentType))
            // The caller gets a third copy, because the copies handed to the manager and
            // handleResponse may already have had their bodies consumed.
            return cloneResponse(retryResponse, body, contentType)
        } else {
            // On success the response passes through with its body unread.
            handleResponse(retryResponse)
            return retryResponse
        }
    }

    /**
     * Optional retry logic to attach to when a retrofit response has failed.
     */
    protected open fun retry(
        request: Request,
        chain: Interceptor.Chain,
        originalResponse: Response,
    ): Response {
        // Trace with RETRY_MAX_COUNT 2: the check 0 < 2 passes and one retry runs, 1 < 2 passes
        // and a second runs, 2 < 2 fails. That gives at most three attempts in total. A successful
        // response stops the loop before the counter is checked.
        var response = originalResponse
        var retryCount = 0
        // Retries at most RETRY_MAX_COUNT times while the response is unsuccessful
        while (!response.isSuccessful && retryCount++ < RETRY_MAX_COUNT) {
            // Closes the failed response before sending again, so its body and connection are
            // released.
            response.close()
            response = handleRetry(chain, request)
        }
        return response
    }

    /**
     * Handle the retry request.
     */
    protected open fun handleRetry(chain: Interceptor.Chain, request: Request): Response {
        // By default the same request is re-sent unchanged through the chain.
        return chain.proceed(request)
    }

    private fun cloneResponse(response: Response, body: String?, contentType: MediaType?): Response {
        // When there is no body, the builder copy keeps whatever body the original response held.
        return if (body != null) {
            response.newBuilder().body(body.toResponseBody(contentType)).build()
        } else {
            response.newBuilder().build()
        }
    }

    /**
     * Hook with no default behaviour; it is called once per request with the final response.
     */
    protected open fun handleResponse(response: Response) {}

    companion object {
        /**
         * Counts retries after the first attempt, not total attempts.
         */
        const val RETRY_MAX_COUNT = 2
        const val APOLLO_OPERATION_NAME_HEADER = "X-APOLLO-OPERATION-NAME"

        fun Request.Builder.addSessionHeader(tracking: Tracking): Request.Builder {
            // header replaces any existing value with the same name instead of adding a second
            // one.
            header("x-nd-session-id", tracking.sessionId)
            return this
        }

        fun Request.Builder.addNdActivityHeaderIfEnabled(
            ndActivityHandler: NdActivityHandler,
            appConfigStore: AppConfigurationStore,
        ): Request.Builder {
            // When new tracking is off, the builder is returned unchanged.
            if (appConfigStore.newTrackingEnabled) {
                header("x-nd-activity-id", ndActivityHandler.getNdActivity().id)
            }
            return this
        }

        /**
         * Adds two interactivity headers to indicate that a request was actually a user
         * action or selection.
         */
        fun Request.Builder.addInteractivityHeader(
            appLifecycleProvider: AppLifecycleProvider,
            request: Request,
        ): Request.Builder {
            val isItABackgroundRequest: Boolean = isRequestBackground(appLifecycleProvider, request)
            // Both headers come from the same flag, so they always agree.
            header("x-nd-is-background", isItABackgroundRequest.toInt().toString())
            header("x-nd-app-state", if (isItABackgroundRequest) "background" else "active")

            return this
        }

        private fun isRequestBackground(
            appLifecycleProvider: AppLifecycleProvider,
            request: Request,
        ): Boolean {
            // Any lifecycle status other than FOREGROUNDED counts as background.
            val appInBackground =
                appLifecycleProvider.peekLifecycle() != AppLifecycleProvider.AppStatus.FOREGROUNDED
            // Retrofit tags its requests with an Invocation. Requests without that tag, or whose
            // service method lacks InteractiveRequest, count as non-interactive.
            val requestIsBackground = request.tag(Invocation::class.java)?.method()
                ?.getAnnotation(InteractiveRequest::class.java) == null
            // For example, an InteractiveRequest call made while the app is backgrounded is still
            // reported as active.
            return appInBackground && requestIsBackground
        }
    }
}
