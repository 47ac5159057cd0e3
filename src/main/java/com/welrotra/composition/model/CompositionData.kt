package com.welrotra.composition.model

import com.welrotra.apollo.type.PostCategory
import com.welrotra.media.SelectableMedia
import com.welrotra.model.SmartLink

/**
 * Stores all the composition details like body, category, etc.
 */
data class CompositionData(
    val subject: String? = null,
    val body: String? = null,
    val hashtag: String? = null,
    val category: PostCategory? = null,
    val selectedMediaList: List<SelectableMedia> = emptyList(),
    val smartLink: SmartLink? = null,
)
