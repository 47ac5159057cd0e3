/*
 * Enumerates the card kinds a rollup item can report as its type.
 */
package com.welrotra.feedmodel

enum class FeedRollupCardType {
    IMAGE_CARD,
    IMAGE_CAPTION_CARD,
    CTA_END_CARD,
    LIST_CARD,
    GRID_IMAGE_CARD,
    TEXT_IMAGE_CARD,
}
