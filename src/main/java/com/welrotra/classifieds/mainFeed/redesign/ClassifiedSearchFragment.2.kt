package com.welrotra.classifieds.mainFeed.redesign

/**
 * Holds the same extra key string as SOURCE in ClassifiedSectionActivity.
 */
const val SEARCH_SOURCE = "source"
