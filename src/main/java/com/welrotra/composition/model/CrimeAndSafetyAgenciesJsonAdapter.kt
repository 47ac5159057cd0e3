/*
 * Reads and writes CrimeAndSafetyAgencies as JSON with Moshi. The list element adapter comes from
 * the Moshi instance given to the constructor. fromJson gathers the one known field and records in
 * a bitmask whether it was seen. It then builds the object through the class's defaults-aware
 * constructor, so a missing "agencies" key falls back to the declared empty list.
 */
package com.welrotra.composition.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CrimeAndSafetyAgenciesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CrimeAndSafetyAgencies>() {
    /**
     * Lets selectName match the "agencies" key by index 0; any other key selects -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "agencies",
        )

    @Suppress("UNCHECKED_CAST")
    private val listOfCrimeAndSafetyAgencyAdapter: JsonAdapter<List<CrimeAndSafetyAgency>> =
        moshi.adapter<List<CrimeAndSafetyAgency>>(Types.newParameterizedType(
            List::class.java, CrimeAndSafetyAgency::class.java),
            emptySet(),
            "agencies",
        ) as JsonAdapter<List<CrimeAndSafetyAgency>>

    /**
     * The reflective constructor is looked up once and cached; a race between threads only repeats
     * the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CrimeAndSafetyAgencies>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("CrimeAndSafetyAgencies").append(')')
        }

    override fun fromJson(reader: JsonReader): CrimeAndSafetyAgencies {
        var agencies1: List<CrimeAndSafetyAgency>? = null
        // Every bit starts set, meaning "use the default". Reading agencies clears bit 0, so the
        // mask becomes -2 and the parsed list is used; if the key never appears, the mask stays -1
        // and agencies becomes emptyList().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for agencies is rejected with an error naming the
                    // field, rather than being treated as absent.
                    agencies1 = listOfCrimeAndSafetyAgencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "agencies", "agencies", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = constructorRef
        val resultInstance = if (localConstructorRef == null) {
            // Takes the agencies list, the int mask and the default-constructor marker, which is
            // what lets Kotlin apply the parameter default when the mask bit is still set.
            CrimeAndSafetyAgencies::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                constructorRef = it
            }
        } else {
            localConstructorRef
        }.newInstance(
                /* agencies = */ agencies1,
                /* mask = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        return resultInstance
    }

    override fun toJson(writer: JsonWriter, value: CrimeAndSafetyAgencies?) {
        // Null values are refused here; writing a nullable value needs the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agencies")
        listOfCrimeAndSafetyAgencyAdapter.toJson(writer, value.agencies)
        writer.endObject()
    }
}
