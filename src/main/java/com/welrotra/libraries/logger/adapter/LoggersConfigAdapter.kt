/*
 * Moshi adapter for LoggersConfig. Because toJson returns the configs map already encoded as JSON
 * text, Moshi writes it as a string value. fromJson reads either that string or a plain JSON
 * object through the same map adapter. A parse failure never propagates: it is logged at debug
 * level and replaced by a default config.
 */
package com.welrotra.libraries.logger.adapter

import com.welrotra.libraries.logger.LoggersConfig
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

object LoggersConfigAdapter {

    private val logger: NDTimber.Tree = getLogger()

    private val jsonAdapter: JsonAdapter<Map<String, LoggersConfig.Config>> = MoshiProvider.moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            LoggersConfig.Config::class.java
        )
    )

    @ToJson
    fun toJson(config: LoggersConfig): String {
        return jsonAdapter.toJson(config.configs)
    }

    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<LoggersConfig>): LoggersConfig {
        return try {
            // Reads the string form produced by toJson, e.g. "{\"x\":{...}}", by parsing its
            // contents. Any other token is read directly as an object.
            val configs = if (jsonReader.peek() == JsonReader.Token.STRING) {
                jsonAdapter.fromJson(jsonReader.nextString())
            } else {
                jsonAdapter.fromJson(jsonReader)
            }
            // A JSON null for the map becomes an empty map.
            LoggersConfig(configs.orEmpty())
        } catch (ex: Throwable) {
            // Any failure, including malformed JSON inside the string form, ends here and yields
            // the no-argument LoggersConfig.
            logger.d(ex)
            LoggersConfig()
        }
    }
}
