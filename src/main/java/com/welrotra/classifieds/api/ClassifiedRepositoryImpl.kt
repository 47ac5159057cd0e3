package com.welrotra.classifieds.api

import com.welrotra.apollo.type.FeedItemRollupType
import com.welrotra.apollo.type.RollupItemType

private const val RECENT_SEARCH_KEY = "CLASSIFIED_RECENT_SEARCH_KEY"
private const val DISPLAYED_CATEGORIES_KEY = "CLASSIFIED_DISPLAYED_CATEGORIES_KEY"
private const val RECENT_SEARCH_LIMIT: Int = 3
/**
 * Rollup and item types left out of these lists are unsupported. A new enum value counts only once
 * it is added here.
 */
private val SUPPORTED_ROLLUP = listOf(FeedItemRollupType.CAROUSEL, FeedItemRollupType.LIST, FeedItemRollupType.GRID)
private val SUPPORTED_ROLLUP_ITEM =
    listOf(RollupItemType.CTA_END_CARD, RollupItemType.IMAGE_CAPTION_CARD, RollupItemType.IMAGE_CARD, RollupItemType.LIST_CARD, RollupItemType.TEXT_IMAGE_CARD)
