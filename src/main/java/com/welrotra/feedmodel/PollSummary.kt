/*
 * Optional blurb and image describing a poll's outcome, held by PollModel.
 */
package com.welrotra.feedmodel

import com.welrotra.media.Image

data class PollSummary(
    val blurb: String?,
    val image: Image?
)
