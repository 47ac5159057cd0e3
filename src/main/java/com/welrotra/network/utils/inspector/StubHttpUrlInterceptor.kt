/*
 * No-op HttpUrlInterceptor: each hook does nothing, so callers can invoke the hooks without
 * checking for a real implementation.
 */
package com.welrotra.network.utils.inspector

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

class StubHttpUrlInterceptor : HttpUrlInterceptor {
    override fun preConnect(connection: HttpURLConnection, body: ByteArray?) {
    }

    override fun postConnect() {
    }

    override fun httpExchangeFailed(exception: IOException) {
    }

    /**
     * Hands back the same stream instance rather than a wrapper, so reads go straight to the
     * caller's stream.
     */
    override fun interpretResponseStream(inputStream: InputStream): InputStream = inputStream
}
