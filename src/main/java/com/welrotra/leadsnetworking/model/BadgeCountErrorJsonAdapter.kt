/*
 * Reads and writes BadgeCountError as a JSON object with one "error" field. fromJson reads "error"
 * through a nullable String adapter, skips every other name, and tracks in a bit mask whether
 * "error" appeared. It then calls the constructor that takes this mask plus a marker argument,
 * which applies the Kotlin default for each field left absent. The constructor lookup happens once
 * and is then cached.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BadgeCountErrorJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeCountError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<BadgeCountError>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BadgeCountError").append(')') }

  override fun fromJson(reader: JsonReader): BadgeCountError {
    var error: String? = null
    reader.beginObject()
    // A set bit means "use the default": -1 marks every field as absent, and reading "error"
    // clears bit 0, giving -2. With -1 the constructor keeps error's default; with -2 it keeps the
    // value that was read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { error = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look up the constructor, and either result works; @Volatile
    // makes the cached reference visible to other threads.
    val localConstructor: Constructor<BadgeCountError> = this.constructorRef ?:
        BadgeCountError::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        error,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BadgeCountError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
