package com.welrotra.post

import com.welrotra.model.SmartLink

import io.reactivex.Single

/**
 * The PostUtils holds a set of utility methods that find links in post strings.
 */
object PostUtils {

    /**
     * Find and isolate a url within a string, if it exists.
     *
     * @param body The given string in which to detect a url.
     * @return A URL, if detected, otherwise an empty string.
     */
    @JvmStatic
    fun findUrlInString(body: String): String {
        val URL_REGEX = ("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)")

        val regex = Regex(
            URL_REGEX,
            mutableSetOf(RegexOption.IGNORE_CASE, RegexOption.MULTILINE, RegexOption.DOT_MATCHES_ALL)
        )

        // Only the first match is returned; no match gives "".
        return regex.find(body)
            ?.let { body.substring(it.groups[1]!!.range.first, it.range.last + 1) }
            ?.trim() ?: ""
    }

    /**
     *  Determine if the given string has a URL, and then attempt to extract a link and details
     *  form the internet.
     *
     *  @param body The given string in which to detect a url.
     *  @param api The Post API
     */
    @JvmStatic
    fun getSmartLink(body: String, api: PostApi): Single<SmartLink> {
        val url = findUrlInString(body)
        // An empty result means no URL, so no request is made.
        return if (url.isNotEmpty()) {
            // Failures become an empty SmartLink, so this Single never errors; any image URL
            // returned is blanked.
            api.getSmartLink(url)
                .map { it.copy(imageUrl = "") }
                .onErrorReturn { SmartLink() }
        } else {
            Single.just(SmartLink())
        }
    }
}
