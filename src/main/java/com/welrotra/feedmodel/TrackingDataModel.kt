/*
 * Holds a single claimed count for tracking.
 */
package com.welrotra.feedmodel

data class TrackingDataModel(
    val numClaimed: Int
)
