/*
 * Reads and writes CrimeTermPresent as a JSON object with a single "term_present" boolean key.
 * fromJson skips unknown keys, rejects a null value and records in a bit mask whether the key was
 * seen. It then builds the instance through a reflective constructor that is looked up once and
 * cached. toJson writes that one key and refuses a null value.
 */
package com.welrotra.composition.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrimeTermPresentJsonAdapter(moshi: Moshi) : JsonAdapter<CrimeTermPresent>() {
    /**
     * selectName returns index 0 for term_present and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term_present")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter<kotlin.Boolean>(kotlin.Boolean::class.java, kotlin.collections.emptySet(),
            "isTermPresent")

    @Volatile
    private var constructorRef: Constructor<CrimeTermPresent>? = null

    override fun toString(): kotlin.String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("CrimeTermPresent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CrimeTermPresent {
        var isTermPresent: kotlin.Boolean? = false
        // Bit 0 set means term_present was absent, so the constructor applies the property's
        // default; {} leaves -1, while {"term_present":true} leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isTermPresent = booleanAdapter.fromJson(reader)
                    if (isTermPresent == null) {
                        // An explicit JSON null is rejected rather than replaced by the default.
                        throw Util.unexpectedNull("isTermPresent", "term_present", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        val constructor: Constructor<CrimeTermPresent> = localConstructorRef ?:
        CrimeTermPresent::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType,
            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return constructor.newInstance(
            isTermPresent,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CrimeTermPresent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term_present")
        booleanAdapter.toJson(writer, value.isTermPresent)
        writer.endObject()
    }
}
