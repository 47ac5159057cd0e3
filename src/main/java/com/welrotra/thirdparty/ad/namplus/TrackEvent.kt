/*
 * Carries an event's type, name and analytics payload, each nullable and defaulting to null.
 */
package com.welrotra.thirdparty.ad.namplus

data class TrackEvent(
    val type: String? = null,
    val name: String? = null,
    val analyticsPayload: String? = null
)
