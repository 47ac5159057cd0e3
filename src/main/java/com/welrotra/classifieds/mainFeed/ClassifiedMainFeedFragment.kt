package com.welrotra.classifieds.mainFeed

private const val CATEGORY_REQUEST_CODE = 1
/**
 * Same key string as the activity's file-private SOURCE; the two are kept equal by hand.
 */
private const val SOURCE = "source"
private const val TAG = "ClassifiedMainFeedFragment"
