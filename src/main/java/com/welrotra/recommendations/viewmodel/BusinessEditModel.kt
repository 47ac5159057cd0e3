package com.welrotra.recommendations.viewmodel

/**
 * How the tagging flow ends without a saved sentiment: skipped by the member, or failed.
 */
enum class BusinessEditModel {
    SKIP,
    ERROR
}
