/*
 * Converts VerificationChallenge to and from a JSON object. The constructor asks the given Moshi
 * once for each delegate adapter, and both directions reuse them. fromJson gathers fields into
 * nullable locals while it walks the names. It rejects an explicit null or an absent key for type,
 * submit, skip and tracking_tags, and only then builds the object. toJson writes all six keys in
 * one fixed order.
 */
package com.welrotra.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [VerificationChallenge].
 *
 * This was auto-generated from a `@JsonClass` annotated class using Moshi's Codegen tool.
 */
class VerificationChallengeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerificationChallenge>() {
    /**
     * Each name's position is the index matched in fromJson's when, so the order here and there
     * must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "submit", "skip", "retry", "parameters", "tracking_tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        String::class.java), emptySet(), "retry")

    /**
     * Values in parameters decode to Moshi's standard types, such as Map, List, String, Double or
     * Boolean.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        Any::class.java), emptySet(), "parameters")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter<Map<String, String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        String::class.java), emptySet(), "trackingTags")

    /**
     * Capacity 43 equals the 21-character prefix, the 21-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("VerificationChallenge").append(')')
        }

    /**
     * A key that repeats overwrites its earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): VerificationChallenge {
        var type: String? = null
        var submit: String? = null
        var skip: String? = null
        var retry: Map<String, String>? = null
        var parameters: Map<String, Any>? = null
        var trackingTags: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                type = stringAdapter.fromJson(reader)
                // A key present with the value null fails here at once, and the error names both
                // the property and its JSON key.
                if (type == null) {
                    throw Util.unexpectedNull("type", "type", reader)
                }
            }
            1 -> {
                submit = stringAdapter.fromJson(reader)
                if (submit == null) {
                    throw Util.unexpectedNull("submit", "submit", reader)
                }
            }
            2 -> {
                skip = stringAdapter.fromJson(reader)
                if (skip == null) {
                    throw Util.unexpectedNull("skip", "skip", reader)
                }
            }
            // Retry and parameters may be null or absent, and in either case they stay null in the
            // result.
            3 -> {
                retry = nullableMapOfStringStringAdapter.fromJson(reader)
            }
            4 -> {
                parameters = nullableMapOfStringAnyAdapter.fromJson(reader)
            }
            5 -> {
                trackingTags = mapOfStringStringAdapter.fromJson(reader)
                if (trackingTags == null) {
                    throw Util.unexpectedNull("trackingTags", "tracking_tags", reader)
                }
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A required key that never appears stays null and fails only after the whole object is
        // read. For example, {"type":"a","submit":"b","skip":"c"} reaches endObject and then
        // throws for tracking_tags.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (submit == null) {
            throw Util.missingProperty("submit", "submit", reader)
        }
        if (skip == null) {
            throw Util.missingProperty("skip", "skip", reader)
        }
        if (trackingTags == null) {
            throw Util.missingProperty("trackingTags", "tracking_tags", reader)
        }
        return VerificationChallenge(
            type = type,
            submit = submit,
            skip = skip,
            retry = retry,
            parameters = parameters,
            trackingTags = trackingTags
        )
    }

    override fun toJson(writer: JsonWriter, value: VerificationChallenge?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("submit")
        stringAdapter.toJson(writer, value.submit)
        writer.name("skip")
        stringAdapter.toJson(writer, value.skip)
        // Null retry or parameters values are still given a name. Whether that pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("retry")
        nullableMapOfStringStringAdapter.toJson(writer, value.retry)
        writer.name("parameters")
        nullableMapOfStringAnyAdapter.toJson(writer, value.parameters)
        writer.name("tracking_tags")
        mapOfStringStringAdapter.toJson(writer, value.trackingTags)
        writer.endObject()
    }
}
