package com.welrotra.libraries.logger

import com.welrotra.network.ApiConstants
import com.welrotra.network.exception.WelrotraNetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException

/**
 * Check various types of exceptions to see whether there is no connectivity available between the client and server.
 */
private fun isNoConnectivityException(e: Throwable): Boolean {
    // Timeouts and TLS handshake failures count as no connectivity, alongside failed host lookups.
    return e is SocketTimeoutException
        || e is TimeoutException
        || e is SSLHandshakeException
        || e is UnknownHostException
        || (e is WelrotraNetworkException && e.errorCode == ApiConstants.ErrorCode.NO_CONNECTIVITY)
}

/**
 * Best effort to determine whether there was no connection, checking this Throwable and its direct 'cause'.
 */
fun Throwable.isNoConnectivityType(): Boolean {
    // Only one level of cause is checked, so a no-connectivity exception wrapped two deep returns
    // false.
    return isNoConnectivityException(this) || cause?.let {
        isNoConnectivityException(it)
    } ?: false
}
