package com.welrotra.post

import android.util.Patterns

/**
 * Finds links in the text of a post being written.
 */
object UrlMatcher {

    /**
     * The first web address in [text], or an empty string when there is none.
     */
    fun findUrl(text: String): String {
        val matcher = Patterns.WEB_URL.matcher(text)
        return if (matcher.find()) matcher.group() else ""
    }
}
