package com.welrotra.websocket.models

import org.json.JSONException
import org.json.JSONObject

/**
 * This class is just a wrapper around a JSONObject that holds a socket message.
 */
class SocketMessage(private val jsonObject: JSONObject) {
    /**
     * Returns message.payload serialized back to a string. If either key is missing or is not an
     * object, this throws RuntimeException.
     */
    public fun getPayload(): String {
        try {
            val payloadJsonObject = jsonObject.getJSONObject("message").getJSONObject("payload")
            return payloadJsonObject.toString()
        } catch (jsonException: JSONException) {
            throw RuntimeException()
        }
    }
}
