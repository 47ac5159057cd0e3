/*
 * Converts a WelrotraServer to and from a JSON object with the keys scheme, host, port and
 * port_present. Reading walks the object key by key and checks that every field was seen only
 * after the object closes. Each field goes through a Moshi adapter for its type, and those
 * adapters are fetched once when the adapter is built. All four keys must be present and non-null,
 * or reading throws. Writing emits the same four keys in a fixed order.
 */
package com.welrotra.apiconfiguration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@Suppress("UNCHECKED_CAST")
class WelrotraServerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WelrotraServer>() {
    /**
     * The order of these names sets the indices that selectName returns in fromJson: 0 for scheme,
     * 1 host, 2 port, 3 port_present. Reordering them without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "scheme",
        "host",
        "port",
        "port_present"
    )

    /**
     * A single String adapter reads and writes both scheme and host.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "scheme")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "port")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPortPresent")

    override fun toString(): String {
        return StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("WelrotraServer").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): WelrotraServer {
        // These locals start as null, so a null after endObject means the key never appeared. A
        // JSON null is different: it throws as soon as it is read.
        var scheme: String? = null
        var host: String? = null
        var port: Int? = null
        var isPortPresent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    // Keys not listed in options are skipped along with their values, so extra
                    // keys do not make reading fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    scheme = stringAdapter.fromJson(reader)
                    if (scheme == null) {
                        throw Util.unexpectedNull("scheme", "scheme", reader)
                    }
                }
                1 -> {
                    host = stringAdapter.fromJson(reader)
                    if (host == null) {
                        throw Util.unexpectedNull("host", "host", reader)
                    }
                }
                2 -> {
                    port = intAdapter.fromJson(reader)
                    if (port == null) {
                        throw Util.unexpectedNull("port", "port", reader)
                    }
                }
                3 -> {
                    isPortPresent = booleanAdapter.fromJson(reader)
                    if (isPortPresent == null) {
                        throw Util.unexpectedNull("isPortPresent", "port_present", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (scheme == null) {
            throw Util.missingProperty("scheme", "scheme", reader)
        }
        if (host == null) {
            throw Util.missingProperty("host", "host", reader)
        }
        // Port is required even when port_present is false. For example,
        // {"scheme":"https","host":"h","port_present":false} throws a missing-property error for
        // port.
        if (port == null) {
            throw Util.missingProperty("port", "port", reader)
        }
        if (isPortPresent == null) {
            throw Util.missingProperty("isPortPresent", "port_present", reader)
        }
        return WelrotraServer(
            scheme = scheme,
            host = host,
            port = port,
            isPortPresent = isPortPresent
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: WelrotraServer?) {
        // A null value is rejected here, so callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheme")
        stringAdapter.toJson(writer, value.scheme)
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("port")
        intAdapter.toJson(writer, value.port)
        writer.name("port_present")
        booleanAdapter.toJson(writer, value.isPortPresent)
        writer.endObject()
    }
}
