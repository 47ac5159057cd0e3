/*
 * Reads and writes ImpressionParams as a JSON object with a single impression_tickets key,
 * delegating the list itself to a Moshi List<String> adapter. fromJson records in a bit mask which
 * fields were present, then builds the instance through the Kotlin synthetic default constructor,
 * so a missing key falls back to the declared empty-list default.
 */
package com.welrotra.promos.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImpressionParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImpressionParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("impression_tickets")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "impressionTickets")

  @Volatile
  private var constructorRef: Constructor<ImpressionParams>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ImpressionParams").append(')')
  }

  override fun fromJson(reader: JsonReader): ImpressionParams {
    var impressionTickets: List<String>? = null
    // All bits set means every parameter is absent; clearing bit 0 marks impressionTickets as
    // supplied, so -1 keeps the default and -2 uses the value read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            impressionTickets = listOfStringAdapter.fromJson(reader)
            if (impressionTickets == null) {
                // An explicit JSON null is rejected rather than treated like an absent key.
                throw Util.unexpectedNull("impressionTickets", "impression_tickets", reader)
            }
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective constructor lookup happens on the first call and is cached in the volatile
    // field for later calls.
    val localConstructor: Constructor<ImpressionParams> = this.constructorRef ?:
        ImpressionParams::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the default-constructor marker slot.
    return localConstructor.newInstance(
        impressionTickets,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ImpressionParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_tickets")
    listOfStringAdapter.toJson(writer, value.impressionTickets)
    writer.endObject()
  }
}
