/*
 * Reads and writes ErrorCause.Data, the object under error_data. fromJson keeps only
 * parameter_name, skips any other key along with its value, and tracks in a one-bit mask whether
 * the key appeared. The default-argument constructor, found by reflection and cached in a volatile
 * field, then fills in the default when the key was missing. toJson names parameter_name for every
 * non-null value.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorCause_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCause.Data>() {

    private val options = JsonReader.Options.of("parameter_name")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "parameterName")

    @Volatile
    private var constructorRef: Constructor<ErrorCause.Data>? = null

    override fun toString() = buildString(37) {
        append("GeneratedJsonAdapter(").append("ErrorCause.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorCause.Data {
        // -1 leaves bit 0 set. Reading parameter_name turns it into -2, so the constructor uses
        // the passed value instead of the default, even when that value is JSON null.
        var mask = -1
        var parameterName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parameterName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter types must match the synthetic constructor exactly: the field, then the
        // Int mask, then the marker class; otherwise the lookup throws NoSuchMethodException.
        val constructor = constructorRef ?: ErrorCause.Data::class.java
            .getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        return constructor.newInstance(
            parameterName, // parameterName
            mask, // constructor mask
            null, // DefaultConstructorMarker
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorCause.Data?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("parameter_name")
        nullableStringAdapter.toJson(writer, value.parameterName)
        writer.endObject()
    }
}
