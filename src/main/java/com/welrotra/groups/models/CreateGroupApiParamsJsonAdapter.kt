/*
 * Converts CreateGroupApiParams to and from a JSON object keyed by the snake_case names in
 * options. fromJson reads each key into a nullable local, throws on an explicit JSON null for any
 * field, and skips unknown keys. Once the object closes, it builds the instance through Kotlin's
 * synthetic default-argument constructor, so a missing neighborhood_ids takes the class default.
 * toJson writes all five keys in a fixed order. The reflected constructor is cached in
 * constructorRef and reused across calls.
 */
package com.welrotra.groups.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter generated using Moshi code gen.
 *
 *
 * It is based on Moshi library internal code.
 */
class CreateGroupApiParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateGroupApiParams>() {
    @Volatile
    private var constructorRef: Constructor<CreateGroupApiParams>? = null
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "geographic_scope", "has_intro_post", "name", "privacy_type", "neighborhood_ids"
    )
    /**
     * This one adapter serves scope, name and privacyType; it yields null for a JSON null, which
     * fromJson then rejects.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "scope"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(), "hasIntroPost"
    )
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType), setOf(), "hoodIds"
    )

    override fun fromJson(reader: JsonReader): CreateGroupApiParams {
        reader.beginObject()

        var scope: String? = null
        var hasIntroPost: Boolean? = null
        var name: String? = null
        var privacyType: String? = null
        var hoodIds: List<Long>? = null
        // Bit 0x10 stays set while hoodIds is absent, so the constructor applies its default
        var mask0 = -1

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, while an absent key is only caught
                // after the loop as missingProperty.
                0 -> scope = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scope", "geographic_scope", reader
                )
                1 -> hasIntroPost = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasIntroPost", "has_intro_post", reader
                )
                2 -> name = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                3 -> privacyType = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "privacyType", "privacy_type", reader
                )
                // Even though hoodIds has a default, an explicit null is rejected rather than
                // defaulted.
                4 -> {
                    hoodIds = nullableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hoodIds", "neighborhood_ids", reader
                    )
                    // Clears bit 0x10, the fifth parameter's default flag: -1 becomes -17, which
                    // tells the constructor to use the parsed list.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the five property types followed by the Int mask and the marker type,
        // matching Kotlin's synthetic default-argument constructor.
        val localConstructor: Constructor<CreateGroupApiParams> = this.constructorRef
            ?: CreateGroupApiParams::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // hoodIds can still be null here; in that case bit 0x10 is set and the constructor
        // substitutes emptyList().
        return localConstructor.newInstance(
            scope ?: throw Util.missingProperty("scope", "geographic_scope", reader),
            hasIntroPost ?: throw Util.missingProperty("hasIntroPost", "has_intro_post", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            privacyType ?: throw Util.missingProperty("privacyType", "privacy_type", reader),
            hoodIds,
            mask0,
            null
        )
    }

    /**
     * Every key is written, including neighborhood_ids as [] when the list is empty.
     */
    override fun toJson(writer: JsonWriter, value: CreateGroupApiParams?) {
        /** null check for value  */
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geographic_scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("has_intro_post")
        booleanAdapter.toJson(writer, value.hasIntroPost)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("privacy_type")
        nullableStringAdapter.toJson(writer, value.privacyType)
        writer.name("neighborhood_ids")
        nullableListOfLongAdapter.toJson(writer, value.hoodIds)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the exact length of "GeneratedJsonAdapter(CreateGroupApiParams)".
        val result = StringBuilder(42)
        result.append("GeneratedJsonAdapter(").append("CreateGroupApiParams").append(')')
        return result.toString()
    }
}
