package com.welrotra.libraries.logger.scrubber

import android.os.Bundle
import com.welrotra.core.util.Trie
import com.welrotra.util.put

/**
 * Search and replace keywords (e.g. password) values with length information.
 */
class KeywordMatchScrubber : Scrubber {
    override fun scrubString(str: String, startIndex: Int): String {
        return scrub(str, startIndex)
    }

    override fun scrubBundle(bundle: Bundle): Bundle =
        Bundle().also { newBundle ->
            bundle.keySet().forEach { key ->
                val value = bundle.get(key) ?: return@forEach
                // Null values are dropped from the new Bundle, whereas scrubMap keeps them. Keys
                // are matched exactly and case-sensitively against keywords.
                val newValue = when {
                    keywords.contains(key) -> scrubValue(value)
                    // Values under other keys are still searched for embedded keyword/value pairs.
                    value is String -> scrub(value)
                    else -> value
                }
                newBundle.put(key, newValue)
            }
        }

    override fun scrubMap(map: Map<String, Any?>): Map<String, Any?> =
        map.map { (key, value) ->
            key to when {
                // A null value under a keyword key stays null.
                keywords.contains(key) -> value?.let { scrubValue(value) }
                value is String -> scrub(value)
                else -> value
            }
        }.toMap()

    /**
     * Non-string values under keyword keys are returned unmasked.
     */
    private fun scrubValue(value: Any): Any = when (value) {
        is String -> scrub(value, wholeString = true)
        else -> value
    }

    /**
     * For "a?token=abc&x=1", "token" is found, "=" ends the key and "&" ends the value. The result
     * is "a?token=****(length: 3)****&x=1".
     */
    private fun scrub(str: String, startIndex: Int = 0, wholeString: Boolean = false): String {
        if (str.isEmpty()) {
            return str
        }
        if (wholeString) {
            return mask(str)
        }
        // Capture the first keyword match, if not match then we're done
        val initialKeywordMatch = keywordTrie.next(str, startIndex, true)
            ?: return str

        // Boring construction of results
        val output = StringBuilder(str.substring(0, startIndex.coerceAtMost(str.length)))
        // Text before startIndex is copied unscrubbed. coerceAtMost keeps substring in range when
        // startIndex is past the end.
        var keywordMatch = initialKeywordMatch
        var copyIndex = startIndex

        do {
            // Check for key delimiter, if not delimited then ignore
            val keyEndMatch = keyEndTrie.next(str, keywordMatch.endIndex)
            // If no key delimiter follows the keyword, the rest is copied as is and scanning
            // stops.
            if (keyEndMatch == null) {
                output.append(str.substring(copyIndex))
                break
            }
            output.append(str.substring(copyIndex, keyEndMatch.endIndex))

            // Copied the entire request (no value delimiter)
            val valueEndMatch = valueEndTrie.next(str, keyEndMatch.endIndex)
            // With no value delimiter, everything after the key delimiter up to the end is masked.
            if (valueEndMatch == null) {
                output.append(mask(str.substring(keyEndMatch.endIndex)))
                break
            }

            // Scrub the value of the keyword from the request
            copyIndex = valueEndMatch.endIndex - 1 // offset for delimiter
            // copyIndex sits on the value delimiter, so the delimiter itself is kept in the
            // output.
            output.append(mask(str.substring(keyEndMatch.endIndex, copyIndex)))

            // Iterate through the remaining request, if any
            val nextKeywordMatch = keywordTrie.next(str, copyIndex + 1, true)
            // The search resumes just past the delimiter.
            if (nextKeywordMatch == null) {
                // Copy the remaining request after scrubbing
                output.append(str.substring(copyIndex))
                break
            }
            keywordMatch = nextKeywordMatch
        } while (true)

        return output.toString()
    }

    private fun mask(str: String): String {
        // Empty values stay empty rather than showing "length: 0".
        return if (str.isEmpty()) {
            "" // Keep empty input values as is
        } else {
            // Only the value's length survives.
            String.format(MASKED_VALUE, str.length)
        }
    }

    /**
     * Keywords are used both for exact key lookup and, through keywordTrie, for matches inside
     * strings.
     */
    companion object {
        private const val MASKED_VALUE = "****(length: %s)****"

        /**
         * Keys whose values are scrubbed.
         */
        private val keywords = setOf(
            // Services commonly accept api keys in different ways
            "api_key",
            "apikey",

            "authentication",
            "authorization",

            // AWS
            "aws_secret_access_key",

            "cc_number",
            "cookie",
            "credentials",
            "database_pwd",
            "db_pwd",
            "idtoken",
            "id_token",
            "items",
            "mysql_pwd",
            "passwd",
            "password",
            "secret",
            "signature",
            "token",
            "username",
            "x-bc",

            "address",
            "auth",
            "device-id",
            "dsn",
            "email",
            "email_addr",
            "email_address",
            "first_name",
            "items",
            "last_name",
            "pw",
            "pwd",
            "x-nd-authorization",
            "x-nd-id-token",
            "x-nd-signature",
            "zip_code",

            // Other password fields
            "password_reset_token"
        )

        /**
         * Delimiters that end a key.
         */
        private val keyEndTrie = Trie().also {
            it.insert("=")
            // Space ends a key and also a value, so "password secret" masks "secret".
            it.insert(" ")
            it.insert(":")
        }

        /**
         * Tries to terminate a value before the next query.
         */
        private val valueEndTrie = Trie().also {
            // Value delimiters cover query separators, so the scrubbed value stops before the next
            // query parameter.
            it.insert("&")
            it.insert(" ")
            it.insert(",")
            it.insert(".")
            it.insert("?")
            it.insert("/")
        }

        private val keywordTrie = Trie().also { it.insert(keywords) }
    }
}
