/*
 * Parses an Android push Bundle into typed fields as soon as the object is built. Required keys
 * (title, nuid, type) that are absent, blank or non-numeric are recorded in a list of missing
 * fields rather than thrown. Optional keys that fail are skipped or only logged, so their fields
 * keep their defaults. Some values come from a JSON string under "extra", which is parsed again
 * for each lookup. After construction, isValid and getErrorString report on the missing list, and
 * subclasses can use the protected helpers to add their own keys.
 */
package com.welrotra.pushNotification.handlers

import android.net.Uri
import android.os.Bundle
import com.welrotra.network.ApiConstants
import com.welrotra.timber.getLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * A [payload] we receive in Push Notification, with some fields in a json structure
 */
open class NotificationParsedPayload(internal val payload: Bundle) {

    internal val logger = getLogger()

    /**
     * Only markMissingRequiredKey adds to this list, and isValid is true exactly when it stays
     * empty.
     */
    private val missingRequiredFields = mutableListOf<String>()

    protected var extras: JSONObject? = null
    var contentId : String = ""
    var iconImageUrl : String = ""
    var typeId: Long = 0
    var timestamp: Long = 0
    var markPostAsRead: Boolean = false
    var largeImageUrl: String? = null
    var summaryText: String? = null
    private var serverTrackingName: String? = null
    var body: String? = null

    /**
     * Left unset when its key is missing, so reading it while isValid is false throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var notificationId: String

    val type: ApiConstants.APIPushNotificationType
        get() = ApiConstants.APIPushNotificationType.getType(typeId.toInt())

    /**
     * This is either the server trackingName, or [typeId] as a [String] if that doesn't exist.
     */
    val trackingName: String
        get() = this.serverTrackingName ?: typeId.toString()

    init {
        parseRequiredString("title") { title = it }
        parseRequiredString("nuid") { notificationId = it }
        // A value like "abc" fails toLong, so "type" is listed as missing and typeId stays 0.
        parseRequiredLong("type") { typeId= it }
        parseOptionalString("tracking_name") { serverTrackingName = it }
        parseOptionalString("cid") { contentId = it }
        parseOptionalString("icon_image_url") { iconImageUrl = it }
        parseOptionalLong("timestamp") { timestamp = it }

        // Each of these four calls parses "extra" again, so an invalid JSON string logs four
        // warnings.
        parseOptionalExtraString("extra", "body") { body = it }
        parseOptionalExtraString("extra", "summary_text") { summaryText = it }
        parseOptionalExtraString("extra", "large_image_url") { largeImageUrl = it }
        // String.toBoolean ignores case, so "...?mar=TRUE" sets true, while "mar=1" or no "mar"
        // leaves false.
        parseOptionalExtraString("extra", "url" ) {
            val uri = Uri.parse(it)
            markPostAsRead = uri.getQueryParameter("mar")?.toBoolean() ?: false
        }
    }

    val isValid: Boolean
        get() = missingRequiredFields.isEmpty()

    /**
     * If title and nuid were missing, this gives "Notification payload missing required fields:
     * title, nuid", then a dump of the Bundle.
     */
    fun getErrorString(): String {
        val missingMessage = "Notification payload missing required fields: " +
                               missingRequiredFields.joinToString()
        val bundleString = bundleToString(payload)

        return "$missingMessage\nPayload: $bundleString"
    }

    /**
     * Subclasses can use this to mark a required key as missing
     *
     * @param key The key that was missing
     */
    protected fun markMissingRequiredKey(key: String): Boolean {
        return missingRequiredFields.add(key)
    }

    protected fun parseRequiredString(key: String, setter: (String) -> Unit) {
        // A blank value is treated the same as an absent key.
        val value = payload.getString(key)?.takeIf { it.isNotBlank() }

        value
                ?.let { setter.invoke(it) }
            ?: run { markMissingRequiredKey(key) }
    }

    /**
     * A value that is present but not a number is recorded under the same key as an absent one, so
     * the error string does not tell the two cases apart.
     */
    protected fun parseRequiredLong(key: String, setter: (Long) -> Unit) {
        parseRequiredString(key) { stringValue ->
            try {
                setter(stringValue.toLong())
            } catch (e: NumberFormatException) {
                markMissingRequiredKey(key)
            }
        }
    }

    protected fun parseOptionalString(key: String, setter: (String) -> Unit) {
        val value = payload.getString(key)?.takeIf { it.isNotBlank() }

        value
                ?.let { setter.invoke(it) }
    }

    /**
     * Unlike the required variant, a bad number is only logged and does not affect isValid.
     */
    protected fun parseOptionalLong(key: String, setter: (Long) -> Unit) {
        parseOptionalString(key) { stringValue ->
            try {
                setter(stringValue.toLong())
            } catch (e: NumberFormatException) {
                logger.w(e, "Failed to cast $stringValue to long")
            }
        }
    }

    protected fun parseRequiredExtraString(
        extraName: String,
        key: String,
        setter: (String) -> Unit
    ) {
        // org.json optString returns an empty string for an absent key, and the blank filter then
        // turns it into null.
        val value = parseExtras(extraName)
            ?.optString(key)
            ?.takeIf { it.isNotBlank() }

        value
                ?.let { setter.invoke(it) }
            ?: run { markMissingRequiredKey(key) }
    }

    protected fun parseRequiredExtraLong(
        extraName: String,
        key: String,
        setter: (Long) -> Unit
    ) {
        parseRequiredExtraString(extraName, key) { stringValue ->
            try {
                setter(stringValue.toLong())
            } catch (e: NumberFormatException) {
                markMissingRequiredKey(key)
            }
        }
    }

    protected fun parseOptionalExtraString(
        extraName: String,
        key: String,
        setter: (String) -> Unit
    ) {
        val value = parseExtras(extraName)
            ?.optString(key)
            ?.takeIf { it.isNotBlank() }

        value
                ?.let { setter.invoke(it) }
    }

    protected fun parseOptionalExtraLong(
        extraName: String,
        key: String,
        setter: (Long) -> Unit
    ) {
        parseOptionalExtraString(extraName, key) { stringValue ->
            try {
                setter(stringValue.toLong())
            } catch (e: NumberFormatException) {
                logger.w(e, "Failed to cast $stringValue to long")
            }
        }
    }

    /**
     * Returns null when the key is absent or blank, or when its text is not a valid JSON object.
     */
    private fun parseExtras(extraName: String): JSONObject? {

        var extraJson: JSONObject? = null
        val extraString = payload.getString(extraName)
                ?.takeIf { it.isNotBlank() }

        extraString ?.let { escapedExtraString ->

            try {
                val jsonObj = JSONObject(escapedExtraString)
                extraJson = jsonObj
            } catch (e: JSONException) {
                logger.w(e, "Invalid extras JSON for key: $extraName: $escapedExtraString")
            }
        }
        return extraJson

    }

    companion object {
        private fun bundleToString(bundle: Bundle): String {
            val map =
                bundle.keySet().associateWith { key -> bundle.getString(key) }
            val list = map.map { (key, value) ->
                "  $key: $value\n"
            }
            // Each entry is "  key: value\n", and the entries are joined with ", " inside braces.
            return list.joinToString(prefix ="{\n", postfix = "}")
        }
    }
}
