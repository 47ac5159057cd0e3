/*
 * Converts CreateGroupApiResponse to and from a JSON object with a single "group" key, delegating
 * the nested value to the UserGroup adapter obtained from the Moshi instance passed in. fromJson
 * skips any other key and throws when "group" is null or absent. toJson writes back only that key.
 */
package com.welrotra.groups.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter generated using Moshi code gen.
 *
 *
 * It is based on Moshi library internal code.
 */
class CreateGroupApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGroupApiResponse>() {
    /**
     * Index 0 here is the value selectName returns for "group".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group")
    private val userGroupAdapter: JsonAdapter<UserGroup> = moshi.adapter(
        UserGroup::class.java, setOf(), "userGroup"
    )

    override fun fromJson(reader: JsonReader): CreateGroupApiResponse {
        reader.beginObject()

        var userGroup: UserGroup? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; if "group" appears more than once, the last value
                // wins.
                0 -> userGroup = userGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userGroup", "group", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty if the object never contained "group".
        return CreateGroupApiResponse(userGroup
            ?: throw Util.missingProperty("userGroup", "group", reader))
    }

    override fun toJson(writer: JsonWriter, value: CreateGroupApiResponse?) {
        /** null check for value  */
        if (value == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        userGroupAdapter.toJson(writer, value.userGroup)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of "GeneratedJsonAdapter(CreateGroupApiResponse)".
        val result = StringBuilder(44)
        result.append("GeneratedJsonAdapter(").append("CreateGroupApiResponse").append(')')
        return result.toString()
    }
}
