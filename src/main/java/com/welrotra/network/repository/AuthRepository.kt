/*
 * Obtains and renews authentication tokens by calling AuthApi and saving each response in
 * AuthStore. Each login variant tracks an attempt event and sends its credentials with fixed
 * scope, client and grant strings. On success it goes through handleSuccess, which tracks, saves
 * the auth data, switches the API configuration to the active profile country and notifies the
 * advertising ID manager. On error it passes three failure actions to AuthUtils.handleAuthFailure.
 * ensureAuthTokenNotExpired blocks, runs one thread at a time under a fair lock, and logs any
 * Exception rather than throwing it.
 */
package com.welrotra.network.repository

import com.welrotra.advertisingId.AdvertisingIdManager
import com.welrotra.analytic.StaticTrackingAction
import com.welrotra.analytic.Tracking
import com.welrotra.api.common.AuthStore
import com.welrotra.api.common.CurrentUserRepository
import com.welrotra.api.common.RequestHeaderManager
import com.welrotra.exception.NetworkException
import com.welrotra.network.api.AuthApi
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.network.model.AuthResponse
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.util.AuthUtils
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Dependencies wrapped in dagger Lazy are only resolved when get() is first called on them.
 */
class AuthRepository(
    private val authApi: Lazy<AuthApi>,
    private val authStore: AuthStore,
    private val apiConfigurationManager: ApiConfigurationManager,
    private val requestHeaderManager: RequestHeaderManager,
    private val advertisingIdManager: Lazy<AdvertisingIdManager>,
    private val currentUserRepository: Lazy<CurrentUserRepository>,
    private val tracking: Lazy<Tracking>
) {
    private val logger: NDTimber.Tree = getLogger()

    /**
     * Fair lock so that only a single thread refreshes the auth token at a time.
     */
    val lock = ReentrantLock(true)

    /**
     * Method to make request to Auth API to refresh the user's auth token.
     */
    private fun refreshToken(refreshToken: String): Completable {
        // Load the user session from disk first so that logs from a failed refresh can include the user ID.
        currentUserRepository.get().ensureUserSessionFromDisk()
        // The argument is sent as given; in this class the only caller passes
        // authStore.accessToken.
        return authApi.get().refreshToken(
            refreshToken, "openid", "RINGBEARER-LITE-TOKEN-ANDROID", "refresh_token"
        ).doOnSuccess {
            // Saving inside doOnSuccess updates the store before the Completable completes, so a
            // blocking caller sees the new data once it resumes.
            authStore.saveAuthData(it)
        }.ignoreElement()
    }

    /**
     * The calling thread waits for the network round trip, because subscribeOn only moves the
     * request to the io scheduler while blockingGet waits. forceExpire = true refreshes even when
     * the token is not near expiry.
     */
    fun ensureAuthTokenNotExpired(forceExpire: Boolean = false) {
        // The lock is taken before the try so that finally only unlocks a lock this thread holds.
        // Because it is reentrant, a nested call from the same thread does not deadlock.
        lock.lock()
        try {
            val token = authStore.accessToken
            // When accessToken is null nothing is sent, even if expiry is near or forced, and the
            // method returns quietly.
            if (authStore.isIdTokenAboutToExpire() || forceExpire) {
                if (token != null) {
                    // Completable.blockingGet returns the failure as a Throwable, or null on
                    // success, instead of throwing it. Rethrowing the failure routes it into the
                    // catch below. Only Exception subclasses are caught, so an Error escapes after
                    // the lock is released.
                    val error = refreshToken(token).subscribeOn(Schedulers.io()).blockingGet()
                    if (error != null) throw error
                }
            }
        } catch (exception: Exception) {
            val properties = mutableMapOf<String, Any>()
            // This is the fully qualified class name, not the exception's message text.
            val exMessage = exception.javaClass.name
            // The `is` checks also match subclasses, so any SSLException subtype lands in the
            // first branch even if it is not listed.
            when (exception) {
                is NetworkException,
                is InterruptedException,
                is SocketTimeoutException,
                is ConnectException,
                is ConnectionShutdownException,
                is NoRouteToHostException,
                is SSLException,
                is SSLPeerUnverifiedException,
                is SSLHandshakeException,
                is SSLProtocolException -> {
                    // For example, a timeout is recorded as "java.net.SocketTimeoutException".
                    properties[REFRESH_FAILED_EXCEPTION_KEY] = exMessage
                }
                else -> {
                    // Any other exception type is reduced to a fixed label, so its class is only
                    // visible through the logged throwable itself.
                    properties[REFRESH_FAILED_EXCEPTION_KEY] = "Unknown exception"
                }
            }
            if (exception is NetworkException) {
                // Only a NetworkException carries a status code. For instance, a NetworkException
                // with status 401 logs the properties
                // {exception=com.welrotra.exception.NetworkException, http.status_code=401}.
                properties["http.status_code"] = exception.httpStatusCode
            }
            // The failure is logged and not rethrown, so callers go on with whatever token is
            // still stored.
            logger.e(exception, REFRESH_TOKEN_FAILED_MESSAGE, properties)
        } finally {
            lock.unlock()
        }
    }

    fun logIn(username: String, password: String): Completable {
        // The attempt event fires when the method is called, even if the returned Completable is
        // never subscribed.
        track(StaticTrackingAction.USER_LOGIN_PASSWORD_API_ATTEMPT)
        // deviceId is read now, when the request is built, not when it is subscribed.
        return authApi.get().logIn(
            username,
            password,
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "password",
            requestHeaderManager.deviceId
        )
            .doOnSuccess { handleSuccess(StaticTrackingAction.USER_LOGIN_PASSWORD_API_SUCCESS, it) }
            .doOnError {
                // doOnError only observes the failure; the error still reaches the subscriber.
                AuthUtils.handleAuthFailure(
                    tracking.get(), it,
                    StaticTrackingAction.USER_LOGIN_PASSWORD_API_FAILURE,
                    StaticTrackingAction.USER_LOGIN_PASSWORD_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_LOGIN_PASSWORD_API_FAILURE_OTHER
                )
            }
            .ignoreElement()
    }

    fun logInWithPhoneNumber(phoneNumber: String, password: String): Completable {
        track(StaticTrackingAction.USER_LOGIN_PHONE_API_ATTEMPT)
        // This request follows the same flow as logIn, but sends the phone number and uses the
        // grant type "phone_number".
        return authApi.get().logInWithPhoneNumber(
            phoneNumber,
            password,
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "phone_number",
            requestHeaderManager.deviceId
        )
            .doOnSuccess { handleSuccess(StaticTrackingAction.USER_LOGIN_PHONE_API_SUCCESS, it) }
            .doOnError {
                AuthUtils.handleAuthFailure(
                    tracking.get(), it,
                    StaticTrackingAction.USER_LOGIN_PHONE_API_FAILURE,
                    StaticTrackingAction.USER_LOGIN_PHONE_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_LOGIN_PHONE_API_FAILURE_OTHER
                )
            }
            .ignoreElement()
    }

    fun logInWithAuthCode(authCode: String): Completable {
        track(StaticTrackingAction.USER_LOGIN_AUTH_CODE_API_ATTEMPT)
        // No password is sent here; the auth code alone is exchanged, along with the device ID.
        return authApi.get().logInWithAuthCode(
            authCode,
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "passcode_auth",
            requestHeaderManager.deviceId
        )
            .doOnSuccess {
                handleSuccess(StaticTrackingAction.USER_LOGIN_AUTH_CODE_API_SUCCESS, it)
            }
            .doOnError {
                AuthUtils.handleAuthFailure(
                    tracking.get(),
                    it,
                    StaticTrackingAction.USER_LOGIN_AUTH_CODE_API_FAILURE,
                    StaticTrackingAction.USER_LOGIN_AUTH_CODE_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_LOGIN_AUTH_CODE_API_FAILURE_OTHER
                )
            }
            .ignoreElement()
    }

    fun logInWithFacebook(accessToken: String, expiration: Long): Completable {
        track(StaticTrackingAction.USER_LOGIN_FACEBOOK_API_ATTEMPT)
        // expiration is sent as its decimal string, so 1700 becomes "1700". Unlike the password,
        // phone and auth code logins, no device ID is passed.
        return authApi.get().logInWithFacebook(
            accessToken,
            expiration.toString(),
            "facebook",
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "welrotra_social_token"
        ).doOnSuccess {
            handleSuccess(StaticTrackingAction.USER_LOGIN_FACEBOOK_API_SUCCESS, it)
        }
            .doOnError {
                AuthUtils.handleAuthFailure(
                    tracking.get(), it,
                    StaticTrackingAction.USER_LOGIN_FACEBOOK_API_FAILURE,
                    StaticTrackingAction.USER_LOGIN_FACEBOOK_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_LOGIN_FACEBOOK_API_FAILURE_OTHER
                )
            }
            .ignoreElement()
    }

    fun logInWithGoogle(accessToken: String, expiration: Long): Completable {
        track(StaticTrackingAction.USER_LOGIN_GOOGLE_API_ATTEMPT)
        // This matches the Facebook flow except for the provider string "google".
        return authApi.get().logInWithGoogle(
            accessToken,
            expiration.toString(),
            "google",
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "welrotra_social_token"
        ).doOnSuccess {
            handleSuccess(StaticTrackingAction.USER_LOGIN_GOOGLE_API_SUCCESS, it)
        }
            .doOnError {
                AuthUtils.handleAuthFailure(
                    tracking.get(), it,
                    StaticTrackingAction.USER_LOGIN_GOOGLE_API_FAILURE,
                    StaticTrackingAction.USER_LOGIN_GOOGLE_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_LOGIN_GOOGLE_API_FAILURE_OTHER
                )
            }
            .ignoreElement()
    }

    fun autoLogIn(sessionToken: String): Completable {
        track(StaticTrackingAction.USER_AUTO_LOGIN_API_ATTEMPT)

        // Only the session token is sent, with no device ID.
        return authApi.get().autoLogIn(
            sessionToken,
            "openid",
            "RINGBEARER-LITE-TOKEN-ANDROID",
            "welrotra_session_token"
        )
            .doOnSuccess {
                handleSuccess(StaticTrackingAction.USER_AUTO_LOGIN_API_SUCCESS, it)
            }
            .doOnError {
                AuthUtils.handleAuthFailure(
                    tracking.get(), it,
                    StaticTrackingAction.USER_AUTO_LOGIN_API_FAILURE,
                    StaticTrackingAction.USER_AUTO_LOGIN_API_FAILURE_NO_CONNECTION,
                    StaticTrackingAction.USER_AUTO_LOGIN_API_FAILURE_OTHER
                )
            }.ignoreElement()
    }

    /**
     * The success event is tracked before the auth data is stored, so tracking still happens even
     * if saving throws. A throw here turns the Single into an error that the subscriber receives.
     */
    private fun handleSuccess(event: StaticTrackingAction, authResponse: AuthResponse) {
        track(event)
        handleAuthTasks(authResponse)
    }

    private fun track(event: StaticTrackingAction) {
        tracking.get().trackAction(event.eventName)
        logger.i(event.eventName)
    }

    private fun handleAuthTasks(authResponse: AuthResponse) {
        authStore.saveAuthData(authResponse)
        // This runs after saveAuthData, so it reads activeProfileCountry from the store as just
        // updated by this response.
        apiConfigurationManager.changeConfigurationForCountry(authStore.activeProfileCountry)
        advertisingIdManager.get().handleLoginSuccess()
    }

    companion object {
        /**
         * This is the property key under which refresh failures are logged.
         */
        private const val REFRESH_FAILED_EXCEPTION_KEY = "exception"
        private const val REFRESH_TOKEN_FAILED_MESSAGE = "Failed to manually refresh token"
    }
}
