/*
 * Reads and writes ClassifiedEbayListingDistance as JSON with a single "formatted" key, delegating
 * the value to Moshi's String adapter. fromJson records in a bitmask which properties were present
 * and builds the object through the constructor that takes that mask and a marker, so absent keys
 * fall back to their declared default. That constructor is looked up reflectively once and then
 * reused.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedEbayListingDistanceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClassifiedEbayListingDistance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("formatted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "formatted")

    @Volatile
    private var constructorRef:
            Constructor<ClassifiedEbayListingDistance>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ClassifiedEbayListingDistance").append(')')
    }

    override fun fromJson(reader: JsonReader): ClassifiedEbayListingDistance {
        var formatted: String? = null
        // All bits set means every property takes its default; for input {} the mask stays -1, so
        // formatted becomes the empty string.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    formatted = this.stringAdapter.fromJson(reader)
                    if (formatted == null) {
                        // A JSON null is rejected because the property is non-null.
                        throw Util.unexpectedNull("formatted", "formatted", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the response
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ClassifiedEbayListingDistance> =
                this.constructorRef ?:
                ClassifiedEbayListingDistance::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(formatted, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ClassifiedEbayListingDistance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted")
        this.stringAdapter.toJson(writer, value.formatted)
        writer.endObject()
    }
}
