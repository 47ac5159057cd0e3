package com.welrotra.feedmodel

/**
 * The current user's answer to an event invitation.
 */
enum class AttendanceTypeModel {
    UNSPECIFIED,
    ATTENDING,
    MAYBE_ATTENDING,
}
