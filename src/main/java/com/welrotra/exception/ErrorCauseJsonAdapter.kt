/*
 * Turns a JSON object into an ErrorCause and back. fromJson matches keys against a fixed name list
 * and hands string values to a shared nullable string adapter. The error_data object goes to the
 * Data adapter taken from the same Moshi. A bit mask records which fields were present. The
 * constructor taking that mask is looked up once by reflection and cached for later reads, and
 * toJson writes the three keys in a fixed order.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ErrorCause]. Fields missing from the JSON fall back to the constructor
 * defaults through the synthetic default-argument constructor and its bit mask.
 */
class ErrorCauseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorCause>() {

    /**
     * The index order here fixes the selectName results 0 to 2 that fromJson switches on, so
     * reordering these names would route values to the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "error",
        "error_description",
        "error_data"
    )

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "error")
    private val nullableDataAdapter = moshi.adapter<ErrorCause.Data>(ErrorCause.Data::class.java, emptySet(), "errorData")

    /**
     * Shared across threads, so two first calls may both look the constructor up; that only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorCause>? = null

    override fun toString() = buildString(32) {
        append("GeneratedJsonAdapter(").append("ErrorCause").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorCause {
        // All bits start set, meaning use the default, and each key found clears its bit. For JSON
        // holding only "error", mask becomes -2, so bits 1 and 2 stay set and errorDescription and
        // errorData take their defaults.
        var mask = -1
        var error: String? = null
        var errorDescription: String? = null
        var errorData: ErrorCause.Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    errorDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    errorData = nullableDataAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val constructor = constructorRef ?: ErrorCause::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ErrorCause.Data::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        return constructor.newInstance(
            error, // error
            errorDescription, // errorDescription
            errorData, // errorData
            mask, // constructor mask
            null, // DefaultConstructorMarker
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorCause?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        nullableStringAdapter.toJson(writer, value.errorDescription)
        writer.name("error_data")
        nullableDataAdapter.toJson(writer, value.errorData)
        writer.endObject()
    }
}
