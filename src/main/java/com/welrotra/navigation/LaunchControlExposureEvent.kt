package com.welrotra.navigation

/**
 * The [LaunchControlExposureEvent] data class is used to consolidate the parameters required to log LaunchControl
 */
data class LaunchControlExposureEvent(
    val experimentName: String,
    val experimentRevisionName: String,
    val treatmentGroupName: String,
)
