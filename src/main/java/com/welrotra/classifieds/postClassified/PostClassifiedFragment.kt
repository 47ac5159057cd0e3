package com.welrotra.classifieds.postClassified

/**
 * Holds the same string as INTRO_SOURCE_DESCRIBE_CLASSIFIED, but is a separate constant.
 */
private const val CHARITY_DETAILS_SOURCE = "classified_create"
private const val NO_BILLING_AGREEMENT_FAILURE = "NO_BILLING_AGREEMENT"
private const val INTRO_SOURCE_CLASSIFIED_DETAILS = "classified_listing_detail"
private const val INTRO_SOURCE_FIRST_TIME = "classified_create_first_time"
private const val INTRO_SOURCE_DESCRIBE_CLASSIFIED = "classified_create"
