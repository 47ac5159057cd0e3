/*
 * Immutable display data for one poll option, with preformatted vote percentage text.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image

data class PollOptionModel(
    val id: String,
    val label: String,
    val voteCount: Int,
    val votePercentText: String,
    val color: String?,
    val image: Image?
)
