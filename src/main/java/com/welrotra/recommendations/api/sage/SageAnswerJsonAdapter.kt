/*
 * Reads and writes SageAnswer as a JSON object with a single appears_taggable key. fromJson walks
 * the object's names, decodes the known key with a Boolean adapter and skips any other key. It
 * records in a bit mask which fields were seen. The mask goes to SageAnswer's default-argument
 * constructor, which is found by reflection and cached, so absent fields take their declared
 * defaults. toJson always writes the key.
 */
package com.welrotra.recommendations.api.sage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SageAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SageAnswer>() {
    /**
     * selectName returns 0 for appears_taggable and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appears_taggable")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "appearsTaggable")

    @Volatile
    private var constructorRef: Constructor<SageAnswer>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SageAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): SageAnswer {
        var appearsTaggable: Boolean? = false
        reader.beginObject()
        // All bits start set, which means "use the default". If bit 0 is still set at
        // construction, the constructor ignores the passed value and uses false. Reading the key
        // clears bit 0, so mask0 becomes -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws an exception instead of being stored.
                    appearsTaggable = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appearsTaggable", "appears_taggable", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and then reused. Concurrent first calls may each look
        // it up and store an equal constructor.
        val localConstructor: Constructor<SageAnswer> = constructorRef ?:
        SageAnswer::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            appearsTaggable,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SageAnswer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appears_taggable")
        booleanAdapter.toJson(writer, value.appearsTaggable)
        writer.endObject()
    }
}
