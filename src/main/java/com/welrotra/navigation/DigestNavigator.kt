package com.welrotra.navigation

import android.content.Context
import android.content.Intent

/**
 * --Digest Navigation Javadoc--
 *
 *
 * @property storyId: string ID of the story to open initially in the digest feed, if specified
 * @property digestDate: optional date of the digest to open
 * @property digestInitSource: the source of the digest open event for logging
 */
interface DigestNavigator {
    /**
     * All three values are nullable. digestDate is a plain String, so its format is whatever the
     * implementation parses.
     */
    fun getIntentForDailyDigest(
        context: Context,
        storyId: String?,
        digestDate: String?,
        digestInitSource: String?,
    ): Intent = throw NotImplementedError()

    companion object {
        const val FROM_DIGEST_FEED = "from_digest_feed"
    }
}
