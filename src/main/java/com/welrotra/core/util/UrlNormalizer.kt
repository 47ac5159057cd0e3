package com.welrotra.core.util

import android.net.Uri
import android.util.Patterns

import java.net.MalformedURLException
import java.net.URL

/**
 * Utility class for normalizing and validating URL strings.
 * 
 * This class handles URL normalization (adding missing protocols) and provides
 * validation methods to check if a URL string is valid.
 */
class UrlNormalizer(private val originalUrlString: String) {

    private val normalizedUrlString: String
    /**
     * Normalized once at construction; every later check and conversion uses this value, not the
     * original.
     */
    init {
        this.normalizedUrlString = normalizeUrlString(originalUrlString)
    }

    /**
     * Validates if the normalized URL string is a valid web URL.
     */
    val isValidUrl: Boolean
        get() = Patterns.WEB_URL.matcher(normalizedUrlString).matches()

    /**
     * Extracts the host from the normalized URL string.
     * If the URL is invalid, returns the original string.
     */
    fun extractHost(): String =
        try {
            URL(normalizedUrlString).host
        } catch (e: MalformedURLException) {
            // Returns the raw input rather than throwing, so callers always get some display
            // string.
            originalUrlString
        }

    /**
     * Converts the normalized URL string to a Uri object.
     */
    fun toUri(): Uri = Uri.parse(normalizedUrlString)

    private fun normalizeUrlString(urlString: String): String {
        return try {
            URL(urlString).toString()
        } catch (e: MalformedURLException) {
            // To support URLs without the protocol, default to "http".
            "http://$urlString"
        }
    }

}
