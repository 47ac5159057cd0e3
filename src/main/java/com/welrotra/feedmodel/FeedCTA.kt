/*
 * Pairs styled display text with a URL string as immutable data.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText

data class FeedCTA(
        val text: StyledText,
        val url: String
)
