/*
 * Converts EmergencyContactsParams to and from a JSON object with Moshi, handing each value to a
 * per-type adapter fetched once at construction. fromJson accepts keys in any order, skips unknown
 * ones, and fails on an explicit null or on any key it never saw. toJson writes all four keys in a
 * fixed order.
 */
package com.welrotra.virality.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmergencyContactsParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContactsParams>() {
    /**
     * The position of each name here is the case number selectName returns in fromJson, so
     * reordering these strings would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version",
        "init_source", "profile_ids", "email_addresses")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "initSource")

    /**
     * Long::class.javaObjectType requests boxed java.lang.Long elements, since a generic List
     * cannot hold primitive longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
          Long::class.javaObjectType), emptySet(), "profileIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
          String::class.java), emptySet(), "emailAddresses")

    /**
     * The capacity of 45 is the exact length of the result: 21 prefix characters, 23 for
     * EmergencyContactsParams and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EmergencyContactsParams")
        append(')')
    }

    /**
     * Locals start null so that an absent key can be told apart from a present one; a repeated key
     * simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): EmergencyContactsParams {
        var version: Int? = null
        var initSource: String? = null
        var profileIds: List<Long>? = null
        var emailAddresses: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("version", "version", reader)
                1 -> initSource = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("initSource", "init_source", reader)
                2 -> profileIds = listOfLongAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("profileIds", "profile_ids", reader)
                3 -> emailAddresses = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("emailAddresses", "email_addresses", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so skipName is
                    // needed before skipValue passes over the whole value, nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key absent from the object is still null here and raises a missing-property error
        // that names both the Kotlin and the JSON name.
        return EmergencyContactsParams(
            version ?: throw Util.missingProperty("version", "version", reader),
            initSource ?: throw Util.missingProperty("initSource", "init_source", reader),
            profileIds ?: throw Util.missingProperty("profileIds", "profile_ids", reader),
            emailAddresses ?: throw Util.missingProperty("emailAddresses", "email_addresses", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmergencyContactsParams?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)

        writer.name("init_source")
        stringAdapter.toJson(writer, value.initSource)

        writer.name("profile_ids")
        listOfLongAdapter.toJson(writer, value.profileIds)

        writer.name("email_addresses")
        listOfStringAdapter.toJson(writer, value.emailAddresses)

        writer.endObject()
    }
}
