/*
 * Session id with optional app start and stop times, null until set.
 */
package com.welrotra.common.session

import org.joda.time.DateTime

data class Session(
    val id: String,
    val appStartTime: DateTime? = null,
    val appStopTime: DateTime? = null
)
