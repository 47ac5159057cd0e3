/*
 * Holds the immutable state of one comment action: enabled, visible, and why it is disabled.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText

public data class CommentActionModel(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val disabledReason: StyledText?
)
