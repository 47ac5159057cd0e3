/*
 * Supplies an HTTP request body by serializing the wrapped model to JSON with JsonUtils and
 * encoding it as UTF-8. Every method serializes the model again on each call, and configure leaves
 * the connection untouched.
 */
package com.welrotra.store.network

import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.util.JsonUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection

class MoshiBodyProvider(private val model: Any) : BodyProvider {
    override fun getPayload(): ByteArray? {
        return JsonUtils.objectToString(model).toByteArray(Charsets.UTF_8)
    }

    @Throws(IOException::class)
    override fun sendBody(outputStream: OutputStream) {
        val modelJson = JsonUtils.objectToString(model)
        outputStream.write(modelJson.toByteArray(Charsets.UTF_8))
    }

    override fun curlOutput(): String {
        return try {
            // The string template reads the buffer back through its toString, so the JSON appears
            // single-quoted after -d, and an IOException yields an empty fragment.
            ByteArrayOutputStream().run {
                write(JsonUtils.objectToString(model).toByteArray(Charsets.UTF_8))
                "-d '$this' "
            }
        } catch (e: IOException) {
            ""
        }
    }

    @Throws(IOException::class)
    override fun configure(connection: HttpURLConnection) = Unit
}
