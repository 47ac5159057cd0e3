/*
 * Holds a NUX's name, view event and enabled flag, plus an optional contendId and content that may
 * both be null.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel

data class AllAudienceNUXStateModel(
    val name: NuxNameModel,
    val contendId: String?,
    val viewEvent: ViewEventModel,
    val isEnabled: Boolean,
    val content: AllAudienceNuxStateContent?,
)
