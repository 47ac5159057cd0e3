/*
 * Holds one search result: optional styled text, images and action button for display, alongside
 * the required link, cursor and content identifiers, badges and optional details.
 */
package com.welrotra.searchnetworking.model

import com.welrotra.media.StyledImageModel
import com.welrotra.styledBadge.StyledBadgeV2
import com.welrotra.styledText.StyledText
import com.welrotra.styledbutton.StyledButtonModel
import java.util.UUID

/**
 * Unless passed in, feedImpressionId is a new random UUID for each construction, so otherwise
 * identical items are unequal, while copy() keeps the existing id.
 */
data class SearchResultItem(
    val feedImpressionId: UUID = UUID.randomUUID(),
    val cursor: String,
    val title: StyledText?,
    val subtitle: StyledText?,
    val image: StyledImageModel?,
    val body: StyledText?,
    val bodyImage: StyledImageModel?,
    val actionButton: StyledButtonModel?,
    val url: String,
    val trackingId: String,
    val contentId: String,
    val contentWelrotraId: String,
    val contentType: String,
    val details: List<DetailContentWrapper>?,
    val badges: List<StyledBadgeV2>
)
