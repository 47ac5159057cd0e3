/*
 * Value holder with read-only properties; only name and isEnabled are non-null, others may be
 * absent.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel
import com.welrotra.styledText.StyledText

data class BrowseFollowTutorial(
    val title: StyledText?,
    val description: StyledText?,
    val name: NuxNameModel,
    val contentId: String?,
    val viewEvent: ViewEventModel?,
    val isEnabled: Boolean
)
