package com.welrotra.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model for a list of emergency contacts
 */
@JsonClass(generateAdapter = true)
data class EmergencyContacts(
        @Json(name = "contact_count") val contactCount: Int = 0,
        @Json(name = "emergency_phone_number") val emergencyPhoneNumber: String? = null,
        @Json(name = "contacts") val contacts: List<EmergencyContact> = emptyList()
)
