/*
 * Carries an event's name and analytics payload, both nullable and defaulting to null.
 */
package com.welrotra.thirdparty.ad.namplus

data class ViewEvent(
    val name: String? = null,
    val analyticsPayload: String? = null
)
