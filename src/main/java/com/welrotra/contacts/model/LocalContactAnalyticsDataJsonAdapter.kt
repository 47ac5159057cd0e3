/*
 * Converts LocalContactAnalyticsData to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object key by key, matches each name against a fixed option list and fills
 * five local variables before it builds the data class. A required key fails on an explicit null
 * while reading and on its absence once the object ends. toJson writes all five keys in one fixed
 * order.
 */
package com.welrotra.contacts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalContactAnalyticsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocalContactAnalyticsData>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * when branches in fromJson; for example, "section" is index 3 and fills sectionName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry_point",
        "contact_id", "invite_method", "section", "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "entryPoint")

    /**
     * Used only for invite_method, so a JSON null there is stored as null instead of being
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inviteMethod")

    @Suppress("SpreadOperator")
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("LocalContactAnalyticsData").append(')')
        }

    override fun fromJson(reader: JsonReader): LocalContactAnalyticsData {
        var entryPoint: String? = null
        var contactId: String? = null
        var inviteMethod: String? = null
        var sectionName: String? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once, naming both the
                // Kotlin property and the JSON key.
                0 -> entryPoint = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entryPoint", "entry_point", reader)
                1 -> contactId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contactId", "contact_id", reader)
                2 -> inviteMethod = this.nullableStringAdapter.fromJson(reader)
                3 -> sectionName = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sectionName", "section", reader)
                4 -> position = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
            }
        }
        reader.endObject()
        // A required key that never appeared fails here; if a key repeats, the last value read
        // wins. A missing invite_method leaves null.
        return LocalContactAnalyticsData(
            entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "entry_point", reader),
            contactId = contactId ?: throw Util.missingProperty("contactId", "contact_id", reader),
            inviteMethod = inviteMethod,
            sectionName = sectionName ?: throw Util.missingProperty("sectionName", "section", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalContactAnalyticsData?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entry_point")
        this.stringAdapter.toJson(writer, value.entryPoint)
        writer.name("contact_id")
        this.stringAdapter.toJson(writer, value.contactId)
        writer.name("invite_method")
        this.nullableStringAdapter.toJson(writer, value.inviteMethod)
        writer.name("section")
        this.stringAdapter.toJson(writer, value.sectionName)
        writer.name("position")
        this.stringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
