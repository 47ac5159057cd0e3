/*
 * Holds the id prefix that marks top-content rows of list rollups.
 */
@file:JvmName("ClassifiedListRollupHandlerKt")

package com.welrotra.classifieds.mainFeed.redesign

const val TOP_CONTENT_ROW_ID_PREFIX = "LIST_ROLLUP_TOP_CONTENT_ROW"
