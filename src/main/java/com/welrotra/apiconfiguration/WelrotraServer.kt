package com.welrotra.apiconfiguration

import android.net.Uri
import com.google.common.collect.Multimap
import com.welrotra.util.StringUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

/**
 * Represents the scheme, host and port of a base server.
 *
 * URL building should be done with this class or [HelpUrlBuilder]
 */
@JsonClass(generateAdapter = true)
data class WelrotraServer(
    @Json(name = "scheme") val scheme: String,
    @Json(name = "host") val host: String,
    @Json(name = "port") val port: Int,
    @Json(name = "port_present") val isPortPresent: Boolean
) {
    /**
     * Port 0 is a placeholder; isPortPresent false keeps it out of every URL and out of equality.
     */
    constructor(scheme: String, host: String): this(scheme, host, 0, false)
    constructor(scheme: String, host: String, port: Int): this(scheme, host, port, true)

    /** Returns a complete host address prefixed by {@link #scheme} and followed by the passed {@code path.} */
    @Throws(MalformedURLException::class)
    fun makeUrl(path: String?): URL {
        // Android's URL puts the slash before a path that has none (g/…); the JVM's, that runs it here, does not.
        val path = path?.let { if (it.isEmpty() || it.startsWith("/")) it else "/$it" }
        return if (isPortPresent) {
            URL(scheme, host, port, path)
        } else {
            URL(scheme, host, path)
        }
    }

    /** Returns a complete host address prefixed by {@link #scheme} and followed by the passed {@code encodedPath} and {@code queryParams.} */
    @Throws(MalformedURLException::class)
    fun makeUrl(encodedPath: String, unencodedQueryParams: Multimap<String, String>?): URL {
        val builder = basicUriBuilder(encodedPath)
        //encode and append query params
        if (unencodedQueryParams != null) {
            // Each value of a repeated key becomes its own parameter, so key "a" with values 1 and
            // 2 gives "?a=1&a=2".
            for ((key, value) in unencodedQueryParams.entries()) {
                builder.appendQueryParameter(key, value)
            }
        }
        return toURL(builder)
    }

    /**
     * Construct a URL from the given encoded path and query params
     */
    @Throws(MalformedURLException::class)
    fun makeUrl(encodedPath: String, encodedQuery: String): URL {
        val builder = basicUriBuilder(encodedPath)
        // The query is used verbatim, so callers must encode it themselves.
        builder.encodedQuery(encodedQuery)
        return toURL(builder)
    }

    /**
     * Creates a URI containing just the scheme, host and port defined for this instance of the server.
     */
    @Throws(URISyntaxException::class)
    fun makeBaseURI(): URI {
        return if (isPortPresent) {
            URI(scheme, null, host, port, null, null, null)
        } else {
            URI(scheme, host, null, null)
        }
    }

    /**
     * Builds a URI from this server, appending the [encodedPath].
     * @param encodedPath The encoded path. This is concatenated to the base URL for the server.
     */
    fun makeUri(encodedPath: String): Uri {
        return basicUriBuilder(encodedPath).build()
    }

    /**
     * Builds a [java.net.URL] from the passed [builder]
     */
    @Throws(MalformedURLException::class)
    private fun toURL(builder: Uri.Builder): URL = URL(builder.toString())

    private fun basicUriBuilder(encodedPath: String): Uri.Builder {
        return Uri.Builder().apply {
            scheme(scheme)
            encodedAuthority(buildAuthority())
            // appendEncodedPath adds its own separator, so a leading slash is stripped to avoid
            // "//" in the path.
            appendEncodedPath(StringUtil.removeLeadingSlash(encodedPath))
        }
    }

    private fun buildAuthority(): String = buildString {
        append(host)
        if (isPortPresent) {
            append(":$port")
        }
    }

    /**
     * Throws URISyntaxException if the fields do not form a valid URI, such as an invalid host.
     */
    override fun toString(): String = makeBaseURI().toASCIIString()

    /**
     * The port is compared only when both sides have one. If only one does, they differ; if
     * neither does, the port field is ignored, so ("https", "h") equals ("https", "h", 443,
     * false).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        (other as WelrotraServer).let {
            if (isPortPresent || it.isPortPresent) {
                if (isPortPresent && it.isPortPresent) {
                    if (port != it.port) {
                        return false
                    }
                } else {
                    return false
                }
            }

            return scheme == it.scheme && host == it.host
        }
    }

    override fun hashCode(): Int {
        var result = scheme.hashCode()
        result = 31 * result + host.hashCode()
        // The port is mixed in only when present, matching equals. Servers that are equal without
        // a port must hash alike whatever their port field holds.
        if (isPortPresent) {
            result = 31 * result + port
        }
        return result
    }

    companion object {
        val HTTP: String = "http"
        val HTTPS: String = "https"
    }
}
