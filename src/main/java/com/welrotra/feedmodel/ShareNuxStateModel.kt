package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel

/**
 * NUX state for the share button, UI representation
 */
data class ShareNuxStateModel(
    val name: NuxNameModel,
    val contendId: String?,
    val isEnabled: Boolean,
    val content: SharingNuxStateContent?
)
