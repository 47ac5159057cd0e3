package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText

/**
 * Either field may be null, and the reason text covers a reposted post that no longer exists.
 */
data class RepostInfoModel(
    /**
     * This is the message displayed to the user on the
     * repost header when the post associated with the repost
     * no longer exists.
     */
    val repostItemNotExistReason: StyledText?,
    val item: BasicPostFeedModel?
)
