/*
 * Holds constants for the classified details screen. The two request codes are internal so the
 * activity-result handler in this package can recognize and skip email and share results.
 */
package com.welrotra.classifieds.classifiedDetails

/**
 * Visibility threshold, in percent, for the main classified view.
 */
private const val MAIN_CLASSIFIED_VIEW_THRESHOLD_START = 60f

private const val CHARITY_DETAILS_SOURCE = "classified_listing_detail"

private const val TAG = "ClassifiedDetailsFragment"

private const val SOURCE = "source"

private const val REQUEST_ID = "requestId"

private const val SPAN_COUNT = 2

internal const val EMAIL_REQUEST_CODE = 30201
internal const val SHARE_REQUEST_CODE = 30202
