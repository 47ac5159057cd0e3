/*
 * Converts ApiConfiguration to and from a JSON object with Moshi. fromJson matches each key by its
 * index in options, reads strings with stringAdapter and the seven endpoint objects with
 * welrotraServerAdapter, then builds the result through Kotlin's default-argument constructor.
 * That constructor is found by reflection once and cached in constructorRef. toJson writes the
 * same nine keys in the same order as options.
 */
package com.welrotra.apiconfiguration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

class ApiConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiConfiguration>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and the when
     * branches in fromJson rely on those indices (0 is name, 8 is cookieDomain).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "api_endpoint", "tracking_endpoint", "auth_endpoint",
        "region_endpoint", "web_endpoint", "socket_discovery_endpoint",
        "tools_endpoint", "cookieDomain"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<ApiConfiguration>? = null

    private val welrotraServerAdapter: JsonAdapter<WelrotraServer> = moshi.adapter(
        WelrotraServer::class.java, emptySet(), "apiEndpoint"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiConfiguration)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiConfiguration {
        var name: String? = null
        var apiEndpoint: WelrotraServer? = null
        var trackingEndpoint: WelrotraServer? = null
        var authEndpoint: WelrotraServer? = null
        var regionEndpoint: WelrotraServer? = null
        var webEndpoint: WelrotraServer? = null
        var socketDiscoveryEndpoint: WelrotraServer? = null
        var toolsEndpoint: WelrotraServer? = null
        var cookieDomain: String? = null
        // Default-argument mask for the synthetic constructor, where a set bit means use that
        // parameter's default. It starts with all bits set (-1), and only bit 8, for cookieDomain,
        // is ever cleared: -1 and 0x100.inv() gives 0xFFFFFEFF, so a cookieDomain that was read is
        // used and an absent one keeps its default.
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. A repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull. A key that never
                // appears is caught after the loop with missingProperty instead.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                // The seven endpoint keys share welrotraServerAdapter and the same null check. The
                // first name passed to unexpectedNull is the property, the second the JSON key.
                1 -> apiEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "apiEndpoint", "api_endpoint", reader
                    )
                2 -> trackingEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "trackingEndpoint", "tracking_endpoint", reader
                    )
                3 -> authEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "authEndpoint", "auth_endpoint", reader
                    )
                4 -> regionEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "regionEndpoint", "region_endpoint", reader
                    )
                5 -> webEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "webEndpoint", "web_endpoint", reader
                    )
                6 -> socketDiscoveryEndpoint = welrotraServerAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "socketDiscoveryEndpoint", "socket_discovery_endpoint",
                    reader
                )
                7 -> toolsEndpoint = welrotraServerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "toolsEndpoint", "tools_endpoint", reader
                    )
                // cookieDomain is the only key with a default, so it alone updates the mask.
                8 -> {
                    cookieDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cookieDomain", "cookieDomain", reader
                    )
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Copied to a local so the volatile field is read once per call.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // Signature of the synthetic constructor: the nine properties, then the Int mask, then
            // the marker type that tells it apart from the primary constructor.
            constructorRef = ApiConfiguration::class.java.getDeclaredConstructor(
                String::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                WelrotraServer::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Each of the eight required values throws missingProperty if its key never appeared.
        // cookieDomain may still be null here, and the constructor ignores it because its mask bit
        // stays set. The trailing null fills the marker slot.
        return constructorRef.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            apiEndpoint ?: throw Util.missingProperty("apiEndpoint", "api_endpoint", reader),
            trackingEndpoint ?: throw Util.missingProperty(
                "trackingEndpoint", "tracking_endpoint", reader
            ),
            authEndpoint ?: throw Util.missingProperty("authEndpoint", "auth_endpoint", reader),
            regionEndpoint ?: throw Util.missingProperty(
                "regionEndpoint", "region_endpoint", reader
            ),
            webEndpoint ?: throw Util.missingProperty("webEndpoint", "web_endpoint", reader),
            socketDiscoveryEndpoint
                ?: throw Util.missingProperty(
                    "socketDiscoveryEndpoint", "socket_discovery_endpoint", reader
                ),
            toolsEndpoint ?: throw Util.missingProperty(
                "toolsEndpoint", "tools_endpoint", reader
            ),
            cookieDomain,
            mask, null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ApiConfiguration?) {
        // A null value is rejected here. Wrapping with nullSafe() handles null before this adapter
        // is reached.
        val config: ApiConfiguration = value
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, config.name)
        writer.name("api_endpoint")
        welrotraServerAdapter.toJson(writer, config.apiEndpoint)
        writer.name("tracking_endpoint")
        welrotraServerAdapter.toJson(writer, config.trackingEndpoint)
        writer.name("auth_endpoint")
        welrotraServerAdapter.toJson(writer, config.authEndpoint)
        writer.name("region_endpoint")
        welrotraServerAdapter.toJson(writer, config.regionEndpoint)
        writer.name("web_endpoint")
        welrotraServerAdapter.toJson(writer, config.webEndpoint)
        writer.name("socket_discovery_endpoint")
        welrotraServerAdapter.toJson(writer, config.socketDiscoveryEndpoint)
        writer.name("tools_endpoint")
        welrotraServerAdapter.toJson(writer, config.toolsEndpoint)
        writer.name("cookieDomain")
        stringAdapter.toJson(writer, config.cookieDomain)
        writer.endObject()
    }
}
