/*
 * Immutable reposted-post content; data class equality compares all five fields, including the
 * attachment list.
 */
package com.welrotra.feedmodel

import com.welrotra.author.AuthorModel
import com.welrotra.media.MediaAttachment

data class RepostPostItem(
    val id: String,
    val subject: String,
    val body: String,
    val author: AuthorModel,
    val mediaAttachments: List<MediaAttachment>
)
