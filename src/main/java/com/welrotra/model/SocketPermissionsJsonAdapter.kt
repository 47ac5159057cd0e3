/*
 * Converts SocketPermissions to and from a JSON object with read and write keys, each holding a
 * map from channel name to a set of action strings. fromJson reads each map through its own map
 * adapter and marks each key it sees in a bit mask. It then passes both values and the mask to a
 * cached reflected constructor, so a missing key becomes the declared empty mutable map. toJson
 * writes both keys in the order of options.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SocketPermissionsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SocketPermissions>() {
    /**
     * Index 0 is read and index 1 is write; the branches and mask bits in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("read", "write")

    /**
     * Both map adapters request the same Map<String, Set<String>> type from Moshi; only their
     * declared Kotlin types differ.
     */
    private val readPermissionsAdapter: JsonAdapter<MutableMap<String, Set<String>?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Types.newParameterizedType(Set::class.java, String::class.java)), emptySet(), "readPermissions")

    private val writePermissionsAdapter: JsonAdapter<MutableMap<String, Set<String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Types.newParameterizedType(Set::class.java, String::class.java)), emptySet(), "writePermissions")

    @Volatile
    private var constructorRef: Constructor<SocketPermissions>? = null

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("SocketPermissions")
        append(')')
    }

    /**
     * Example: {"write":{"c":["x"]}} clears only bit 1, so mask0 ends as 0xFFFFFFFD.
     * readPermissions is still null here, and the constructor replaces it with an empty map
     * because bit 0 is still set.
     */
    public override fun fromJson(reader: JsonReader): SocketPermissions {
        var readPermissions: MutableMap<String, Set<String>?>? = null
        var writePermissions: MutableMap<String, Set<String>>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for read or write throws instead of producing the default, so only a
                // missing key produces the empty map.
                0 -> {
                    // readPermissions
                    readPermissions = readPermissionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "readPermissions",
                                    "read",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // writePermissions
                    writePermissions = writePermissionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "writePermissions",
                                    "write",
                                    reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<SocketPermissions> = this.constructorRef
                ?: SocketPermissions::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                readPermissions,
                writePermissions,
                mask0,
                null
        )
    }

    /**
     * A non-null value is required; both maps are passed to their adapters as they are, including
     * empty ones.
     */
    public override fun toJson(writer: JsonWriter, value: SocketPermissions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("read")
        readPermissionsAdapter.toJson(writer, value.readPermissions)
        writer.name("write")
        writePermissionsAdapter.toJson(writer, value.writePermissions)
        writer.endObject()
    }
}
