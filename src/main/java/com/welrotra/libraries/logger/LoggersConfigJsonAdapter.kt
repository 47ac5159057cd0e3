/*
 * Converts LoggersConfig to and from a JSON object with one known key, "configs", which holds a
 * map from names to LoggersConfig.Config. The map itself is read and written by an adapter taken
 * from the Moshi instance. Reading ignores unknown keys and builds the object through a reflected
 * constructor that is cached after first use.
 */
package com.welrotra.libraries.logger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggersConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoggersConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("configs")

  private val mapOfStringConfigAdapter: JsonAdapter<Map<String, LoggersConfig.Config>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      LoggersConfig.Config::class.java), emptySet(), "configs")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoggersConfig").append(')')
  }

  @Volatile private var constructorRef: Constructor<LoggersConfig>? = null

  override fun fromJson(reader: JsonReader): LoggersConfig {
    var configs: Map<String, LoggersConfig.Config>? = null
    // All bits start set, so every parameter takes its Kotlin default. Reading "configs" clears
    // bit 0, so if the key is absent the mask stays -1 and the default map is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default. If the key
          // repeats, the last map read wins.
          configs = mapOfStringConfigAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("configs", "configs", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef
    val result = if (localConstructorRef == null) {
      // This lookup happens only while constructorRef is still empty; later reads reuse the stored
      // constructor.
      @Suppress("UNCHECKED_CAST") val newInstance = LoggersConfig::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newInstance
      newInstance
    } else localConstructorRef
    return result.newInstance(configs, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LoggersConfig?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("configs")
    mapOfStringConfigAdapter.toJson(writer, value.configs)
    writer.endObject()
  }
}
