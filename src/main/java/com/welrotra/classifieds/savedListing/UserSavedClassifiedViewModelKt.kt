package com.welrotra.classifieds.savedListing

/**
 * Page size for saved listing.
 */
const val PAGE_SIZE = 20
