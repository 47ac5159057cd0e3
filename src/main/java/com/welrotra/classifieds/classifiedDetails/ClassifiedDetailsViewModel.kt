package com.welrotra.classifieds.classifiedDetails

/**
 * Items requested per page; with 1, each page holds a single item.
 */
private const val PAGE_SIZE = 1
