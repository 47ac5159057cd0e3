/*
 * Reads and writes ChatEntryPointResource as JSON with Moshi. fromJson reads the one known key,
 * records in a bit mask whether it appeared, and builds the object through the data class's
 * default-argument constructor, so an absent key keeps its default. toJson writes meta back and
 * hands the nested object to the Meta adapter that Moshi supplies.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatEntryPointResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatEntryPointResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val nullableMetaAdapter: JsonAdapter<ChatEntryPointResource.Meta?> =
      moshi.adapter(ChatEntryPointResource.Meta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ChatEntryPointResource>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ChatEntryPointResource").append(')')
  }

  override fun fromJson(reader: JsonReader): ChatEntryPointResource {
    var meta: ChatEntryPointResource.Meta? = null
    // All bits set means every parameter takes its default, and reading meta clears bit 0. So {}
    // leaves -1 and meta defaults to null, while {"meta":null} clears the bit and passes null
    // explicitly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          meta = nullableMetaAdapter.fromJson(reader)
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
    // The constructor is looked up on first use and then cached. Its last two parameters are the
    // mask int and the marker type, which is passed as null.
    val localConstructor: Constructor<ChatEntryPointResource> = this.constructorRef ?:
        ChatEntryPointResource::class.java.getDeclaredConstructor(ChatEntryPointResource.Meta::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      meta,
      mask0,
      null
    )
  }

  /**
   * A null value throws instead of writing JSON null, but a null meta is still written under its
   * key.
   */
  override fun toJson(writer: JsonWriter, value: ChatEntryPointResource?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
