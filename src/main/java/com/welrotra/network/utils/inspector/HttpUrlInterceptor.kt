/*
 * Hooks around an HttpURLConnection exchange: before connecting with an optional request body,
 * after connecting, on IOException failure, and to wrap the response stream.
 */
package com.welrotra.network.utils.inspector

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

interface HttpUrlInterceptor {

    fun preConnect(connection: HttpURLConnection, body: ByteArray? = null)

    fun postConnect()

    fun httpExchangeFailed(exception: IOException)

    fun interpretResponseStream(inputStream: InputStream): InputStream
}
