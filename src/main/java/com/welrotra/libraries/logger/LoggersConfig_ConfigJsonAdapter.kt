/*
 * Converts LoggersConfig.Config to and from a JSON object whose only known key, "level", holds a
 * LoggersConfig.Level. The level is read and written by an adapter obtained from Moshi.
 */
package com.welrotra.libraries.logger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggersConfig_ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoggersConfig.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level")

  private val levelAdapter: JsonAdapter<LoggersConfig.Level> =
      moshi.adapter(LoggersConfig.Level::class.java, emptySet(), "level")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoggersConfig.Config").append(')')
  }

  @Volatile private var constructorRef: Constructor<LoggersConfig.Config>? = null

  override fun fromJson(reader: JsonReader): LoggersConfig.Config {
    var level: LoggersConfig.Level? = null
    // Every bit starts set, meaning every parameter uses its default. Bit 0 is cleared once
    // "level" is read; for example, {} leaves -1, and the constructor then supplies the default
    // level.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null level throws rather than using the default. A duplicate "level" key
          // overwrites the earlier value.
          level = levelAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("level", "level", reader)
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
      // Found by reflection on the first read and then kept in constructorRef, so later reads skip
      // the lookup.
      @Suppress("UNCHECKED_CAST") val newInstance = LoggersConfig.Config::class.java.getDeclaredConstructor(LoggersConfig.Level::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newInstance
      newInstance
    } else localConstructorRef
    return result.newInstance(level, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: LoggersConfig.Config?) {
    // A null value throws. Writing nulls needs a nullSafe wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    levelAdapter.toJson(writer, value.level)
    writer.endObject()
  }
}
