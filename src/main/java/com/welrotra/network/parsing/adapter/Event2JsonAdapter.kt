package com.welrotra.network.parsing.adapter

import com.welrotra.network.ApiConstants
import com.squareup.moshi.FromJson

/**
 * Adapters for parsing the RSVP status and audience type of API events.
 */
object Event2JsonAdapter {
    @FromJson
    fun RSVPStatusFromJson(id: Int): ApiConstants.RSVPStatus = ApiConstants.RSVPStatus.getType(id)

    @FromJson
    fun EventAudienceTypeFromJson(type: Int): ApiConstants.APIAudienceType = ApiConstants.APIAudienceType.getType(type)
}
