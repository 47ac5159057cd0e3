/*
 * Turns a failed OkHttp response into a NetworkException, logs it, and then either sends the user
 * to another screen or rethrows. handleErrorIfNeeded builds the exception from the status code,
 * the body and the scrubbed URL. It falls back to HTTP_CODE_MAPPING when the exception holds
 * UNKNOWN, logs through createApiErrorMap, and then branches on the resolved code.
 * handleNoConnectivityError handles requests that got no response: it logs a warning built by
 * createConnectionErrorMap and always throws NO_CONNECTIVITY. The navigators and the scrubber are
 * Lazy, so each is resolved only when a branch calls get().
 */
package com.welrotra.exception

import android.content.Context
import com.welrotra.api.common.AuthStore
import com.welrotra.config.AppConfigurationStore
import com.welrotra.libraries.logger.scrubber.Scrubber
import com.welrotra.navigation.FeedNavigator
import com.welrotra.navigation.LobbyNavigator
import com.welrotra.navigation.VerificationNavigator
import com.welrotra.network.ApiConstants
import com.welrotra.network.interceptor.HttpRequestInfo
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import dagger.Lazy
import okhttp3.Request
import okhttp3.Response

/**
 * Manages API request errors
 */
public class NetworkExceptionManager(
    private val feedNavigator: Lazy<FeedNavigator>,
    private val lobbyNavigator: Lazy<LobbyNavigator>,
    private val verificationNavigator: Lazy<VerificationNavigator>,
    private val scrubber: Lazy<Scrubber>,
) {

    private val logger: NDTimber.Tree = getLogger()

    /**
     * Handle possible errors from an api call
     *
     * The server sends codes in both the response header [okhttp3.Response.code] and body [NetworkException.errorCode].
     * The body code is more specific than the HTTP status code, so the body error code is preferred.
     *
     * @param isConnectionError [Boolean] did the HTTP request return with a connectivity error?
     */
    public fun handleErrorIfNeeded(
        request: Request,
        response: Response,
        authStore: AuthStore,
        context: Context,
        appConfigurationStore: AppConfigurationStore,
        isConnectionError: Boolean = false,
    ) {
        // Successful (2xx) responses return before the body is touched, so the caller can still
        // read their body.
        if (response.isSuccessful) return
        // string() consumes the body, which OkHttp allows only once; a null body gives an empty
        // message instead of a failure.
        val message = response.body?.string().orEmpty()

        // with makes the new exception the receiver, so errorCode, errorData,
        // authorizationErrorType and the extract calls below all act on it, and throw this throws
        // that same object.
        with(
            NetworkException(
                httpStatusCode = response.code,
                responseBody = message,
                requestUrl = scrubber.get().scrubString(response.request?.url?.toString().orEmpty()),
            ),
        ) {
            // If we cant parse the error code from the body then default to the status code
            if (errorCode == ApiConstants.ErrorCode.UNKNOWN) {
                // Example: if the exception holds UNKNOWN and the status is 503, the code becomes
                // HTTP_CLIENT_UNAVAILABLE; a status of 418 has no entry, stays UNKNOWN and ends in
                // the rethrow branch.
                this.errorCode = HTTP_CODE_MAPPING[response.code] ?: ApiConstants.ErrorCode.UNKNOWN
            }

            // Log the error for the given exception
            if (!isConnectionError) {
                // Connection errors skip this error log; the map is copied to a mutable one so the
                // trace id can be added.
                val map = createApiErrorMap(request, response, this).toMutableMap()

                // When the request carries a Datadog trace id header, its value is attached under
                // dd.trace_id.
                request.header("x-datadog-trace-id")?.let { traceId ->
                    map.put("dd.trace_id", traceId)
                }

                // The exception is passed as the throwable; if it has no message, the log message
                // falls back to "api_error: " plus the request URL.
                logger.e(
                    this,
                    message = this.message ?: "api_error: " + request.url,
                    attributes = map,
                )
            }

            // React to the resolved error code; anything not handled here is rethrown
            when (errorCode) {
                // For 401, the suspension flag comes from the app configuration reading errorData,
                // and nothing is thrown, so the caller returns normally after the redirect.
                ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED -> {
                    goToLoginScreen(
                        context,
                        authStore,
                        appConfigurationStore.shouldShowSelfServeSuspensionScreen(this.errorData),
                        "Unauthorized",
                    )
                }
                // Only navigates; no exception is thrown for an outdated client.
                ApiConstants.ErrorCode.OUTDATED_CLIENT -> {
                    feedNavigator.get().launchOutdatedClient(context)
                }
                // Unlike the other navigating branches, this one both opens the auth-code screen
                // and throws.
                ApiConstants.ErrorCode.AUTH_CODE_REQUIRED -> {
                    lobbyNavigator.get().launchAuthCode(context)

                    // Rethrow so the caller can still handle its own flow.
                    throw this
                }
                // For 403, authorizationErrorType is read only after the extract call has had the
                // chance to set it from the body.
                ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN -> {
                    // Look for a more specific authorization reason in the response body.
                    extractAuthorizationErrorFromResponseBody()

                    if (authorizationErrorType == ApiConstants.APIAuthorizationStateType.NO_ERROR) {
                        // We couldn't figure out a more specific reason for this error, we throw an exception
                        throw this
                    } else if (authorizationErrorType == ApiConstants.APIAuthorizationStateType.UNVERIFIED_ERROR) {
                        // User forcefully needs to be verified through whatever mean necessary.
                        verificationNavigator.get().launch(context, isNux = false, showIntroduction = true)
                    } else {
                        // Any authorization type other than NO_ERROR and UNVERIFIED_ERROR ends
                        // here: with self-serve suspension off, the user sees the unauthorized
                        // screen; otherwise they are logged out with isSuspended = true.
                        val isFeatureSuspensionEnabled = appConfigurationStore.isSelfServeSuspensionEnabled
                        if (!isFeatureSuspensionEnabled) {
                            feedNavigator.get().launchUnauthorizedError(context)
                        } else {
                            goToLoginScreen(context, authStore, isSuspended = true, "Forbidden")
                        }
                    }
                }
                ApiConstants.ErrorCode.HTTP_CLIENT_UNAVAILABLE -> {
                    // Pull maintenance details from the body before rethrowing
                    extractMaintenanceErrorFromResponseBody()
                    throw this
                }
                else -> {
                    // We default to throwing an exception on any other errors.
                    throw this
                }
            }
        }
    }

    /**
     * Throws a network exception with error code NO_CONNECTIVITY
     */
    @Throws(NetworkException::class)
    public fun handleNoConnectivityError(
        exception: Exception,
        request: Request,
        requestTimestamp: Long,
    ) {
        // Timing comes from the caller's requestTimestamp, because there is no Response to supply
        // sent and received times.
        val map = createConnectionErrorMap(request.url.toString(), requestTimestamp).toMutableMap()

        request.header("x-datadog-trace-id")?.let { traceId ->
            map.put("dd.trace_id", traceId)
        }

        // Logged at warning level rather than error, with only transport attributes, since no body
        // was received.
        logger.w(
            exception,
            message = "no_connectivity",
            attributes = map,
        )

        // httpStatusCode 0 marks that no HTTP status exists; the caller always gets
        // NO_CONNECTIVITY, and the original exception is not attached.
        throw NetworkException(
            httpStatusCode = 0,
            errorMessage = "",
            errorCode = ApiConstants.ErrorCode.NO_CONNECTIVITY,
            requestUrl = request.url.toString(),
        )
    }

    /**
     * Stores the suspension status and, if the user was logged in, sends them back to the landing screen.
     */
    private fun goToLoginScreen(
        context: Context,
        authStore: AuthStore,
        isSuspended: Boolean = false,
        reason: String,
    ) {
        // Login state is read before isSuspended is written; only a logged-in user is logged and
        // sent to the landing screen, but the flag is stored either way.
        val isLoggedIn = authStore.isLoggedIn()
        // Store the value of suspension status
        authStore.isSuspended = isSuspended

        if (isLoggedIn) {
            logger.i(
                message = FORCED_LOG_OUT_MESSAGE,
                attributes = mapOf(
                    REASON_KEY to reason,
                    IS_SUSPENDED_KEY to isSuspended,
                ),
            )
            lobbyNavigator.get().launchLandingScreen(context, null)
        }
    }

    private fun createApiErrorMap(
        request: Request,
        response: Response,
        networkException: NetworkException? = null,
    ): Map<String, Any?> {
        // duration is the received time minus the sent time; for example, sent at 1000 and
        // received at 1250 gives 250.
        return HttpRequestInfo.Api(
            requestUrl = request.url.toString(),
            requestTimestamp = response.sentRequestAtMillis,
            responseTimestamp = response.receivedResponseAtMillis,
            duration = response.receivedResponseAtMillis - response.sentRequestAtMillis,
            httpStatus = response.code,
            httpMessage = response.message,
            contextId = response.header("context-id", null),
            attributes = if (networkException == null) {
                // Without an exception, the map holds only transport fields.
                emptyMap()
            } else {
                // The server error fields are flattened under the http.info.server_error prefix,
                // for example http.info.server_error.code.
                ServerError(
                    networkException.errorCode,
                    networkException.errorMessage,
                    networkException.authorizationErrorType,
                ).toDatadogAttributes("http.info.server_error")
            },
        ).toDatadogAttributes()
    }

    private fun createConnectionErrorMap(
        requestUrl: String,
        requestTimestamp: Long,
    ): Map<String, Any?> {
        // The end time is taken when the map is built, so duration runs from the caller's start
        // time to the moment of logging.
        val responseEndTime = System.currentTimeMillis()

        return HttpRequestInfo.Connection(
            requestUrl = requestUrl,
            requestTimestamp = requestTimestamp,
            responseTimestamp = responseEndTime,
            duration = responseEndTime - requestTimestamp,
        ).toDatadogAttributes()
    }

    /**
     * Holds the exception's code, message and authorization type only to turn them into prefixed
     * log attributes.
     */
    private data class ServerError(
        private val code: ApiConstants.ErrorCode = ApiConstants.ErrorCode.UNKNOWN,
        private val message: String? = null,
        private val authorizationErrorType: ApiConstants.APIAuthorizationStateType = ApiConstants.APIAuthorizationStateType.NO_ERROR,
    ) {
        fun toDatadogAttributes(prefix: String): Map<String, Any> {
            val attributes = mutableMapOf<String, Any>(
                "$prefix.code" to code,
                "$prefix.authorization_error_type" to authorizationErrorType,
            )

            // The message key is left out when the message is null, because the map's values are
            // non-null Any.
            message?.let { message ->
                attributes.put("$prefix.message", message)
            }

            return attributes
        }
    }

    public companion object {
        /**
         * Used only when the exception's own code is UNKNOWN; 400 and 405 both give BAD_REQUEST,
         * so they get the same handling.
         */
        public val HTTP_CODE_MAPPING: Map<Int, ApiConstants.ErrorCode> = mapOf(
            400 to ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST, // invalid_request | invalid_parameter
            401 to ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED, // unauthenticated
            403 to ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN, // forbidden | unauthorized
            404 to ApiConstants.ErrorCode.HTTP_CLIENT_NOT_FOUND, // not_found
            405 to ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST, // not_allowed
            406 to ApiConstants.ErrorCode.OUTDATED_CLIENT, // unacceptable
            500 to ApiConstants.ErrorCode.HTTP_SERVER, // server_error
            503 to ApiConstants.ErrorCode.HTTP_CLIENT_UNAVAILABLE, // unavailable
        )
        /**
         * Several server strings share a code; for example, forbidden and unauthorized both give
         * HTTP_CLIENT_FORBIDDEN, and unacceptable and unsupported both give OUTDATED_CLIENT.
         */
        public val SERVER_ERROR_MAPPING: Map<String, ApiConstants.ErrorCode> = mapOf(
            "auth_code_required" to ApiConstants.ErrorCode.AUTH_CODE_REQUIRED,
            "invalid_request" to ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST,
            "invalid_parameter" to ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST,
            "unauthenticated" to ApiConstants.ErrorCode.HTTP_CLIENT_UNAUTHORIZED,
            "forbidden" to ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN,
            "unauthorized" to ApiConstants.ErrorCode.HTTP_CLIENT_FORBIDDEN,
            "not_found" to ApiConstants.ErrorCode.HTTP_CLIENT_NOT_FOUND,
            "not_allowed" to ApiConstants.ErrorCode.HTTP_CLIENT_BAD_REQUEST,
            "unacceptable" to ApiConstants.ErrorCode.OUTDATED_CLIENT,
            "unsupported" to ApiConstants.ErrorCode.OUTDATED_CLIENT,
            "too_many_requests" to ApiConstants.ErrorCode.HTTP_CLIENT_TOO_MANY_REQUESTS,
            "server_error" to ApiConstants.ErrorCode.HTTP_SERVER,
            "unavailable" to ApiConstants.ErrorCode.HTTP_CLIENT_UNAVAILABLE,
        )

        /**
         * Keys and message for the forced-logout info log in goToLoginScreen.
         */
        private const val IS_SUSPENDED_KEY = "is_suspended"
        private const val REASON_KEY = "reason"
        private const val FORCED_LOG_OUT_MESSAGE = "Forced log out"
    }
}
