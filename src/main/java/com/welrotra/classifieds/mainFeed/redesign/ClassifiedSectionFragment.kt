package com.welrotra.classifieds.mainFeed.redesign

/**
 * Private to this file, so other files can reuse the same value.
 */
private const val CATEGORY_REQUEST_CODE = 1

private const val VIEW_SOURCE = "classified_feed"
